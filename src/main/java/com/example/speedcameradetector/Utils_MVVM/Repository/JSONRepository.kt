/*
 * Reads the bundled asset Cities.json as text and parses it with Gson into a list of CitiesDatum,
 * returning null if reading or parsing throws. It also holds a progress flag in LiveData that
 * changeState flips, and exposes a city LiveData that this class never gives a value.
 */
package com.example.speedcameradetector.Utils_MVVM.Repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.speedcameradetector.Utils_MVVM.network.Models.SuggestionApiInterface
import com.example.speedcameradetector.Utils_MVVM.network.Models.city.CitiesDatum
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.nio.charset.Charset

class JSONRepository(val application: Application) {
    var gson: Gson? = null
    val showProgress = MutableLiveData<Boolean>()
    private var cityLiveData = MutableLiveData<CitiesDatum>()
    private var service: SuggestionApiInterface? = null

    fun changeState() {
        // A missing value counts as false, so the first call sets the flag to true.
        showProgress.value = !(showProgress.value?:false)
    }
    fun getCitiesDatumFromJson(): List<CitiesDatum>? {
        try
        {
            gson = Gson()
            // The anonymous TypeToken subclass keeps the generic List<CitiesDatum> type at
            // runtime, which Gson needs to build the right element type.
            val itemType = object : TypeToken<List<CitiesDatum>>() {}.type
            // If loading fails, the text passed here is null. A parse error is caught below.
            return Gson().fromJson(loadJSONFromAsset("Cities.json"), itemType)
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
        }
        // Reached only after an exception, so callers must handle null.
        return null
    }

    fun loadJSONFromAsset(jsonFileName: String?): String? {
        var jsonString: String? = null
        try {
            // A null name throws here and is caught below, so the method returns null.
            val inputStream: InputStream = application.assets.open(jsonFileName!!)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            // Decodes the bytes as UTF-8, so the asset must be UTF-8 encoded.
            jsonString = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return jsonString
    }

    fun getcityLiveData(): LiveData<CitiesDatum>
    {
        return cityLiveData
    }

}
