/*
 * Gson fills these four private fields from the matching JSON keys; absent keys stay null.
 */
package com.quarotra.unsplashapp_kotlin.UnSplashModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Social {
    @SerializedName("instagram_username")
    @Expose
    private val instagramUsername: String? = null

    @SerializedName("portfolio_url")
    @Expose
    private val portfolioUrl: String? = null

    /**
     * Typed Any?, like paypalEmail, so Gson stores whatever JSON value arrives, such as a String.
     */
    @SerializedName("twitter_username")
    @Expose
    private val twitterUsername: Any? = null

    @SerializedName("paypal_email")
    @Expose
    private val paypalEmail: Any? = null
}
