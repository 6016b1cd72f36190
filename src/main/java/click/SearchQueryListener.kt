/*
 * Starts a fresh Pixabay search on submit: the activity's list, scroll paging and adapter are
 * reset, then fetchImages is asked for page 1.
 */
package click

import android.widget.SearchView
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.MainActivityPixabay

/**
 * Runs a new Pixabay search from the action bar's search field: the grid is emptied and paging
 * starts again from page 1.
 */
class SearchQueryListener(private val activity: MainActivityPixabay) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query.isNullOrBlank()) {
            return false
        }
        activity.searchQuery = query
        activity.images?.clear()
        // Reset so the listener counts from an empty list; hasMore true marks page 1 as on its
        // way, so page 2 is not asked for before it arrives.
        activity.scrollListener?.apply {
            currentPage = 1
            loadedItemCount = 0
            hasMore = true
        }
        activity.adapter?.notifyDataSetChanged()
        activity.fetchImages(1, query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean = false
}
