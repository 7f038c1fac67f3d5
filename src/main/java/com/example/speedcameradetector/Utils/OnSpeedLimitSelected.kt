package com.example.speedcameradetector.Utils

/**
 * Gets the limit picked in the speed-limit dialog: 60, 90, 120 or a typed value from 0 to 450.
 */
interface OnSpeedLimitSelected {
    fun onSpeedLimitSelected(speedLimit: Int)
}
