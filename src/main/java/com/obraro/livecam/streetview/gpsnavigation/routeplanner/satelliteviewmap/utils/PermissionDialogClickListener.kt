/*
 * Two-method callback interface; implementers handle onAllowdClicked and onDenyedClicked as
 * separate outcomes.
 */
package com.obraro.livecam.streetview.gpsnavigation.routeplanner.satelliteviewmap.utils

interface PermissionDialogClickListener {
    fun onAllowdClicked()
    fun onDenyedClicked()
}
