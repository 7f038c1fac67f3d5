/*
 * Runs the dashboard screen: a grid of feature tiles that each open another activity, a side
 * drawer with share, rate, privacy, more-apps, contact and exit actions, and native, banner and
 * interstitial ads. Ads are governed by the billing status from BillingUtils, which is read in
 * onCreate, in onResume and again on each tile tap inside callModule. Each tile's own flag in
 * VARIABLES then decides whether the tap goes through callModule or a plain startActivity.
 * setSelected keeps at most one tile highlighted, and the drawer listener reshapes the content
 * card on every slide frame. The rating and exit dialogs are built fresh each time they are shown.
 */
package com.example.speedcameradetector.Modules

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import com.example.downloader.ads.BannerAds
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.downloader.ads.NativeAdsApplovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.Modules.Compass.CompassActivity
import com.example.speedcameradetector.Modules.HeadUp.HeadUpActivity
import com.example.speedcameradetector.Modules.LiveTrafficUpdates.LiveTraficUpdatesActivity
import com.example.speedcameradetector.Modules.ParkingManager.ParkingDashboardActivity
import com.example.speedcameradetector.Modules.SC_OM.SpeedCameraMapActivity
import com.example.speedcameradetector.Modules.SC_OR.SpeedCameraRoute
import com.example.speedcameradetector.Modules.SpeedoMeter.SpeedoMeterActivity
import com.example.speedcameradetector.Modules.Weather.WeatherActivity
import com.example.speedcameradetector.R
import com.example.speedcameradetector.Utils.BaseActivity
import com.example.speedcameradetector.databinding.ActivityDashBoardBinding

class DashBoardActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or ad call touches a view. Every method here
     * reaches its views through this binding, so none of them can run before onCreate.
     */
    lateinit var binding: ActivityDashBoardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The non-null assertion means a null billing status throws here. True skips all ad
        // loading and hides the native slot; false loads the native and banner ads.
        if (!BillingUtils.getBillingStatus(this)!!) {
            loadAds()
        } else {
            binding.nativeContainer.visibility = View.GONE
        }

        initMenuClickListener()
        // Highlights the route tile at launch, so the grid first appears with that tile marked
        // rather than all tiles faded.
        setSelected(binding.speedCameraRoute)
        drawer()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the billing check each time the screen returns to the foreground. A changed
        // billing status therefore takes effect without recreating the activity, and while it
        // stays false the ads are requested again on every resume.
        if (!BillingUtils.getBillingStatus(this)!!) {
            loadAds()
        } else {
            binding.nativeContainer.visibility = View.GONE
        }
    }

    fun loadAds() {
        // The native ad shows only when the flag equals "on" in any letter case, such as "ON" or
        // "On". Any other value hides the native container.
        if (VARIABLES.DASHBOARD_NATIVE_STATUS.equals("on", ignoreCase = true)) {
            // amNative is a nullable binding property, so the assertion throws whenever the
            // inflated layout variant lacks that view.
            NativeAdsApplovin.getInstance()
                .showNativeAdAndLoad(binding.amNative!!, binding.nativeContainer, this)
        } else binding.nativeContainer.visibility = View.GONE

        // The banner request runs whether or not the native flag is on, and it hands the lottie
        // view to the banner helper alongside the container.
        BannerAds.getInstance().setRectanglulerAdView(binding.bannerContainer, binding.lottie)
    }

    /**
     * Each feature tile follows the same steps: highlight itself, then check its own interstitial
     * flag. A value of "on" routes through callModule with status true, which can still skip the
     * ad when billing is active, and any other value opens the screen directly. The rate tile
     * instead opens the feedback dialog in rating mode.
     */
    fun initMenuClickListener() {

        binding.speedCameraRoute.setOnClickListener {
            setSelected(it)
            if (VARIABLES.SPEED_CAMERA_ROUTE_INTER_STATUS.equals("on", ignoreCase = true)) {
                callModule(Intent(this, SpeedCameraRoute::class.java), true)
            } else {
                startActivity(Intent(this, SpeedCameraRoute::class.java))
            }
        }

        binding.speedCameraMap.setOnClickListener {
            setSelected(it)
            if (VARIABLES.SPEED_CAMERA_MAP_INTER_STATUS.equals("on", ignoreCase = true)) {
                callModule(Intent(this, SpeedCameraMapActivity::class.java), true)
            } else {
                startActivity(Intent(this, SpeedCameraMapActivity::class.java))
            }
        }

        binding.headUpDisplay.setOnClickListener {
            setSelected(it)
            if (VARIABLES.HEAD_UP_INTER_STATUS.equals("on", ignoreCase = true)) {
                callModule(Intent(this, HeadUpActivity::class.java), true)
            } else {
                startActivity(Intent(this, HeadUpActivity::class.java))
            }
        }

        binding.liveWeatherUpdate.setOnClickListener {
            setSelected(it)
            if (VARIABLES.LIVE_WEATHER_UPDATE_INTER_STATUS.equals("on", ignoreCase = true)) {
                callModule(Intent(this, WeatherActivity::class.java), true)
            } else {
                startActivity(Intent(this, WeatherActivity::class.java))
            }
        }

        binding.parkingManager.setOnClickListener {
            setSelected(it)
            if (VARIABLES.PARKING_MANAGER_INTER_STATUS.equals("on", ignoreCase = true)) {
                callModule(Intent(this, ParkingDashboardActivity::class.java), true)
            } else {
                startActivity(Intent(this, ParkingDashboardActivity::class.java))
            }
        }

        binding.speedometer.setOnClickListener {
            setSelected(it)
            if (VARIABLES.SPEEDOMETER_INTER_STATUS.equals("on", ignoreCase = true)) {
                callModule(Intent(this, SpeedoMeterActivity::class.java), true)
            } else {
                startActivity(Intent(this, SpeedoMeterActivity::class.java))
            }
        }

        binding.liveTraficUpdate.setOnClickListener {
            setSelected(it)
            if (VARIABLES.LIVE_TRAFFIC_UPDATE_INTER_STATUS.equals("on", ignoreCase = true)) {
                callModule(Intent(this, LiveTraficUpdatesActivity::class.java), true)
            } else {
                startActivity(Intent(this, LiveTraficUpdatesActivity::class.java))
            }
        }

        binding.compass.setOnClickListener {
            setSelected(it)
            if (VARIABLES.COMPASS_INTER_STATUS.equals("on", ignoreCase = true)) {
                callModule(Intent(this, CompassActivity::class.java), true)
            } else {
                startActivity(Intent(this, CompassActivity::class.java))
            }
        }

        binding.rateUs.setOnClickListener {
            setSelected(it)
            showFeedbackDialog(false)
        }

    }

    fun callModule(intent: Intent, status: Boolean) {
        // An interstitial is attempted only when billing status is false and status is true. In
        // that case the target activity starts from onAdDismissed, so navigation waits for the ad
        // helper to invoke that callback. A null billing status does not equal false here, so it
        // falls through to a direct start.
        if (BillingUtils.getBillingStatus(this) == false && status) {
            InterstitialAdsAppLovin.getInstance()
                .showInterstitial(this, object : InterAdDismissCallback {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
        } else {
            startActivity(intent)
        }
    }

    /**
     * Resets all nine tiles to the faded background and then gives v the full one, which keeps the
     * selection exclusive. Passing null leaves every tile faded. Any tile added to the grid needs
     * its own reset line here, or it stays highlighted after another tile is chosen.
     */
    fun setSelected(v: View?) {
        binding.speedCameraRoute.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.speedCameraMap.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.headUpDisplay.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.liveWeatherUpdate.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.parkingManager.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.speedometer.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.liveTraficUpdate.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.compass.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.rateUs.setBackgroundResource(R.drawable.rectangle_bg_faded)
        v?.setBackgroundResource(R.drawable.rectangle_bg)
    }

    fun drawer() {
        // Created once and shared by every onDrawerSlide call. Each frame mutates its margins and
        // reassigns it to the content card, so the card's layout params become MATCH_PARENT plus
        // the current margins.
        val params = DrawerLayout.LayoutParams(
            DrawerLayout.LayoutParams.MATCH_PARENT,
            DrawerLayout.LayoutParams.MATCH_PARENT
        )

        val toggle: ActionBarDrawerToggle =
            object : ActionBarDrawerToggle(this, binding.drawerLayout, R.string.open, R.string.close) {

                // Divisor for the shrink. At full open (slideOffset 1) the card scales to 1 - 1/6,
                // about 0.83 of its size.
                private val scaleFactor = 6f

                // Shifts, shrinks and rounds the content card as the drawer slides open
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    super.onDrawerSlide(drawerView, slideOffset)
                    // Worked example: a 300 px drawer at slideOffset 0.5 gives slideX 150. The
                    // card moves 150 px right, scales to 1 - 0.5/6, about 0.917, and gets margins
                    // of 150/8 = 18.75, truncated to 18 px on every side.
                    val slideX: Float = drawerView.width * slideOffset
                    binding.content.translationX = slideX
                    binding.content.scaleX = 1 - slideOffset / scaleFactor
                    binding.content.scaleY = 1 - slideOffset / scaleFactor
                    // The radius is set to 50 on every slide frame and reset to 0 only in
                    // onDrawerClosed. Corners therefore stay rounded for as long as the drawer is
                    // partly or fully open.
                    binding.content.radius = 50f
                    val margin = (slideX / 8).toInt()
                    params.setMargins(margin, margin, margin, margin)
                    binding.content.layoutParams = params
                }

                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                }

                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)
                    binding.content.radius = 0f
                }
            }


        // A transparent scrim and zero drawer elevation leave the shrunken content card visible
        // beside the drawer, without dimming or a shadow.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        binding.drawerLayout.drawerElevation = 0f
        // Registering the toggle as a drawer listener is what delivers the slide callbacks that
        // drive the card animation above.
        binding.drawerLayout.addDrawerListener(toggle)
        binding.sideMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
        }
        binding.drawer.closeDrawer.setOnClickListener { binding.drawerLayout.closeDrawer(Gravity.LEFT) }
        // Each drawer action is bound to both its icon and its text label, so a tap on either one
        // triggers it.
        binding.drawer.share.setOnClickListener { shareApp() }
        binding.drawer.shareText.setOnClickListener { shareApp() }
        binding.drawer.rate.setOnClickListener { showFeedbackDialog(false) }
        binding.drawer.rateText.setOnClickListener { showFeedbackDialog(false) }
        binding.drawer.privacy.setOnClickListener { showPrivacyPolicy() }
        binding.drawer.privacyText.setOnClickListener { showPrivacyPolicy() }
        binding.drawer.moreApps.setOnClickListener { moreApps() }
        binding.drawer.moreAppsText.setOnClickListener { moreApps() }
        binding.drawer.contactUs.setOnClickListener { showFeedbackDialog(true) }
        binding.drawer.contactUsText.setOnClickListener { showFeedbackDialog(true) }
        binding.drawer.exit.setOnClickListener { showExitDialog() }
        binding.drawer.exitText.setOnClickListener { showExitDialog() }
    }

    /**
     * Back never finishes the activity directly. It always opens the exit dialog, and only that
     * dialog's exit button ends the task.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun moreApps() {
        // If no app handles the web link, the exception is caught and logged, and the tap has no
        // visible effect.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                )
            )
        } catch (others: ActivityNotFoundException) {
            others.printStackTrace()
        }
    }

    /**
     * With isFeedBack true, the rating bar is hidden and only the comment box shows. With false,
     * the dialog starts with only the rating bar, and the comment box appears after a low rating.
     */
    private fun showFeedbackDialog(isFeedBack: Boolean) {
        val reviewDialog = Dialog(this)
        reviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        reviewDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        reviewDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        reviewDialog.setContentView(R.layout.rate_dialog)
        val comment = reviewDialog.findViewById<EditText>(R.id.comment_box)
        val commentBoxLayout = reviewDialog.findViewById<LinearLayout>(R.id.comment_box_layout)
        val ratingView = reviewDialog.findViewById<RatingBar>(R.id.rate_view)
        val reviewSubmit = reviewDialog.findViewById<TextView>(R.id.review_submit)
        if (isFeedBack) {
            ratingView.visibility = View.GONE
        } else {
            commentBoxLayout.visibility = View.GONE
        }
        ratingView.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                if (rating > 3) {
                    commentBoxLayout.visibility = View.GONE
                    rateApp()
                    reviewDialog.dismiss()
                } else {
                    commentBoxLayout.visibility = View.VISIBLE
                }
            }
        reviewSubmit.setOnClickListener {
            // Submit requires non-empty text. Neither check trims, so text made only of spaces
            // passes. Empty text sets an inline error on the box and keeps the dialog open.
            if (comment.text
                    .toString() != "" && !TextUtils.isEmpty(comment.text.toString())
            ) {
                if (reviewDialog.isShowing) {
                    reviewDialog.dismiss()
                }
                // The dialog is dismissed before the mail intent launches, and the comment text
                // becomes the email body.
                composeEmail(
                    arrayOf("feedback@mail.example"),
                    "Contacted from Speed Camera Detector",
                    comment.text.toString()
                )
            } else {
                comment.error = "Write Comments..."
            }
        }
        reviewDialog.show()
    }

    /**
     * setPackage limits the send intent to a single mail app package. If the first start throws
     * ActivityNotFoundException, the catch retries the same intent under a different chooser
     * title, and any failure on that retry is shown as a toast of the exception message.
     */
    fun composeEmail(addresses: Array<String>, subject: String?, body: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.type = "text/html"
        intent.setPackage("com.google.android.gm")
        try {
            startActivity(Intent.createChooser(intent, "Send mail"))
        } catch (ex: ActivityNotFoundException) {
            try {
                startActivity(Intent.createChooser(intent, "Choose Email Client..."))
            } catch (e1: Exception) {
                Toast.makeText(this, e1.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Outside touches do not dismiss this dialog, so the user must choose cancel, exit or rate.
     * Exit calls finishAffinity, which finishes this activity and the activities below it in the
     * task that share its affinity. Rate opens the store listing but leaves the dialog showing.
     */
    private fun showExitDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.exit_dialog)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        val exitApp = dialog.findViewById<TextView>(R.id.exit_app)
        val rateUs = dialog.findViewById<TextView>(R.id.appreciate)
        val cancelBtn = dialog.findViewById<ImageView>(R.id.cancelBtn)
        cancelBtn.setOnClickListener { dialog.dismiss() }
        exitApp.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
        rateUs.setOnClickListener { rateApp() }
        dialog.show()
    }

    fun rateApp() {
        // Tries the web store link first and falls back to the market: scheme only when no
        // activity handles that link. The fallback has no catch of its own, so an
        // ActivityNotFoundException from it reaches the click handler that called rateApp.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        }
    }

    fun shareApp() {
        // Builds a plain-text share whose store link comes from packageName.
        // FLAG_ACTIVITY_NEW_TASK starts the receiving app in a new task, and any exception is only
        // logged.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.action = Intent.ACTION_SEND
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(
                Intent.EXTRA_TEXT, "Download this great app at: https://play.google.com/store/apps/details?id=" + packageName
            )
            intent.type = "text/plain"
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showPrivacyPolicy() {
        // Opens the policy page in whichever app handles the web link. When no app handles it, the
        // exception is only logged.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/home")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
        }
    }
}
