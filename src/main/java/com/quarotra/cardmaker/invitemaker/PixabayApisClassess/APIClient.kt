/*
 * Hands out one Retrofit client for Pixabay, built on first use and rebuilt whenever baseUrl has
 * changed since; Gson reads the answers.
 */
package com.quarotra.cardmaker.invitemaker.PixabayApisClassess

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client of the Pixabay API. The address comes from the system property
 * "pixabay.base.url" when set (so runs can point it at a local server), else the public API.
 */
object APIClient {
    const val DEFAULT_BASE_URL = "https://pixabay.com/"

    /**
     * Read once, when the object is first used; a later change to the system property has no
     * effect, but baseUrl can be assigned directly.
     */
    @JvmField
    var baseUrl: String = System.getProperty("pixabay.base.url") ?: DEFAULT_BASE_URL

    private var retrofit: Retrofit? = null

    @JvmStatic
    fun getClient(): Retrofit? {
        val current = retrofit
        // A client is reused only while its base address, as text, still equals baseUrl; otherwise
        // a new one replaces it.
        if (current != null && current.baseUrl().toString() == baseUrl) {
            return current
        }
        val built = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            // Answers are handled on the main thread, where the screens update their views.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
        retrofit = built
        return built
    }
}
