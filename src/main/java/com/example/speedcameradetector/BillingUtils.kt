/*
 * Persists a one-way premium flag in the private billing_status preferences file: setBillingTrue
 * writes true and getBillingStatus reads it back.
 */
package com.example.speedcameradetector

import android.content.Context
import android.content.SharedPreferences

object BillingUtils {
    /**
     * Returns null for a null context, and false until setBillingTrue has run.
     */
    fun getBillingStatus(context: Context?): Boolean? {
        val sharedPreferences = context?.getSharedPreferences("billing_status", Context.MODE_PRIVATE)
        return sharedPreferences?.getBoolean("status", false)

    }

    fun setBillingTrue(context: Context?) {
        val sharedPreferences = context?.getSharedPreferences("billing_status", Context.MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putBoolean("status", true)
        // commit writes synchronously, so the flag is on disk before the method returns.
        editor?.commit()


    }

}
