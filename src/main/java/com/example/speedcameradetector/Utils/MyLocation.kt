package com.example.speedcameradetector.Utils

/**
 * The last location fix that BaseActivity found. Both stay 0.0 until a fix is known.
 */
object MyLocation {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
