/*
 * Gson fills these four private nullable strings from the JSON keys named in @SerializedName, for
 * example download_location into downloadLocation; any key absent from the input leaves its field
 * null.
 */
package com.quarotra.unsplashapp_kotlin.UnSplashModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Links {
    @SerializedName("self")
    @Expose
    private var self: String? = null

    @SerializedName("html")
    @Expose
    private var html: String? = null

    @SerializedName("download")
    @Expose
    private var download: String? = null

    @SerializedName("download_location")
    @Expose
    private var downloadLocation: String? = null
}
