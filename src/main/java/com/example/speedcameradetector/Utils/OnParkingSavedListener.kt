package com.example.speedcameradetector.Utils

import android.app.Dialog

/**
 * Gets the still-open save dialog and the non-empty name typed into it; the listener closes the
 * dialog.
 */
interface OnParkingSavedListener {
    fun onParkingSaved(dialog: Dialog, name: String)
}
