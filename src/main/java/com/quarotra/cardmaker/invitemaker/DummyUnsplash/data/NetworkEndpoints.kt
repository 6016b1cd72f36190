/*
 * Retrofit declarations of the picker's two Unsplash calls: a paged photo search read into
 * SearchPhotoResult, and a GET to an address passed whole through @Url.
 */
package com.quarotra.cardmaker.invitemaker.DummyUnsplash.data

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Unsplash endpoints of the photo picker; the access key goes as client_id.
 */
interface NetworkEndpoints {
    /**
     * The path is relative to the client's base address, so changing that address also moves the
     * search.
     */
    @GET("search/photos")
    fun searchPhotos(
        @Query("client_id") clientId: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<SearchPhotoResult>

    /** Reports that a photo was picked, as Unsplash asks of apps (its links.download_location). */
    @GET
    fun trackDownload(@Url url: String, @Query("client_id") clientId: String): Call<ResponseBody>
}
