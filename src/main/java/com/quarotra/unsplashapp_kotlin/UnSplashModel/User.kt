/*
 * Gson maps a JSON object onto these private fields by key: plain strings, counts and flags fill
 * nullable scalars, while the links, profile_image and social objects are parsed recursively into
 * UserLinks, ProfileImage and Social. Any key missing from the input leaves its field null.
 */
package com.quarotra.unsplashapp_kotlin.UnSplashModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class User {
    @SerializedName("id")
    @Expose
    private var id: String? = null

    @SerializedName("updated_at")
    @Expose
    private var updatedAt: String? = null

    @SerializedName("username")
    @Expose
    private var username: String? = null

    @SerializedName("name")
    @Expose
    private var name: String? = null

    @SerializedName("first_name")
    @Expose
    private var firstName: String? = null

    @SerializedName("last_name")
    @Expose
    private var lastName: String? = null

    /**
     * Typed Any?, so Gson keeps whatever JSON value arrives, such as a String, or null.
     */
    @SerializedName("twitter_username")
    @Expose
    private val twitterUsername: Any? = null

    @SerializedName("portfolio_url")
    @Expose
    private val portfolioUrl: String? = null

    @SerializedName("bio")
    @Expose
    private val bio: String? = null

    @SerializedName("location")
    @Expose
    private var location: String? = null

    @SerializedName("links")
    @Expose
    private val links: UserLinks? = null

    @SerializedName("profile_image")
    @Expose
    private var profileImage: ProfileImage? = null

    @SerializedName("instagram_username")
    @Expose
    private val instagramUsername: String? = null

    /**
     * Boxed Int?, so a missing or null count reads as null, distinct from a real 0.
     */
    @SerializedName("total_collections")
    @Expose
    private val totalCollections: Int? = null

    @SerializedName("total_likes")
    @Expose
    private val totalLikes: Int? = null

    @SerializedName("total_photos")
    @Expose
    private val totalPhotos: Int? = null

    /**
     * Boolean? keeps three states: true, false, or null when the key is missing.
     */
    @SerializedName("accepted_tos")
    @Expose
    private val acceptedTos: Boolean? = null

    @SerializedName("for_hire")
    @Expose
    private val forHire: Boolean? = null

    @SerializedName("social")
    @Expose
    private val social: Social? = null
}
