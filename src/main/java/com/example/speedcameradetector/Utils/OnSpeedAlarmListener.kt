package com.example.speedcameradetector.Utils

/**
 * Told when the speed alarm dialog is stopped or closed.
 */
interface OnSpeedAlarmListener {
    fun onAlarmStoped()
}
