/*
 * Passes each call straight to the DAO, so callers work through one object. Every list property is
 * a getter, so each access asks the DAO again and returns a new LiveData. An observer should keep
 * the instance it got first.
 */
@file:JvmName("SpeedoMeterRepositoryKt")

package com.example.speedcameradetector.SpeedRoomDBMVVM

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SpeedoMeterRepository(private val speedoMeterDAO: SpeedoMeterDAO) {

    val allPoints: LiveData<List<Point>> get() = speedoMeterDAO.getAllPoints()

    suspend fun addPoint(speed: Point) {
        speedoMeterDAO.addPoint(speed)
    }

    val allMaxSpeeds: LiveData<List<MaxSpeed>> get() = speedoMeterDAO.getAllMaxSpeed()

    suspend fun addMaxSpeed(speed: MaxSpeed) {
        speedoMeterDAO.addMaxSpeed(speed)
    }

    val allParkingPoints: LiveData<List<ParkingPoints>> get() = speedoMeterDAO.getAllParkingPoints()

    suspend fun addParkingPoint(parkingPoints: ParkingPoints) {
        speedoMeterDAO.addParkingPoint(parkingPoints)
    }

    suspend fun deleteParkingPoint(parkingPoints: ParkingPoints) {
        speedoMeterDAO.deleteParkingPoint(parkingPoints)
    }

    val allWeathers: LiveData<List<Weather>> get() = speedoMeterDAO.getAllWeathers()
    /**
     * The DAO check is not suspend, so it runs on whatever thread the caller's coroutine is using.
     */
    suspend fun isRowIsExist(countryName:String):Boolean = speedoMeterDAO.isRowIsExist(countryName)

    suspend fun addWeather(weather: Weather){
        speedoMeterDAO.addWeather(weather)
    }

    val rowExist  = MutableLiveData<Boolean>()
    val rowExist_2: LiveData<Boolean> get() = rowExist

    val allRoutes: LiveData<List<Route>> get() = speedoMeterDAO.getAllRoutes()

    suspend fun addRoute(route: Route){
        speedoMeterDAO.addRoute(route)
    }

    suspend fun deleteRoute(route: Route){
        speedoMeterDAO.deleteRoute(route)
    }

}

/**
 * The member postValue is chosen over this extension whenever the argument fits T. Otherwise a
 * Unit argument resolves here, and the empty body posts nothing.
 */
fun <T> MutableLiveData<T>.postValue(row: Unit) {

}
