/*
 * Room data-access interface over the five tables. Each list read returns LiveData, which Room
 * re-queries and re-emits whenever its table changes. Inserts and deletes are suspend functions,
 * so they are called from coroutines.
 */
package com.example.speedcameradetector.SpeedRoomDBMVVM

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SpeedoMeterDAO {

    /**
     * Descending id puts the most recently inserted reading first.
     */
    @Query("SELECT * FROM Point ORDER BY id DESC")
    fun getAllPoints(): LiveData<List<Point>>
    @Insert
    suspend fun addPoint(speed: Point)

    @Query("SELECT * FROM MaxSpeed")
    fun getAllMaxSpeed(): LiveData<List<MaxSpeed>>
    @Insert
    suspend fun addMaxSpeed(maxSpeed: MaxSpeed)

    @Query("SELECT * FROM ParkingPoints")
    fun getAllParkingPoints(): LiveData<List<ParkingPoints>>
    @Insert
    suspend fun addParkingPoint(parkingPoints: ParkingPoints)
    @Delete
    suspend fun deleteParkingPoint(parkingPoints: ParkingPoints)

    @Query("SELECT * FROM Route")
    fun getAllRoutes(): LiveData<List<Route>>
    @Insert
    suspend fun addRoute(route: Route)
    @Delete
    suspend fun deleteRoute(route: Route)

    @Query("SELECT * FROM Weather")
    fun getAllWeathers(): LiveData<List<Weather>>

    /**
     * EXISTS yields 1 or 0, which is read back as true or false. This call is neither suspend nor
     * LiveData, so it blocks the calling thread.
     */
    @Query("SELECT EXISTS(SELECT * FROM Weather where countryName= :countryName)")
    fun isRowIsExist(countryName: String):Boolean

    @Insert
    suspend fun addWeather(weather: Weather)



}
