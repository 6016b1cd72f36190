/*
 * Serves the picker's data from NetworkEndpoints: searchPhotos builds a PagedList over a search
 * data source, and trackDownloads sends one fire-and-forget request per picked photo.
 */
package com.quarotra.cardmaker.invitemaker.DummyUnsplash.domain

import android.content.Context
import app.image.PagedList
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.NetworkEndpoints
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.UnsplashPhoto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

/**
 * Where the picker's photos come from: Unsplash searches, paged PAGE_SIZE at a time.
 */
class Repository(private val networkEndpoints: NetworkEndpoints) {
    /**
     * Each call returns a new PagedList with its own data source, so nothing carries over from an
     * earlier criteria.
     */
    fun searchPhotos(criteria: String, context: Context): PagedList =
        PagedList(SearchPhotoDataSource(networkEndpoints, criteria, context), PAGE_SIZE)

    /** Reports each picked photo as downloaded. */
    fun trackDownloads(photos: List<UnsplashPhoto>, clientId: String) {
        for (photo in photos) {
            // Photos with no links or no download address are skipped without a request.
            val location = photo.links?.downloadLocation ?: continue
            // The answers are not used: both callbacks ignore success and failure alike.
            networkEndpoints.trackDownload(location, clientId).subscribe(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}

/** Sends the request and hands its answer to observer. */
fun <T> Call<T>.subscribe(observer: Callback<T>) = enqueue(observer)
