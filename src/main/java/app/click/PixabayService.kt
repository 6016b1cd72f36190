/*
 * A Retrofit interface: each call is a GET of api/ with the key, q, page and per_page query
 * parameters.
 */
package app.click

import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.PixabayResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Pixabay image search.
 */
interface PixabayService {
    @GET("api/")
    fun searchImages(
        @Query("key") key: String,
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<PixabayResponse>?
}
