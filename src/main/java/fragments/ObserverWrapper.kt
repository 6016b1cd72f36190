/*
 * Adapts a Kotlin function to the Observer interface so it can be passed where an Observer is
 * required.
 */
package fragments

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to block; kind tells the callers apart.
 */
class ObserverWrapper<T>(private val block: (T) -> Unit, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
