/*
 * Room entity for the Weather table, holding temperature, country name and coordinates as text;
 * inserting id 0 makes Room generate the key.
 */
package com.example.speedcameradetector.SpeedRoomDBMVVM

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Weather")
data class Weather(
    @PrimaryKey(autoGenerate = true) val id:Int,
    @ColumnInfo(name = "temp") val temp: String,
    @ColumnInfo(name = "countryName") val countryName: String,
    @ColumnInfo(name = "lat") val lat: String,
    @ColumnInfo(name = "lng") val lng: String
)
