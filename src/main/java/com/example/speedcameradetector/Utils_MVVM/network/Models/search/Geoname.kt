package com.example.speedcameradetector.Utils_MVVM.network.Models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One place of a geonames searchJSON answer. Geonames sends lat and lng as strings, so they are
 * kept as text. Parcelable so the picked destination travels between the route screens.
 */
data class Geoname(
    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("countryName")
    @Expose
    var countryName: String? = null,

    @SerializedName("adminName1")
    @Expose
    var adminName1: String? = null,

    @SerializedName("lat")
    @Expose
    var lat: String? = null,

    @SerializedName("lng")
    @Expose
    var lng: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(countryName)
        parcel.writeString(adminName1)
        parcel.writeString(lat)
        parcel.writeString(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geoname> = object : Parcelable.Creator<Geoname> {
            // Reads back in the order writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel): Geoname {
                return Geoname(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Geoname?> {
                return arrayOfNulls(size)
            }
        }
    }
}
