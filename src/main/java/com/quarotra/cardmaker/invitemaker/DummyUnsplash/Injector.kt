/*
 * Wires the picker's view-model factory: the shared Unsplash Retrofit client makes the
 * NetworkEndpoints service, a Repository wraps it, and a DalvoLixViewModelFactory wraps that.
 */
package com.quarotra.cardmaker.invitemaker.DummyUnsplash

import androidx.lifecycle.ViewModelProvider
import app.dalvolix.DalvoLixViewModelFactory
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.NetworkEndpoints
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.domain.Repository
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnsplashAPIClient

/**
 * Builds the photo picker's parts: its view-model factory over a repository of Unsplash searches.
 * Null when no API client could be made.
 */
object Injector {
    @JvmStatic
    fun createPickerViewModelFactory(): ViewModelProvider.Factory? {
        // A null client ends here, and DalvoLixActivity then falls back to its default factory.
        val retrofit = UnsplashAPIClient.getClient() ?: return null
        return DalvoLixViewModelFactory(Repository(retrofit.create(NetworkEndpoints::class.java)))
    }
}
