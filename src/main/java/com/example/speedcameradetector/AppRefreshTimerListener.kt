/*
 * Single-method listener interface: onTimerFinished, with no arguments and no return value.
 */
package com.example.speedcameradetector

interface AppRefreshTimerListener {
    fun onTimerFinished()
}
