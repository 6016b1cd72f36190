package com.quarotra.cardmaker.invitemaker.UnsplashApisClasess

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Unsplash endpoints the photo screens call; the access key goes as client_id.
 */
interface UnSplshApi {
    /** One page of the latest photos: a JSON array of Unsplash_MainModel. */
    @GET("photos")
    fun getImageResults(
        @Query("client_id") clientId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<Any?>?

    /** One page of the photos matching query. */
    @GET("search/photos")
    fun searchPhotos(
        @Query("client_id") clientId: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<UnsplashSearchResult>?
}
