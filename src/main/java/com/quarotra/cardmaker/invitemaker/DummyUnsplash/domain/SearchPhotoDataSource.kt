/*
 * Feeds a paged list with Unsplash search results for one fixed query by requesting numbered pages
 * through the endpoint interface. Each load posts LOADING to networkState, then subscribes a
 * SearchPhotoObserver that gets this source, the load params and the paging callback, so the
 * observer delivers the results.
 */
package com.quarotra.cardmaker.invitemaker.DummyUnsplash.domain

import paging.LoadCallback
import paging.LoadInitialCallback
import paging.LoadInitialParams
import paging.LoadParams
import paging.PageKeyedDataSource

import android.content.Context
import android.util.Log

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

import com.quarotra.cardmaker.invitemaker.R
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.NetworkEndpoints

import network.NetworkState
import network.SearchPhotoObserver

@Keep
class SearchPhotoDataSource(
    private val networkEndpoints: NetworkEndpoints,
    private val criteria: String,
    var context: Context
) : PageKeyedDataSource() {

    val networkState = MutableLiveData<NetworkState>()
    @JvmField
    var lastPage: Int? = null

    /**
     * The initial load always asks for page 1, with a size set by requestedLoadSize, and reads the
     * API key from string resources on each call.
     */
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback) {
        networkState.postValue(NetworkState.LOADING)
        // The API key is not written to the log
        Log.e("checkdatadata","searchPhotos")

        networkEndpoints.searchPhotos(
            context.resources.getString(R.string.unsplashiokey),
            criteria,
            1,
            params.requestedLoadSize
        )
            .subscribe(SearchPhotoObserver(this, params, callback))
    }


    /**
     * params.key is used as the page number, so it must be an Int, or the cast throws
     * ClassCastException.
     */
    override fun loadAfter(params: LoadParams, callback: LoadCallback) {
        networkState.postValue(NetworkState.LOADING)
        networkEndpoints.searchPhotos(
            context.resources.getString(R.string.unsplashiokey),
            criteria,
            params.key as Int,
            params.requestedLoadSize
        )
            .subscribe(SearchPhotoObserver(this, params, callback))
    }

    override fun loadBefore(params: LoadParams, callback: LoadCallback) {
    }

}
