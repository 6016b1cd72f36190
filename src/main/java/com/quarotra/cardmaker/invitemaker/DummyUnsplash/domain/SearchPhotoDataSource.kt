package com.quarotra.cardmaker.invitemaker.DummyUnsplash.domain

import D0.J_2
import D0.K_2
import D0.L_2
import D0.M_2
import D0.P_2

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
) : P_2() {

    val networkState = MutableLiveData<NetworkState>()
    @JvmField
    var lastPage: Int? = null

    override fun loadInitial(params: L_2, callback: K_2) {
        // LOADING is set before the request is made, so observers see it ahead of any result the
        // subscriber reports.
        networkState.postValue(NetworkState.LOADING)
        // The API key is not written to the log
        Log.e("checkdatadata","searchPhotos")

        // The initial load always asks for page 1. The subscriber is handed this source, the
        // params and the callback.
        networkEndpoints.searchPhotos(
            context.resources.getString(R.string.unsplashiokey),
            criteria,
            1,
            params.a
        )
            .subscribe(SearchPhotoObserver(this, params, callback))
    }


    override fun loadAfter(params: M_2, callback: J_2) {
        networkState.postValue(NetworkState.LOADING)
        networkEndpoints.searchPhotos(
            context.resources.getString(R.string.unsplashiokey),
            criteria,
            params.key as Int,
            params.requestedLoadSize
        )
            .subscribe(SearchPhotoObserver(this, params, callback))
    }

    override fun loadBefore(params: M_2, callback: J_2) {
    }

}
