/*
 * Gives the UI access to the points, max speeds, parking points, weather and route tables through
 * a repository built once from the database's DAO. Reads pass the repository's LiveData straight
 * through. Writes and the country lookup run in viewModelScope on the IO dispatcher, so they stay
 * off the main thread and are cancelled when the ViewModel is cleared. The lookup result goes into
 * rowExist, which callers observe via getRowExist.
 */
@file:JvmName("SpeedoMeterViewModelKt")

package com.example.speedcameradetector.SpeedRoomDBMVVM

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * AndroidViewModel supplies the Application, so the database is opened with an application context
 * rather than an Activity's.
 */
class SpeedoMeterViewModel(application: Application) : AndroidViewModel(application) {

    val resultPoints = MutableLiveData<List<Point>>()
    val resultMaxSpeed = MutableLiveData<List<MaxSpeed>>()

    private val repository: SpeedoMeterRepository


    /**
     * This field is not created here; init takes it from the repository, and isRowIsExist posts
     * its lookup results into it.
     */
    val rowExist: MutableLiveData<Boolean>

    init {
        val myDao = SpeedoMeterDataBase.getDatabase(application).speedoMeterDAO()
        repository = SpeedoMeterRepository(myDao)
        // This must follow the repository assignment, because reading repository before it is set
        // would not compile for a val.
        rowExist = repository.rowExist
    }

    /**
     * Callers get the read-only LiveData type, so they can observe it but cannot post into it.
     */
    fun getRowExist(): LiveData<Boolean> {
        return rowExist
    }



    // --------------------- For Points tabale ---------------------
    val allPoints: LiveData<List<Point>>
        get() = repository.allPoints

    fun addPoint(point: Point) {
        // The call returns at once, and nothing reports completion or failure back to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            repository.addPoint(point)
        }
    }

    // --------------------- For MaxSpeed tabale ---------------------

    fun getAllMaxSpeeds(): LiveData<List<MaxSpeed>> {
        return repository.allMaxSpeeds
    }

    fun addMaxSpeed(speed: MaxSpeed) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addMaxSpeed(speed)
        }
    }



    // --------------------- For ParkingPoints tabale ---------------------
    val allParkingPoints: LiveData<List<ParkingPoints>>
        get() = repository.allParkingPoints

    fun addParkingPoint(parkingPoints: ParkingPoints) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addParkingPoint(parkingPoints)
        }
    }

    fun deleteParkingPoint(parkingPoints: ParkingPoints) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteParkingPoint(parkingPoints)
        }
    }

    // --------------------- For Weather tabale ---------------------
    val allWeathers: LiveData<List<Weather>>
        get() = repository.allWeathers

    /**
     * The answer is not returned; it arrives later through the LiveData that getRowExist exposes.
     */
    fun isRowIsExist(countryName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required here because this runs on an IO thread, and setValue off the
            // main thread throws.
            rowExist.postValue(repository.isRowIsExist(countryName))
        }
    }

    fun addWeather(weather: Weather) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addWeather(weather)
            rowExist.postValue(Unit)
        }
    }

    // --------------------- For Route tabale ---------------------
    val allRoutes: LiveData<List<Route>>
        get() = repository.allRoutes

    fun addRoute(route : Route) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addRoute(route)
            rowExist.postValue(Unit)
        }
    }

    fun deleteRoute(route: Route) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteRoute(route)
        }
    }
}

private inline fun <T : Any?> MutableLiveData<T>.postValue(points: LiveData<T>){
}
