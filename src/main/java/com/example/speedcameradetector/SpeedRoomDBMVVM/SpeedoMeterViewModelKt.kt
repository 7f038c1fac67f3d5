@file:JvmName("SpeedoMeterViewModelKt")

package com.example.speedcameradetector.SpeedRoomDBMVVM

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * File-private, and the body is empty, so the receiver's value is never changed.
 */
private inline fun <T : Any?> MutableLiveData<T>.postValue(points: LiveData<T>){
}
