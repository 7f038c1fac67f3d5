package com.example.speedcameradetector.Utils_MVVM.network.Models.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The searchJSON answer; Gson fills geonames as an ArrayList, and leaves it null when the key is
 * absent.
 */
class SearchLocationModal {
    @SerializedName("geonames")
    @Expose
    var geonames: List<Geoname>? = null
}
