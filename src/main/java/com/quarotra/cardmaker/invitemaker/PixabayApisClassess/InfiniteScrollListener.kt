/*
 * Calls onLoadMore with the next page number when the last visible row nears the end, using the
 * item count to tell when a page has arrived or the list was cleared.
 */
package com.quarotra.cardmaker.invitemaker.PixabayApisClassess

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within a few rows of its end. currentPage
 * is the last page asked for, loadedItemCount the item count when it was asked, and hasMore is
 * set while that page is still on its way.
 */
abstract class InfiniteScrollListener(private val layoutManager: RecyclerView.LayoutManager) :
    RecyclerView.OnScrollListener() {
    @JvmField
    var currentPage = 1

    @JvmField
    var loadedItemCount = 0

    @JvmField
    var hasMore = true

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only a LinearLayoutManager or a subclass is read; with any other manager, every scroll
        // does nothing.
        val lastVisible = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        val total = layoutManager.itemCount
        // The list was cleared: start over from the first page.
        if (total < loadedItemCount) {
            currentPage = 1
            loadedItemCount = total
            // A list emptied to zero counts as a fresh request still loading, while a list that
            // only shrank is free to ask again.
            hasMore = total == 0
        }
        // The page asked for has arrived.
        if (hasMore && total > loadedItemCount) {
            hasMore = false
            loadedItemCount = total
        }
        // For example, with 30 items and last visible 25, 25 + 5 > 30, so page 2 is asked for; at
        // last visible 24 nothing happens.
        if (!hasMore && lastVisible + VISIBLE_THRESHOLD > total) {
            currentPage++
            hasMore = true
            onLoadMore(currentPage, total)
        }
    }

    companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
