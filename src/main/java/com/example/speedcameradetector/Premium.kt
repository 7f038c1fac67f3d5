/*
 * Shows the premium upgrade screen. It paints a colour gradient over the heading and reveals the
 * close button only after a three-second delay. Close and skip go either to the dashboard or back
 * to the caller, depending on the isFromSplash extra. A tap on upgrade starts a purchase through
 * InAppBilling only when its connector exists and is ready; otherwise a toast says which of the
 * two checks failed.
 */
package com.example.speedcameradetector

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.speedcameradetector.Modules.DashBoardActivity

class Premium : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.premium_screen)

        val PrivacyText=findViewById<View>(R.id.privacy_text)
        PrivacyText.setOnClickListener {
            showPrivacyPolicy()
        }
        val btn = findViewById<ImageButton>(R.id.close_premium)
        val adLayout = findViewById<RelativeLayout>(R.id.loadingAd)
        val skip = findViewById<TextView>(R.id.continue_with_ads)

        val upgradeBtn = findViewById<RelativeLayout>(R.id.upgrade)
        val premTxt = findViewById<TextView>(R.id.prem_text)

        // The gradient runs from the origin to the width of a fixed measured string and the text
        // size in height; past that, CLAMP extends the edge colours.
        val textWidth = premTxt.paint.measureText("Live Earth Maps")
        val textSize = premTxt.textSize

        // Passing null for the positions spreads the three colour stops evenly.
        val colors = intArrayOf(Color.parseColor("#F45D53"), Color.parseColor("#F79136"), Color.parseColor("#F9CB27"))
        val shader = LinearGradient(0f, 0f, textWidth, textSize, colors, null, Shader.TileMode.CLAMP)

        premTxt.paint.shader = shader
        val isFromSplash = intent.getBooleanExtra("isFromSplash", false)

        btn.visibility = View.INVISIBLE
        // onCreate runs on the main thread, so myLooper is non-null here.
        Handler(Looper.myLooper()!!).postDelayed({
            btn.visibility = View.VISIBLE
        }, 3000)
        // Close always goes to the dashboard, wherever the screen was opened from.
        btn.setOnClickListener {
            startActivity(Intent(this, DashBoardActivity::class.java))
            finish()
        }

        skip.setOnClickListener {
            // When opened from the splash, skipping continues to the dashboard; otherwise
            // finishing returns to whichever screen started this one.
            if (isFromSplash) {
                startActivity(Intent(this, DashBoardActivity::class.java))
                finish()
            } else {

                finish()
            }
        }


        //purchase premium
        upgradeBtn.setOnClickListener {
            // Separate messages tell apart a connector that does not exist yet from one that
            // exists but is not ready.
            if (InAppBilling.billingConnector != null) {
                if (InAppBilling.billingConnector!!.isReady) {
                    InAppBilling.purchase(this)


                } else {
                    Toast.makeText(
                        this,
                        "Billing service is not ready to initiate purchase process.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(this, "Billing service is not ready yet, please try again after a while.", Toast.LENGTH_SHORT).show()
            }
        }


    }
    fun showPrivacyPolicy() {
        // Opens the policy in any app that handles web links; if none is installed, the exception
        // is only printed.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home")))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()

        }


    }
    /**
     * Reports whether fine location permission is granted; a null context throws
     * NullPointerException at the assertion.
     */
    fun checkLocationPermission(context: Context?): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    }




}
