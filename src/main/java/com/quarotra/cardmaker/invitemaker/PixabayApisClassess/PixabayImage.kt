/*
 * Holds one image record that Gson fills from JSON. Each property is read from the key of the same
 * name, except userId, which is read from user_id.
 */
package com.quarotra.cardmaker.invitemaker.PixabayApisClassess

import click.ImageType

import com.google.gson.annotations.SerializedName

class PixabayImage(
    val previewHeight: Int,
    val likes: Int,
    val favorites: Int,
    val tags: String?,
    val webformatHeight: Int,
    val views: Long,
    val webformatWidth: Int,
    val previewWidth: Int,
    val comments: Int,
    val downloads: Long,
    val pageURL: String,
    val previewURL: String,
    val webformatURL: String,
    val imageWidth: Int,
    @field:SerializedName("user_id")
    private val userId: Long,
    val user: String,
    val type: ImageType,
    val id: Long,
    val userImageURL: String,
    val imageHeight: Int
)
