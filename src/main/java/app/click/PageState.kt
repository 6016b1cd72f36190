/*
 * Turns the scroll listener's load-more signal into a page fetch on whichever screen owns the
 * list, chosen by kind.
 */
package app.click

import androidx.recyclerview.widget.RecyclerView
import app.fragments.PixabayFragment
import callbacks.ResponseCallback
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.InfiniteScrollListener
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.MainActivityPixabay
import com.quarotra.cardmaker.invitemaker.R
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.MainUnSplashActivity
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.SearchActivity

/**
 * Endless paging of the photo screens; kind names the screen: 0 the Pixabay grid, 1 the Unsplash
 * list, 2 the Unsplash search results, 3 the Pixabay tab.
 */
class PageState(layoutManager: RecyclerView.LayoutManager, private val activity: Any, private val kind: Int) :
    InfiniteScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        when (kind) {
            // The Pixabay paths pass the screen's current searchQuery, so a new page continues the
            // active search.
            0 -> (activity as MainActivityPixabay).let { it.fetchImages(page, it.searchQuery) }
            1 -> (activity as MainUnSplashActivity).loadPhotos(page)
            3 -> (activity as PixabayFragment).let { it.fetchImages(page, it.searchQuery) }
            else -> (activity as SearchActivity).let {
                // A null searchQuery returns without fetching, and a null api skips the call; each
                // page asks for 30 results.
                it.api?.searchPhotos(it.getString(R.string.unsplash_api_key), it.searchQuery ?: return, page, 30)
                    ?.enqueue(ResponseCallback(4, it))
            }
        }
    }
}
