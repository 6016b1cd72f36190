package com.quarotra.cardmaker.invitemaker.DummyUnsplash.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson model of an Unsplash search answer, with the photos as the picker reads them.
 */
@Keep
class SearchPhotoResult(
    val total: Int,
    @SerializedName("total_pages")
    val totalPages: Int,
    val results: List<UnsplashPhoto>?
)
