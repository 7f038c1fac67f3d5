/*
 * Builds the app's modal dialogs as companion functions. Each one creates a fresh Dialog, inflates
 * its layout, wires its buttons to a listener interface passed in by the caller, and shows it at
 * once. Most of them share one window setup: no title, full-screen size, transparent background,
 * and no cancelling by back press or outside touch, so the wired buttons are the only way out.
 * Some also fill a native ad slot, chosen from BillingUtils.getBillingStatus and a VARIABLES flag
 * compared with "on" ignoring case. Nothing is kept between calls; state lives only in each Dialog
 * and its click lambdas.
 */
package com.example.speedcameradetector.Utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.example.downloader.ads.NativeAds
import com.example.downloader.ads.NativeAdsApplovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.R
import com.obraro.livecam.streetview.gpsnavigation.routeplanner.satelliteviewmap.utils.AppRefreshTimerListener
import com.obraro.livecam.streetview.gpsnavigation.routeplanner.satelliteviewmap.utils.PermissionDialogClickListener
import com.obraro.livecam.streetview.gpsnavigation.routeplanner.satelliteviewmap.utils.PlacesClickListener

/**
 * Holds no instance state; callers use the companion functions directly, e.g.
 * All_Dialogs.showSpeedLimitDialog(...).
 */
class All_Dialogs {
    companion object {
        fun showLocationPermissionDialog(
            context: Context,
            activity: Activity,
            permissionDialogClickListener: PermissionDialogClickListener
        ) {
            val dialog = Dialog(context)
            // The no-title feature must be requested before setContentView, since Android rejects
            // feature requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.location_permission_screen)
            // The window is sized after setContentView so it fills the screen. The transparent
            // background then lets the layout's own card shape show instead of the default dialog
            // frame.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With both cancel paths off, only the close and allow buttons dismiss this dialog, so
            // each user exit reaches one of the two listener calls.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            // The !! throws if the billing status is null. A true status hides the ad area. A
            // false status shows the native ad only when PERMISSION_NATIVE_STATUS equals "on" in
            // any letter case, e.g. "ON" or "On".
            if (!BillingUtils.getBillingStatus(context)!!) {
                if (VARIABLES.PERMISSION_NATIVE_STATUS.equals("on", true)) {
                    NativeAdsApplovin.getInstance().showNativeAdAndLoad(
                        dialog.findViewById<CardView>(R.id.am_native_s),
                        dialog.findViewById<ConstraintLayout>(R.id.native_container_s),
                        activity
                    )
                } else {
                    dialog.findViewById<View>(R.id.native_container_p).visibility = View.GONE
                }
            } else {
                dialog.findViewById<View>(R.id.native_container_p).visibility = View.GONE
            }

            dialog.findViewById<ImageButton>(R.id.close_permission_dialog)
                .setOnClickListener {
                    // Dismissal comes before the callback, so the listener runs with this dialog
                    // already closed.
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    permissionDialogClickListener.onDenyedClicked()
                }
            dialog.findViewById<TextView>(R.id.allow).setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                permissionDialogClickListener.onAllowdClicked()
            }
            dialog.show()
        }

        fun showSaveParkingDialog(
            context: Context,
            activity: Activity,
            onParkingSaved: OnParkingSavedListener
        ) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.save_parking_dialogue)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // With a false billing status and SAVE_PARKING_NATIVE_STATUS set to "on", the Applovin
            // native ad is requested first. Then, if NativeAds.innerNative is already loaded, that
            // ad is inflated into the same card and the anim_s placeholder is hidden; if it is not
            // loaded, the whole container is hidden.
            if (!BillingUtils.getBillingStatus(context)!!) {
                if (VARIABLES.SAVE_PARKING_NATIVE_STATUS.equals("on", true)) {

                    NativeAdsApplovin.getInstance().showNativeAdAndLoad(
                        dialog.findViewById<CardView>(R.id.am_native_s),
                        dialog.findViewById<ConstraintLayout>(R.id.native_container_s),
                        activity
                    )
                if (NativeAds.innerNative != null) {
                    dialog.findViewById<CardView>(R.id.am_native_s).visibility = View.VISIBLE
                    dialog.findViewById<CardView>(R.id.anim_s).visibility = View.GONE
                    NativeAds.getInstance().inflateAmNative(
                        activity, NativeAds.innerNative!!,
                        dialog.findViewById<CardView>(R.id.am_native_s)
                    )
                } else {
                    dialog.findViewById<View>(R.id.native_container_s).visibility = View.GONE
                }
                } else {
                    dialog.findViewById<View>(R.id.native_container_s).visibility = View.GONE
                }
            } else {
                dialog.findViewById<View>(R.id.native_container_s).visibility = View.GONE
            }

            // Closing only dismisses and calls no listener, so the caller gets no signal when the
            // user backs out.
            dialog.findViewById<ImageButton>(R.id.close_dialog).setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            dialog.findViewById<TextView>(R.id.save_btn).setOnClickListener {
                val parkingName = dialog.findViewById<EditText>(R.id.enter_name).getText()
                // Empty input ("") shows a toast and keeps the dialog open. Whitespace such as " "
                // has length 1 and passes.
                if (parkingName.length != 0) {
                    // The dialog is passed along and not dismissed here, so the listener decides
                    // when to close it, e.g. after the save completes.
                    onParkingSaved.onParkingSaved(
                        dialog,
                        dialog.findViewById<EditText>(R.id.enter_name).getText()
                            .toString()
                    )
                } else {
                    Toast.makeText(
                        context,
                        "Please Enter Parking Name and Try Again..",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            dialog.show()
        }

        fun showNearbyParkingDialog(
            context: Context,
            activity: Activity,
            onPlacesClickListener: PlacesClickListener
        ) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.nearby_dialogue)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.findViewById<ImageButton>(R.id.close_dialog).setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            // As with the save button, the dialog is handed over undismissed; closing it after the
            // action is up to the listener.
            dialog.findViewById<TextView>(R.id.go_btn).setOnClickListener {
                onPlacesClickListener.onClick(dialog)
            }
            dialog.show()
        }

        fun showSpeedLimitDialog(
            context: Context,
            activity: Activity,
            onSpeedLimitSelected: OnSpeedLimitSelected
        ) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialogue_select_speed_limit)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            // Each preset closes the dialog first and then reports a fixed value of 60, 90 or 120.
            dialog.findViewById<TextView>(R.id.speed_sixty).setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                onSpeedLimitSelected.onSpeedLimitSelected(60)
            }
            dialog.findViewById<TextView>(R.id.speed_ninty).setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                onSpeedLimitSelected.onSpeedLimitSelected(90)
            }
            dialog.findViewById<TextView>(R.id.speed_onetwenty).setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                onSpeedLimitSelected.onSpeedLimitSelected(120)
            }
            // Replaced by the listener set right below
            dialog.findViewById<TextView>(R.id.confirm_btn).setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            dialog.findViewById<TextView>(R.id.confirm_btn).setOnClickListener {
                val edt = dialog.findViewById<EditText>(R.id.edt_speed).text.toString()
                // toIntOrNull yields null for blank or non-numeric text and for numbers past Int
                // range, so bad input falls into the toast branch instead of throwing.
                val speed = edt.toIntOrNull()
                // The accepted range is 0 to 450 inclusive: "450" is reported, while "451", "-5"
                // or "abc" show a toast and leave the dialog open for another try. Here the
                // callback runs before dismissal, the reverse of the preset buttons.
                if (speed != null && speed >= 0 && speed < 451) {
                    onSpeedLimitSelected.onSpeedLimitSelected(speed)
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                } else {
                    Toast.makeText(context, "Banda ban te khe kha..", Toast.LENGTH_LONG).show()
                }
            }
            dialog.show()
        }

        fun showAlarmDialog(context: Context, activity: Activity, onSpeedAlarmListener: OnSpeedAlarmListener) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.speed_alarm_dialogue)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // The close icon and the stop button end the alarm the same way: they dismiss, then
            // call onAlarmStoped.
            dialog.findViewById<ImageButton>(R.id.close_dialog).setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                onSpeedAlarmListener.onAlarmStoped()
            }
            dialog.findViewById<TextView>(R.id.stop_btn).setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                onSpeedAlarmListener.onAlarmStoped()
            }
            dialog.show()
        }
        /**
         * Shows a message dialog that closes itself after three seconds and reports completion
         * through onTimerCompleted.
         */
        fun appRefreshDialog(
            context: Context,
            appRefreshTimerListener: AppRefreshTimerListener
        ) {

            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.layout_alert)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Unlike the other dialogs, this one can be cancelled with back. That also fires the
            // dismiss listener, so onTimerCompleted runs early in that case.
            dialog.setCancelable(true)
            dialog.findViewById<TextView>(R.id.warning).setText("Restarting App...")
            // Handler() binds to the calling thread's Looper, so this must be called from a thread
            // that has one, such as the main thread.
            val handler = Handler()
            // The delayed dismiss still runs 3000 ms later even if the user cancelled first.
            // Dismissing an already dismissed dialog returns early, so onTimerCompleted is not
            // reported twice.
            handler.postDelayed({
                dialog.dismiss()
            }, 3000)
            // The listener is attached before show, so both the timer and a back press lead to
            // onTimerCompleted.
            dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                appRefreshTimerListener.onTimerCompleted()
            })
            dialog.show()
        }
    }
}
