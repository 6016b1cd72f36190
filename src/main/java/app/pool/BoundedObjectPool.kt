/*
 * Keeps objects on a fixed-capacity stack that implements androidx Pools.Pool, with count marking
 * the first free slot. release and addItem push onto the stack and acquire pops the newest;
 * capacity defaults to 256.
 */
package app.pool

import androidx.core.util.Pools

class BoundedObjectPool : Pools.Pool<Any> {
    val items: Array<Any?>
    var count = 0

    constructor(maxSize: Int){
        if(maxSize <= 0){
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    constructor():this(
        maxSize = 256
    )

    /**
     * Pushes without the duplicate check, and drops the item when the pool is full.
     */
    fun addItem(item: PooledEntry) {
        if(count < items.size){
            items[count++] = item
        }
    }

    override fun release(instance: Any): Boolean {
        // identity check over the occupied slots only
        if((0 until count).any {
            items[it] === instance
        }){
            throw IllegalStateException("Already in the pool!")
        }
        if(count < items.size){
            items[count++] = instance
            return true
        }else{
            return false
        }
    }

    /**
     * Releasing A then B makes acquire return B, then A, then null; each popped slot is cleared so
     * the pool holds no reference to it.
     */
    override fun acquire(): Any? {
        if(count > 0){
            count--
            return items[count].also {
                items[count] = null
            }
        } else{
            return null
        }
    }
}
