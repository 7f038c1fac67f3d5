/*
 * Gson model for one entry of the cities JSON list, mapping each property to its key by
 * @SerializedName. Every property is nullable and starts as null, so keys missing from the JSON
 * stay null. @Expose matters only when Gson is built with excludeFieldsWithoutExposeAnnotation,
 * and JSONRepository uses a plain Gson().
 */
package com.example.speedcameradetector.Utils_MVVM.network.Models.city

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CitiesDatum {
    @SerializedName("cityId")
    @Expose
    var cityId: Int? = null

    @SerializedName("geonameId")
    @Expose
    var geonameId: Int? = null

    @SerializedName("nameCity")
    @Expose
    var nameCity: String? = null

    @SerializedName("codeIso2Country")
    @Expose
    var codeIso2Country: String? = null

    @SerializedName("codeIataCity")
    @Expose
    var codeIataCity: String? = null

    @SerializedName("latitudeCity")
    @Expose
    var latitudeCity: Double? = null

    @SerializedName("longitudeCity")
    @Expose
    var longitudeCity: Double? = null

    /**
     * The JSON key "GMT" maps to gMT.
     */
    @SerializedName("GMT")
    @Expose
    var gMT: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

}
