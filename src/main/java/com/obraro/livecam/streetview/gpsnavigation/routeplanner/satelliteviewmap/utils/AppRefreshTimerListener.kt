/*
 * Single-method callback interface; implementers define what onTimerCompleted does when invoked.
 */
package com.obraro.livecam.streetview.gpsnavigation.routeplanner.satelliteviewmap.utils

interface AppRefreshTimerListener {
    fun onTimerCompleted()
}
