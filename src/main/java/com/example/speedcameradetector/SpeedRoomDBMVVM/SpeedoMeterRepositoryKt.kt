@file:JvmName("SpeedoMeterRepositoryKt")

package com.example.speedcameradetector.SpeedRoomDBMVVM

import androidx.lifecycle.MutableLiveData

/**
 * Only a Unit argument selects this over the member postValue; it posts nothing.
 */
fun <T> MutableLiveData<T>.postValue(row: Unit) {

}
