package com.quarotra.cardmaker.invitemaker.UnsplashApisClasess

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quarotra.unsplashapp_kotlin.Unsplash_MainModel

/**
 * Gson model of an Unsplash search answer.
 */
@Keep
class UnsplashSearchResult(
    val total: Int,
    @SerializedName("total_pages")
    val totalPages: Int,
    val results: List<Unsplash_MainModel>?
)
