/*
 * Runs the app without assertions and prints what a user would see at each step. It starts local
 * Geonames and weather servers and passes their URLs through system properties before Host.boot.
 * It then finds the launcher activity through the package manager and builds it. It prints the
 * visible texts at start and again after 10 s of Host.run, clicks Continue, builds the activity
 * that was started, and prints once more after 3 s.
 */
package com.example.speedcameradetector

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.speedcameradetector.stubs.GeonamesStubServer
import com.example.speedcameradetector.stubs.WeatherStubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a device would: the stand-in servers, the manifest's launcher activity, its
 * clock, then Continue; prints the visible texts of each screen it reaches.
 * Run: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val geonames = GeonamesStubServer.start()
        val weather = WeatherStubServer.start()
        System.setProperty("geonames.base.url", geonames.baseUrl)
        System.setProperty("weather.base.url", weather.baseUrl)
        Host.boot()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("com.example.speedcameradetector")
        // first() throws when no activity in the package answers the launcher intent.
        val info = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(launcher, 0)
        val splashClass = Class.forName(info.first().activityInfo.name).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(splashClass).setup().get()
        show("at start", splash)
        Host.run(10_000)
        show("10 s after start", splash)
        splash.findViewById<View>(R.id.continue_btn).performClick()
        // Continue must have started an activity, and its class is read from the intent's
        // component.
        val next = shadowOf(splash).nextStartedActivity
        val premium = Robolectric.buildActivity(
            Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
        ).setup().get()
        Host.run(3_000)
        show("after Continue", premium)
        geonames.stop()
        weather.stop()
    }

    private fun show(moment: String, activity: Activity) {
        println("== ${activity.javaClass.simpleName} ($moment)")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    /**
     * Walks the tree depth-first. isShown is false when the view or any ancestor is hidden, so
     * hidden subtrees are skipped. Subclasses such as buttons count as TextView, and blank texts
     * are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
