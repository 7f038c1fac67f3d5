/*
 * Room row pairing an integer radious with an integer speed, keyed by a generated id.
 */
package com.example.speedcameradetector.SpeedRoomDBMVVM

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MaxSpeed")
data class MaxSpeed(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val radious: Int,
    val speed: Int
)
