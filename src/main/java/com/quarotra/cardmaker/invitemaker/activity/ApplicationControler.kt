/*
 * An Application subclass that runs once per process. On creation it starts a Koin dependency
 * container under a lock, then stores itself in a static field and registers a connectivity
 * callback. Its companion holds process-wide flags and fetch settings. fetchRemoteConfig reads a
 * minimum fetch interval from a string resource and schedules a settings task on the Remote Config
 * registry's executor. It then starts a fetch with a fetch-type header and chains success and
 * completion handlers on the result.
 */
package com.quarotra.cardmaker.invitemaker.activity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.listeners.MultiActionLambda
import app.listeners.NetworkStateCallback
import app.listeners.RemoteConfigHandler
import com.google.android.gms.internal.ads.Z_2
import com.google.gson.internal.d_2
import com.quarotra.cardmaker.invitemaker.R
import com.quarotra.cardmaker.invitemaker.remote_config.RemoteDataModel
import configfetch.ConfigFetchHandler
import di.KoinFactory
import dispatch.MultiCaseTask
import errors.AppStateException
import executors.ContinuationConverter
import fetch.FetchConfigTask
import app.state.AdStateHolder
import logging.EventLogger
import multidex.MultiDex
import remoteconfig.RemoteConfigRegistry
import tasks.Tasks
import java.util.HashMap

class ApplicationControler : Application(){

    companion object {
        @JvmField var isReady: Boolean = false
        @JvmField var isInitialized: Boolean = false

        @JvmField var defaultFetchInterval: Long = 3
        @JvmField var debugFetchInterval: Long = 3
        @JvmField var remoteConfig: RemoteDataModel? = null
        @JvmField var cacheExpiration: Long = 1

        @JvmField var isNetworkReady: Boolean = false

        /**
         * Assigned in onCreate after the Koin container has started and before the network
         * callback is registered.
         */
        @JvmStatic
        var instance: ApplicationControler? = null

        @JvmStatic fun fetchRemoteConfig(
            controler: ApplicationControler
        ) {
            val instance = RemoteConfigRegistry.getInstance()
            val executor = instance.executor

            // === New remoteConfig settings ===
            val co = Z_2()
            co.a = ConfigFetchHandler.defaultMinimumFetchInterval
            // longValue2 keeps the default minimum interval from before the resource value
            // replaces it. It is the fallback for the stored interval read below.
            val longValue2 = co.a
            val defaultMinimumIntervalSec = controler.resources.getString(R.string.remote_minimum_fetch)
            // toLong throws NumberFormatException if the resource is not a whole number. For
            // example, "3600" gives 3600.
            val minimumIntervalSec = defaultMinimumIntervalSec.toLong()

            // Zero passes this check; only negative values are rejected.
            if (minimumIntervalSec < 0) {
                val message = "Minimum interval between fetches has to be a non-negative number. $minimumIntervalSec is an invalid argument"
                throw IllegalArgumentException(message)
            }
            co.a = minimumIntervalSec
            // A new instance gets the validated value and is the one handed to the task.
            val remoteConfig = Z_2()
            remoteConfig.a=co.a

            // The task runs asynchronously on the registry's executor, and the fetch below is not
            // chained to it.
            Tasks.call(MultiCaseTask(instance , 3 , remoteConfig), executor)

            // fetch remote

            val fetchHandler = instance.fetchHandler
            // Reads the interval stored in metadata preferences and falls back to the default
            // captured above when none is stored.
            val minimumFetchIntervalInSeconds = fetchHandler.metadataClient.preferences.getLong("minimum_fetch_interval_in_seconds", longValue2)
            // The custom headers are copied into a new HashMap, so adding the fetch-type header
            // does not change the handler's own map.
            val previous = HashMap(fetchHandler.customHttpHeaders)

            previous["X-Firebase-RC-Fetch-Type"] = "BASE/1"

            // Waits for the cached fetched configs to load, then runs FetchConfigTask on the
            // handler's executor with the interval and headers.
            val fetchTask =
                fetchHandler.fetchedConfigsCache.get()
                    .continueWithTask(fetchHandler.executor, FetchConfigTask(fetchHandler, minimumFetchIntervalInSeconds, previous))

            val successContinuation =  d_2(18)
            // The onSuccessTask steps run only if the previous task succeeded. The listener added
            // by addOnCompleteListener runs on either success or failure.
            fetchTask.onSuccessTask(ContinuationConverter.INSTANCE,successContinuation )
                .onSuccessTask(executor, RemoteConfigHandler(instance))
                .addOnCompleteListener(RemoteConfigHandler(instance))
        }
    }
    @Override
    override fun attachBaseContext(base: Context) {
        attachBaseAndInit(base)
        MultiDex.install(this)
    }


    /**
     * The framework attach runs first, so the application has its base context before
     * MultiDex.install receives it.
     */
    fun attachBaseAndInit(newBase: Context) {
        super.attachBaseContext(newBase)
        MultiDex.install(this)
    }


    override fun onCreate() {
        super.onCreate()

        // Set up EventLogger with the app context and access key
        EventLogger.context = this
        EventLogger.accessKey = "your access key"

        val lambda = MultiActionLambda(0, this) // Bind to 'this' for proper context
         // Locking on AdStateHolder.INSTANCE makes the null check and the assignment of _adform
         // one step. A second start throws AppStateException instead of replacing the stored Koin
         // instance.
         synchronized (AdStateHolder.INSTANCE) {
            val koinApplication = KoinFactory.create()
            if (AdStateHolder._adform != null) {
                throw AppStateException("A Koin Application has already been started", 0)
            }
            AdStateHolder._adform = koinApplication.koin
            // The lambda is invoked before createEagerInstances, so its setup is applied before
            // any eager instances are built.
            lambda.invoke(koinApplication)
            koinApplication.createEagerInstances()
        }


        instance = this

        // Register network state callback
        try {
            // A registration failure, such as a SecurityException when the network-state
            // permission is missing, is printed and startup continues without network updates.
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // A request built with no options keeps the builder's default capabilities.
            cm.registerNetworkCallback(NetworkRequest.Builder().build() ,
                NetworkStateCallback(0 , this)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
