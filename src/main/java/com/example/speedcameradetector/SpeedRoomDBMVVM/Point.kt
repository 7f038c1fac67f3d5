/*
 * Room row recording one speed reading, with its time stored as text and its lat/lng coordinates.
 */
package com.example.speedcameradetector.SpeedRoomDBMVVM

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Point")
data class Point(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val time: String,
    val speed: Int,
    val lat: Double,
    val lng: Double

)
