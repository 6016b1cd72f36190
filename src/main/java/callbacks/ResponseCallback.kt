/*
 * Receives Retrofit results for three photo screens. On success it hides the spinner, appends the
 * new page to the screen's list and tells the adapter which range was added. kind picks the screen
 * and activity is cast to that screen's type, so the two must match.
 */
package callbacks

import android.util.Log
import android.view.View
import app.fragments.PixabayFragment
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.MainActivityPixabay
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.PixabayResponse
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.SearchActivity
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnsplashSearchResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Appends a page of results to a photo screen; kind names the screen: 3 the Pixabay grid, 4 the
 * Unsplash search results, 5 the Pixabay tab.
 */
class ResponseCallback<T>(private val kind: Int, private val activity: Any) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            3 -> {
                val screen = activity as MainActivityPixabay
                screen.progressBar?.visibility = View.GONE
                // A null body, which Retrofit gives for an error response, or a null hits list
                // returns here. This happens after the spinner is hidden but before the status
                // text is updated.
                val hits = (response.body() as PixabayResponse?)?.hits ?: return
                // Taking the size before appending gives the first new position: with 20 images
                // and 10 hits, the adapter is told of 10 items inserted at position 20.
                val start = screen.images!!.size
                screen.images!!.addAll(hits)
                screen.adapter?.notifyItemRangeInserted(start, hits.size)
                // Shows the status text only when the list is still empty after the append.
                screen.statusText?.visibility = if (screen.images!!.isEmpty()) View.VISIBLE else View.GONE
            }
            5 -> {
                val tab = activity as PixabayFragment
                tab.progressBar?.visibility = View.GONE
                val hits = (response.body() as PixabayResponse?)?.hits ?: return
                val start = tab.images!!.size
                tab.images!!.addAll(hits)
                tab.adapter?.notifyItemRangeInserted(start, hits.size)
            }
            else -> {
                // Kind 4, and any kind other than 3 or 5, reaches this branch, so activity must be
                // a SearchActivity.
                val screen = activity as SearchActivity
                screen.getBinding().progressBar.visibility = View.GONE
                val results = (response.body() as UnsplashSearchResult?)?.results ?: return
                val start = screen.results!!.size
                screen.results!!.addAll(results)
                screen.adapter?.notifyItemRangeInserted(start, results.size)
                screen.getBinding().resultText.visibility = if (screen.results!!.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // A failure only logs and hides the spinner. The lists and the status text keep their
        // previous state.
        Log.d("checkdata", "Error " + t.message)
        when (kind) {
            3 -> (activity as MainActivityPixabay).progressBar?.visibility = View.GONE
            5 -> (activity as PixabayFragment).progressBar?.visibility = View.GONE
            else -> (activity as SearchActivity).getBinding().progressBar.visibility = View.GONE
        }
    }
}
