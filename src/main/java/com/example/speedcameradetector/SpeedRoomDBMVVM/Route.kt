/*
 * Room row for a route, holding the source and destination each as a display name plus a separate
 * string value.
 */
package com.example.speedcameradetector.SpeedRoomDBMVVM

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Route")
data class Route(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val sourceName: String,
    val destinationName: String,
    val source: String,
    val destination: String,
)
