package com.example.speedcameradetector

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper
import com.example.speedcameradetector.Modules.DashBoardActivity
import com.example.speedcameradetector.SpeedRoomDBMVVM.SpeedoMeterDataBase
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.Locale
import kotlin.concurrent.thread

/** The host's part: Android would start the manifest's providers; Robolectric leaves that to us. */
object Host {
    init {
        // Android's VM: Retrofit then hands its callbacks to the main looper, as on a device.
        System.setProperty("java.vm.name", "Dalvik")
    }

    fun boot() {
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.example.speedcameradetector.firebaseinitprovider"
        )
    }

    /**
     * A fresh install: the app's database singleton (and the file it opened) would otherwise outlive
     * each test's app, with the screens of earlier tests still observing it.
     */
    fun freshInstall() {
        SpeedoMeterDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        thread { SpeedoMeterDataBase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
    }

    /** Lets the app's clock run, giving background callbacks time to post to the main looper. */
    fun run(millis: Long) {
        for (i in 0 until millis / 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main looper and real time run (network, Room) until [done] holds (at most ~10 s). */
    fun until(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    /** The dashboard, with location permission granted and the last GPS fix at [lat], [lng]. */
    fun dashboard(lat: Double, lng: Double): DashBoardActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            GPS_PROVIDER, Location(GPS_PROVIDER).apply { latitude = lat; longitude = lng })
        return Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
    }

    /** Starts, as [cls], the screen that [from] asked for last. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().get()
}

/** Geocoder with an address everywhere: locality and address line name the rounded position. */
@Implements(Geocoder::class)
class PlaceGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = listOf(Address(Locale.UK).apply {
        onMainThread = Looper.myLooper() == Looper.getMainLooper()
        locality = String.format(Locale.ROOT, "%.1f %.1f", lat, lng)
        setAddressLine(0, "Street at $locality")
    })

    companion object {
        /** Whether the last lookup ran on the main thread (a device may ask the network). */
        var onMainThread = false
    }
}
