/*
 * Gson fills these fields by name, and download_location by its annotation; Links must stay
 * Serializable too, or writing a photo out fails.
 */
package com.quarotra.cardmaker.invitemaker.DummyUnsplash.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson model of an Unsplash photo as the picker uses it: size, average color, image addresses and
 * the address to report a download to.
 */
@Keep
data class UnsplashPhoto(
    val id: String,
    val width: Int,
    val height: Int,
    val color: String,
    val urls: UnsplashUrls,
    val links: Links?
) : Serializable {
    /**
     * Both links and its downloadLocation may be null, and Repository.trackDownloads skips a photo
     * missing either.
     */
    @Keep
    data class Links(
        @SerializedName("download_location")
        val downloadLocation: String?
    ) : Serializable
}
