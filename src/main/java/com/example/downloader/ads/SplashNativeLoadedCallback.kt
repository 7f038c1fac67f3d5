/*
 * Single-method callback that passes a Boolean status when a splash native ad load completes.
 */
package com.example.downloader.ads

interface SplashNativeLoadedCallback {

    fun SplashNativeLoadedOrFailed(status: Boolean)

}
