/*
 * Gson model of a user's profile image in three sizes; each field stays null when the JSON lacks
 * that key.
 */
package com.quarotra.unsplashapp_kotlin.UnSplashModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileImage {
    @SerializedName("small")
    @Expose
    var small: String? = null

    @SerializedName("medium")
    @Expose
    var medium: String? = null

    @SerializedName("large")
    @Expose
    var large: String? = null
}
