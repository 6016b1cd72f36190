/*
 * Gson fills six nullable strings from the matching JSON keys; small is the only one readable from
 * outside.
 */
package com.quarotra.unsplashapp_kotlin.UnSplashModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Urls {
    @SerializedName("raw")
    @Expose
    private var raw: String? = null

    @SerializedName("full")
    @Expose
    private var full: String? = null

    @SerializedName("regular")
    @Expose
    private var regular: String? = null

    /**
     * Public getter with private setter: other code reads small, while Gson writes the backing
     * field directly.
     */
    @SerializedName("small")
    @Expose
    var small: String? = null
        private set

    @SerializedName("thumb")
    @Expose
    private var thumb: String? = null

    @SerializedName("small_s3")
    @Expose
    private var smallS3: String? = null
}
