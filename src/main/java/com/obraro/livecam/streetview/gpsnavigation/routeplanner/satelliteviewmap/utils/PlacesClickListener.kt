/*
 * Single-method callback interface whose onClick passes the implementer an android Dialog.
 */
package com.obraro.livecam.streetview.gpsnavigation.routeplanner.satelliteviewmap.utils

import android.app.Dialog

interface PlacesClickListener {
    fun onClick(dialogs: Dialog)
}
