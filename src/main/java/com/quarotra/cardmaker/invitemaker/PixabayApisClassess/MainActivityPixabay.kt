/*
 * Shows a two-column grid of images from a search service and lets the user change the query from
 * a toolbar search box. onCreate wires the views, gives the adapter the images list and attaches a
 * paging scroll listener. It then starts the request for page 1, or, with no network, shows an
 * indefinite error snackbar instead. fetchImages only enqueues the request, and the response is
 * handled by a ResponseCallback that receives this activity. The search box's listener is built
 * from this activity when the field is initialised.
 */
package com.quarotra.cardmaker.invitemaker.PixabayApisClassess

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callbacks.ResponseCallback
import app.click.ClickDispatcher
import app.click.ImageListAdapter
import app.click.PageState
import app.click.PixabayService
import click.SearchQueryListener

import com.quarotra.cardmaker.invitemaker.R

import com.google.android.material.snackbar.Snackbar

import androidx.appcompat.app.AppCompatActivity

class MainActivityPixabay : AppCompatActivity() {
    /**
     * Starting query, used by onCreate for the first request of page 1.
     */
    var searchQuery: String = "fashion"
    var toolbar: Toolbar? = null
    var statusText: TextView? = null
    var recyclerView: RecyclerView? = null
    /**
     * The same list instance is given to the adapter in onCreate, so it holds the data the grid
     * shows.
     */
    var images: ArrayList<PixabayImage>? = null
    var adapter: ImageListAdapter? = null
    var scrollListener: PageState? = null
    var progressBar: ProgressBar? = null
    var searchMenuItem: MenuItem? = null
    val queryListener = SearchQueryListener(this)
    var apiService: PixabayService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)
        apiService = APIClient.getClient()?.create(PixabayService::class.java)
        recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView
        progressBar = findViewById<View>(R.id.progressBar) as ProgressBar
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        statusText = findViewById<View>(R.id.textViewResult) as TextView
        recyclerView!!.setHasFixedSize(true)
        val gridLayoutManager = GridLayoutManager(this, 2)
        recyclerView!!.layoutManager = gridLayoutManager
        images = ArrayList()
        adapter = ImageListAdapter(this, images!!)
        recyclerView!!.adapter = adapter
        scrollListener = PageState(gridLayoutManager, this, 0)
        // The cast needs PageState to be an InfiniteScrollListener, otherwise it throws
        // ClassCastException.
        recyclerView!!.addOnScrollListener(scrollListener as InfiniteScrollListener)
        setSupportActionBar(toolbar)
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // If there is no active network, or it is neither connected nor connecting, the first
        // fetch is skipped and the grid stays empty behind the snackbar.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
            showRetrySnackbar()
            return
        }

        fetchImages(1, searchQuery)
    }

    /**
     * This asks for 20 results per page and runs asynchronously, so results come back through the
     * callback. apiService is non-null only if APIClient.getClient() gave a client when onCreate ran;
     * otherwise this throws.
     */
    fun fetchImages(page: Int, query: String) {
        Log.d("checkdataname", query)
        val call = apiService!!.searchImages(getString(R.string.apiKey), query, page, 20)
        call!!.enqueue(ResponseCallback(3, this))
    }

    fun showRetrySnackbar() {
        // Hides the progress indicator so it does not stay visible behind the error message.
        progressBar!!.visibility = View.GONE
        val view = recyclerView!!
        // LENGTH_INDEFINITE keeps the message up until it is dismissed or its action is pressed.
        // The action is routed to a ClickDispatcher that receives this activity.
        val snackbar = Snackbar.make(view, view.resources.getText(R.string.error_message), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(snackbar.context.getText(R.string.retry), ClickDispatcher(0, this))
        snackbar.show()
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.searchmenu, menu)
        searchMenuItem = menu.findItem(R.id.action_search)
        // The menu must contain action_search with a SearchView as its action view, otherwise this
        // cast throws.
        val searchView =
            searchMenuItem?.actionView as SearchView
        searchView.setOnQueryTextListener(queryListener)
        return true
    }
}
