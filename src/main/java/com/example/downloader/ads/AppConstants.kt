/*
 * Holds process-wide mutable flags and lower-case string keys in a companion object, plus two UI
 * helpers. The helpers are a short-lived "Restarting App..." dialog that reports its end through
 * an AppRefreshTimerListener, and a short toast. Callers use everything statically through
 * `AppConstants.` without creating an instance.
 */
package com.example.downloader.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.example.speedcameradetector.AppRefreshTimerListener
import com.example.speedcameradetector.R

class AppConstants {

    companion object {
        /**
         * These flags are plain vars and nothing here persists them, so they return to these
         * defaults whenever the process restarts.
         */
        var fromOnBoarding = false
        var showPremium = true
        var PURCHASED = "purchased"
        /**
         * Only this value is a compile-time constant. Every other member of the companion is a var
         * that any caller can reassign for the whole process.
         */
        const val FOLDER_NAME = "/FBDownloader/"
        var MyPREFERENCES = "PREFS"


        /**
         * Each of these holds a fixed lower-case string key. Because they are vars, code that
         * reads one sees whatever value was last assigned anywhere.
         */
        var AM_INTER = "am_inter"
        var AM_INTER_SPLASH = "am_inter_splash"
        var AM_NATIVE = "am_native"
        var NATIVE_CTR = "native_ctr"

        var SPLASH_INTER = "splash_inter"
        var INNER_INTER_REQ = "inner_inter_request"
        var SPLASH_NATIVE = "splash_native"
        var SPLASH_NATIVE_SIZE = "splash_native_size"

        var PRIVACY_NATIVE = "privacy_native"

        var DASHBOARD_NATIVE = "dashboard_native"
        var WIFI_NATIVE = "wifi_native"

        var WIFI_INTER = "wifi_inter"
        var WIFI_BACK_INTER = "wifi_back_inter"
        var WIFI_CLICK_INTER = "wifi_click_inter"

        var DASHBOARD_PASTURL_INTER = "dash_board_pasturl_inter"
        var DASHBOARD_BROWSE_INTER = "dash_board_browse_inter"
        var DASHBOARD_DOWNLOAD_INTER = "dash_board_downloads_inter"
        var DASHBOARD_CASTING_INTER = "dash_board_casting_inter"
        var DASHBOARD_BACK_INTER = "dash_board_back_inter"

        var QUALITY_INTER = "quality_inter"
        var WATCH_INTER = "watch_inter"
        var URL_NATIVE = "url_native"
        var URL_INTER = "url_inter"
        var DOWNLOADS_NATIVE = "downloads_native"
        var DOWNLOADS_INTER = "downloads_inter"
        var CAST_NATIVE = "cast_native"
        var CAST_INTER = "cast_inter"
        var BROWSE_INTER = "browse_inter"
        var EXIT_NATIVE = "exit_native"
        var EXIT_INTER = "exit_inter"
        var SETTING_INTER = "setting_inter"
        var SETTING_BACK_INTER = "setting_back_inter"
        var PREMIUM_CLOSE_INTER = "premium_close_inter"
        var DOWNLOAD_BTN_INTER = "download_btn_inter"
        var HOW_TO_INTER = "how_to_inter"
        var HOW_TO_BACK_INTER = "how_to_back_inter"


        /**
         * Shows a title-less dialog over a transparent window and dismisses it after 3000 ms. The
         * dismiss listener then calls onTimerFinished. It must run on a thread with a Looper,
         * because `Looper.myLooper()!!` throws otherwise. The same applies to `dialog.window!!` if
         * the dialog has no window.
         */
        fun appRefreshDialog(
            context: Context,
            appRefreshTimerListener: AppRefreshTimerListener
        ) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.app_restart_layout)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Since the dialog is cancelable, a back press or outside tap can dismiss it before
            // three seconds. The listener then fires early.
            dialog.setCancelable(true)
            val textViewWarning: TextView = dialog.findViewById(R.id.warning)
            textViewWarning.text = "Restarting App..."

            // Close the dialog after three seconds; dismissal notifies the listener
            Handler(Looper.myLooper()!!).postDelayed({ dialog.dismiss() }, 3000)
            // The listener is attached before show(), so it covers both the timed dismissal and
            // any user dismissal.
            dialog.setOnDismissListener {
                appRefreshTimerListener.onTimerFinished()
            }
            dialog.show()
        }



        /**
         * Uses LENGTH_SHORT, and the toast is shown at once from the given context.
         */
        fun showToast(context: Context, text: String) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

}
