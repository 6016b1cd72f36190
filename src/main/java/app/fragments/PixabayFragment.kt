/*
 * Shows Pixabay search results in a two-column grid. onCreateView inflates the shared main layout
 * and hides its toolbar. It builds the adapter over a fresh images list and adds a PageState
 * scroll listener. It then asks for page 1 of searchQuery. fetchImages queues each request
 * asynchronously with a ResponseCallback that holds this fragment. showRetrySnackbar hides the
 * progress bar and shows an error message with a retry action, which a ClickDispatcher handles.
 */
package app.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.click.ImageListAdapter
import app.click.PageState
import app.click.PixabayService
import callbacks.ResponseCallback
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.APIClient
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.PixabayImage
import com.quarotra.cardmaker.invitemaker.R
import com.google.android.material.snackbar.Snackbar
import android.os.Bundle

/**
 * The Pixabay photo grid as a tab: the same search, paging and retry as MainActivityPixabay.
 */
open class PixabayFragment : Fragment() {
    companion object {
        /** Set while a tapped photo is being handed on, so a second tap waits. */
        @JvmField
        var isClickLocked = false
    }

    /**
     * Created in onCreateView, and that same list object is handed to the adapter; it is null
     * until the view exists.
     */
    var images: ArrayList<PixabayImage>? = null
    /**
     * Read-only alias of images, so it is null until onCreateView runs.
     */
    val items: ArrayList<PixabayImage>? get() = images
    var pageState: PageState? = null
    var adapter: ImageListAdapter? = null
    var progressBar: ProgressBar? = null
    /**
     * The same object as progressBar, typed as a plain View.
     */
    val progressView: View? get() = progressBar
    /**
     * Only the first request in onCreateView uses it, so set it before the view is created to open
     * on another search.
     */
    var searchQuery: String = "fashion"
    /**
     * Stays null when APIClient gives no client; fetchImages then sends nothing.
     */
    private var apiService: PixabayService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.main, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        progressBar = view.findViewById(R.id.progressBar)
        view.findViewById<View>(R.id.toolbar).visibility = View.GONE
        // Two columns; the same layout manager is also handed to PageState.
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        recyclerView.layoutManager = layoutManager
        // The list must exist before the adapter is built, because the adapter receives this exact
        // object.
        images = ArrayList()
        adapter = ImageListAdapter(requireActivity(), images!!)
        recyclerView.adapter = adapter
        // PageState gets the grid's layout manager and this fragment; the same object becomes the
        // scroll listener added on the next line.
        pageState = PageState(layoutManager, this, 3)
        recyclerView.addOnScrollListener(pageState!!)
        // The safe calls leave apiService null instead of throwing when getClient returns null.
        apiService = APIClient.getClient()?.create(PixabayService::class.java)
        // The first request uses page number 1.
        fetchImages(1, searchQuery)
        return view
    }

    fun fetchImages(page: Int, query: String) {
        // Asks for 20 results per page, with the API key read from resources; enqueue runs the
        // call asynchronously, and a null apiService means no call is made.
        apiService?.searchImages(getString(R.string.apiKey), query, page, 20)?.enqueue(ResponseCallback(5, this))
    }

    fun showRetrySnackbar() {
        // Hides the spinner so the error does not appear under a loading indicator.
        progressBar?.visibility = View.GONE
        // LENGTH_INDEFINITE keeps the bar up until its action is used or it is dismissed;
        // requireView throws if the fragment currently has no view.
        val snackbar = Snackbar.make(requireView(), getText(R.string.error_message), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getText(R.string.retry), ClickDispatcher(7, this))
        snackbar.show()
    }
}
