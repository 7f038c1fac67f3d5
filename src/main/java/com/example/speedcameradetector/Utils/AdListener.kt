/*
 * Callback pair for reporting whether an ad finished loading or failed.
 */
package com.example.speedcameradetector.Utils

interface AdListener {
    fun onAdLoaded()
    fun onAdError()
}
