/*
 * Hands out one Retrofit client for Unsplash, built on first use and rebuilt when baseUrl changes.
 * A first converter factory takes only answers typed Any and reads them as a list of
 * Unsplash_MainModel through the next converter, Gson; every other type goes straight to Gson.
 */
package com.quarotra.cardmaker.invitemaker.UnsplashApisClasess

import com.google.gson.reflect.TypeToken
import com.quarotra.unsplashapp_kotlin.Unsplash_MainModel
import okhttp3.ResponseBody
import retrofit2.Converter
import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Retrofit client of the Unsplash API. The address comes from the system property
 * "unsplash.base.url" when set (so runs can point it at a local server), else the public API.
 */
object UnsplashAPIClient {
    const val DEFAULT_BASE_URL = "https://api.unsplash.com/"

    /**
     * Read when the object is first used; assign baseUrl to move later calls.
     */
    @JvmField
    var baseUrl: String = System.getProperty("unsplash.base.url") ?: DEFAULT_BASE_URL

    private var retrofit: Retrofit? = null

    /** An answer the service leaves untyped (Call<Any?>) is the photo list of GET photos. */
    private val photoList: Type = TypeToken.getParameterized(ArrayList::class.java, Unsplash_MainModel::class.java).type

    @JvmStatic
    fun getClient(): Retrofit? {
        val current = retrofit
        // Reused only while its base address text still equals baseUrl.
        if (current != null && current.baseUrl().toString() == baseUrl) {
            return current
        }
        val built = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(object : Converter.Factory() {
                // Returning null passes the type on to the next factory; order matters, since with
                // Gson added first it would take Any itself and the photo-list mapping would never
                // run.
                override fun responseBodyConverter(
                    type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
                ): Converter<ResponseBody, *>? =
                    if (type == Any::class.java) retrofit.nextResponseBodyConverter<Any>(this, photoList, annotations) else null
            })
            .addConverterFactory(GsonConverterFactory.create())
            // Answers are handled on the main thread, where the screens update their views.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
        retrofit = built
        return built
    }
}
