/*
 * Declares a single no-argument hook, onAdDismissed, for implementers to receive notifications.
 */
package com.example.downloader.ads

interface InterAdDismissCallback {
    fun onAdDismissed()
}
