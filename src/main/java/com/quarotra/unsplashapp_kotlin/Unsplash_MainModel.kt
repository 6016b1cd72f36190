/*
 * Mirrors one photo object from a JSON response, with Gson binding each field to the snake_case
 * key named in its @SerializedName. Every field starts as null and stays null for any key the JSON
 * lacks. Only color and urls can be read from outside the class, and no field can be set from
 * outside it.
 */
package com.quarotra.unsplashapp_kotlin

import unsplash.TopicSubmissions
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quarotra.unsplashapp_kotlin.UnSplashModel.Links
import com.quarotra.unsplashapp_kotlin.UnSplashModel.Urls
import com.quarotra.unsplashapp_kotlin.UnSplashModel.User

class Unsplash_MainModel {

    /**
     * The value is kept as the raw string from the JSON, and no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private var createdAt: String? = null

    @SerializedName("id")
    @Expose
    private var id: String? = null

    @SerializedName("updated_at")
    @Expose
    private var updatedAt: String? = null

    @SerializedName("promoted_at")
    @Expose
    private var promotedAt: String? = null

    @SerializedName("width")
    @Expose
    private var width: Int? = null

    @SerializedName("height")
    @Expose
    private var height: Int? = null

    /**
     * This property can be read from outside, but it is written only inside the class or by Gson
     * through reflection.
     */
    @SerializedName("color")
    @Expose
    var color: String? = null
        private set

    @SerializedName("blur_hash")
    @Expose
    private var blurHash: String? = null

    /**
     * The field is typed Any?, so Gson fills it with whatever the JSON holds there, for example a
     * String, or a map for a JSON object.
     */
    @SerializedName("description")
    @Expose
    private var description: Any? = null

    @SerializedName("alt_description")
    @Expose
    private var altDescription: Any? = null

    @SerializedName("urls")
    @Expose
    var urls: Urls? = null
        private set

    @SerializedName("links")
    @Expose
    private var links: Links? = null

    @SerializedName("likes")
    @Expose
    private var likes: Int? = null

    @SerializedName("liked_by_user")
    @Expose
    private var likedByUser: Boolean? = null

    @SerializedName("current_user_collections")
    @Expose
    private var currentUserCollections: List<Any>? = null

    @SerializedName("sponsorship")
    @Expose
    private var sponsorship: Any? = null

    @SerializedName("topic_submissions")
    @Expose
    private var topicSubmissions: TopicSubmissions? = null

    @SerializedName("user")
    @Expose
    private var user: User? = null
}
