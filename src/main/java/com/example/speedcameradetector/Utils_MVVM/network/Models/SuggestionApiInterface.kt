/*
 * Declares for Retrofit one GET to searchJSON, relative to the base URL, with the q, maxRows and
 * username query parameters. It asks the server to close the connection and parses the reply into
 * SearchLocationModal.
 */
package com.example.speedcameradetector.Utils_MVVM.network.Models

import com.example.speedcameradetector.Utils_MVVM.network.Models.search.SearchLocationModal
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface SuggestionApiInterface {
    @GET("searchJSON")
    @Headers("Connection: close")
    fun getWord(
        @Query("q") searchWord: String,
        @Query("maxRows") maxRows: String,
        @Query("username") username: String
    ): Call<SearchLocationModal>
}
