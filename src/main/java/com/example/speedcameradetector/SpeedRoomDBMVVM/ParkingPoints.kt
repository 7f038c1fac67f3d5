package com.example.speedcameradetector.SpeedRoomDBMVVM

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room deletes this row by id alone, so keep the id read back from the table.
 */
@Entity(tableName = "ParkingPoints")
data class ParkingPoints(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double

)
