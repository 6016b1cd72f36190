/*
 * Shows search results as a vertical list for a query passed in the launching intent. onCreate
 * builds the binding by hand and throws if a required child view is missing. Only when the value
 * extra is present does it create the API client, enqueue the first search and attach the adapter
 * and a paging scroll listener. Without the extra, the layout is shown with no list setup and no
 * request.
 */
package com.quarotra.cardmaker.invitemaker.UnsplashApisClasess

import androidx.viewbinding.ViewBindings

import adapters.PhotoAdapter

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callbacks.ResponseCallback

import app.click.PageState

import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.InfiniteScrollListener
import com.quarotra.cardmaker.invitemaker.R

import androidx.appcompat.app.AppCompatActivity

import layouts.SearchActivityBinding

class SearchActivity : AppCompatActivity() {
    var searchQuery: String? = null
    var results: ArrayList<Any>? = null
    var adapter: PhotoAdapter? = null
    var api: UnSplshApi? = null
    var scrollListener: PageState? = null

    private lateinit var binding: SearchActivityBinding
    fun getBinding(): SearchActivityBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.search_activity, null, false)
        // Id of the first child view that could not be found, for the error message
        var missingId = R.id.textViewResult
        // Views are checked in the order textViewResult, progressBar, searchRecyclerView, and
        // missingId names the first one not found.
        val resultText = ViewBindings.findChildViewById<TextView>(view, R.id.textViewResult)
        if (resultText != null) {
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
            if (progressBar != null) {
                missingId = R.id.searchRecyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.searchRecyclerView)
                if (recyclerView != null) {
                    // The root of search_activity must be a RelativeLayout, otherwise the cast
                    // throws.
                    binding = SearchActivityBinding(view as RelativeLayout, resultText, progressBar, recyclerView)
                    setContentView(binding.root)
                    searchQuery = intent.getStringExtra("value")
                    if (searchQuery != null) {
                        results = ArrayList<Any>()
                        api = UnsplashAPIClient.getClient()?.create(UnSplshApi::class.java)
                        val call =
                            api!!.searchPhotos(getString(R.string.unsplash_api_key), searchQuery!!, 0, 30)
                        // The request is enqueued before the layout manager and adapter are set on
                        // the list. Its response goes to a ResponseCallback that receives this
                        // activity.
                        call!!.enqueue(ResponseCallback(4, this))
                        val llm = LinearLayoutManager(this, 1, false)
                        binding.recyclerView.layoutManager = llm
                        adapter = PhotoAdapter(this, results!!, 1)
                        binding.recyclerView.adapter = adapter
                        // The cast needs PageState to be an InfiniteScrollListener.
                        scrollListener = PageState(llm, this, 2)
                        binding.recyclerView.addOnScrollListener(scrollListener as InfiniteScrollListener)
                    }
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }
}
