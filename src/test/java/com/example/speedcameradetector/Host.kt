package com.example.speedcameradetector

import android.os.Looper
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The host's part: Android would start the manifest's providers; Robolectric leaves that to us. */
object Host {
    fun boot() {
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.example.speedcameradetector.firebaseinitprovider"
        )
    }

    /** Lets the app's clock run, giving background callbacks time to post to the main looper. */
    fun run(millis: Long) {
        for (i in 0 until millis / 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
