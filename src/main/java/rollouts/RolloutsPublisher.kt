/*
 * Looks up view models in a ViewModelStore through ViewModelProvider. Each call builds a fresh
 * provider, but the instance lives in store under key. Repeated calls with the same key therefore
 * return the same view model until the store is cleared.
 */
package rollouts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import extras.CreationExtras
import kotlin.reflect.KClass

/**
 * A ViewModelProvider: gets the view model of a class under a key from store, made by factory
 * the first time.
 */
class RolloutsPublisher(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    fun get(modelClass: KClass<out ViewModel>, key: String): ViewModel =
        ViewModelProvider(store, factory).get(key, modelClass.java)
}
