/*
 * Shows a vertical list of photos loaded page by page from a photo service, plus two buttons.
 * onCreate builds the view binding by hand, looking up each required child view and throwing if
 * one is absent. It then attaches an adapter over the photos list and a paging scroll listener,
 * and requests page 1. loadPhotos enqueues a 20-item request whose response goes to an
 * ActionHandler that receives this activity.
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

import app.click.PageState

import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.InfiniteScrollListener
import com.quarotra.cardmaker.invitemaker.R

import databinding.MainUnsplashBinding

import androidx.appcompat.app.AppCompatActivity

import app.listeners.ActionHandler

import listeners.ViewClickListener

class MainUnSplashActivity : AppCompatActivity() {
    private lateinit var binding: MainUnsplashBinding
    fun getBinding(): MainUnsplashBinding {
        return binding
    }

    var photos: ArrayList<Any>? = null
    var adapter: PhotoAdapter? = null
    var api: UnSplshApi? = null
    var scrollListener: PageState? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.main_unsplash, null, false)
        // Id of the first child view that could not be found, for the error message
        var missingId = R.id.recyclerView
        // Each lookup runs only after the previous view was found. For example, if progressBar
        // exists but leftButton does not, missingId is still R.id.leftButton when control falls
        // through to the throw.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
        if (recyclerView != null) {
            missingId = R.id.textViewResult
            val resultText = ViewBindings.findChildViewById<TextView>(view, R.id.textViewResult)
            if (resultText != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                if (progressBar != null) {
                    missingId = R.id.leftButton
                    val leftButton = ViewBindings.findChildViewById<TextView>(view, R.id.leftButton)
                    if (leftButton != null) {
                        missingId = R.id.rightButton
                        val rightButton = ViewBindings.findChildViewById<TextView>(view, R.id.rightButton)
                        if (rightButton != null) {
                            // The root of main_unsplash must be a RelativeLayout, otherwise this
                            // cast throws.
                            binding = MainUnsplashBinding(
                                view as RelativeLayout,
                                recyclerView,
                                resultText,
                                progressBar,
                                leftButton,
                                rightButton,
                                3
                            )
                            setContentView(binding.root as RelativeLayout)
                            photos = ArrayList<Any>()
                            // getClient() may return null, which leaves api null and makes
                            // loadPhotos throw at api!!.
                            api = UnsplashAPIClient.getClient()?.create(UnSplshApi::class.java)
                            // Orientation 1 is vertical, and the layout is not reversed.
                            val llm = LinearLayoutManager(this, 1, false)
                            (binding.recyclerView as RecyclerView).layoutManager = llm
                            // photos is the list instance the adapter displays.
                            adapter = PhotoAdapter(this, photos!!)
                            (binding.recyclerView as RecyclerView).adapter = adapter
                            scrollListener = PageState(llm, this, 1)
                            (binding.recyclerView as RecyclerView).addOnScrollListener(scrollListener as InfiniteScrollListener)
                            // The scroll listener, built with this activity, is attached before
                            // the first request, which asks for page 1.
                            loadPhotos(1)
                            (binding.leftButton as TextView).setOnClickListener(ViewClickListener(this, 0))
                            (binding.rightButton as TextView).setOnClickListener(ViewClickListener(this, 1))
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. The message carries the full resource
        // name of missingId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Asks for 20 results of the given page, using the key from resources. If the call object is
     * null, nothing is sent and no callback runs.
     */
    fun loadPhotos(page: Int) {
        val call =
            api!!.getImageResults(resources.getString(R.string.unsplash_api_key), page, 20)
        call?.enqueue(ActionHandler(5, this))
    }

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }
}
