// Stand-in for com.preference.provider.PreferenceProvider (not served): it hands out the application
// context, which the app's Application keeps from onCreate.
package com.preference.provider

import android.content.Context
import com.example.speedcameradetector.Application

object PreferenceProvider {
    val context: Context
        get() = Application.getInstance()
}
