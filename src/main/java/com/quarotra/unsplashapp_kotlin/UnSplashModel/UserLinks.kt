/*
 * Gson fills these seven private nullable strings from the matching JSON keys; any key absent from
 * the input leaves its field null.
 */
package com.quarotra.unsplashapp_kotlin.UnSplashModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserLinks {
    /**
     * Declared val, yet Gson still sets it by reflection; only Kotlin code cannot reassign it.
     */
    @SerializedName("self")
    @Expose
    private val self: String? = null

    @SerializedName("html")
    @Expose
    private val html: String? = null

    @SerializedName("photos")
    @Expose
    private val photos: String? = null

    @SerializedName("likes")
    @Expose
    private val likes: String? = null

    @SerializedName("portfolio")
    @Expose
    private val portfolio: String? = null

    @SerializedName("following")
    @Expose
    private val following: String? = null

    @SerializedName("followers")
    @Expose
    private val followers: String? = null
}
