/*
 * Turns one Retrofit response for a photo search page into a paged-list result. Which constructor
 * was used decides which one of the two callbacks is set. The data source's networkState is posted
 * before that callback runs. A bad HTTP status takes the same path as a transport failure, so both
 * end in FAILED and onError.
 */
package network

import paging.LoadCallback
import paging.LoadInitialCallback
import paging.LoadInitialParams
import paging.LoadParams
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.SearchPhotoResult
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.domain.SearchPhotoDataSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers a page of a photo search to the paged list: the results, with the next page as the
 * next key while more pages exist. The data source's networkState follows the request.
 */
class SearchPhotoObserver private constructor(
    private val dataSource: SearchPhotoDataSource,
    private val page: Int,
    private val initial: LoadInitialCallback?,
    private val after: LoadCallback?
) : Callback<SearchPhotoResult> {
    /**
     * The first load always asks for page 1, and params is not read.
     */
    constructor(dataSource: SearchPhotoDataSource, params: LoadInitialParams, callback: LoadInitialCallback) : this(dataSource, 1, callback, null)
    /**
     * The key must be an Int, as the next keys built in onResponse are, or the cast throws
     * ClassCastException.
     */
    constructor(dataSource: SearchPhotoDataSource, params: LoadParams, callback: LoadCallback) : this(dataSource, params.key as Int, null, callback)

    override fun onResponse(call: Call<SearchPhotoResult>, response: Response<SearchPhotoResult>) {
        val body = response.body()
        // A non-2xx status or a missing body is reported as a failure whose message carries the
        // HTTP code.
        if (!response.isSuccessful || body == null) {
            onFailure(call, IllegalStateException("HTTP " + response.code()))
            return
        }
        dataSource.lastPage = body.totalPages
        dataSource.networkState.postValue(NetworkState.LOADED)
        // With totalPages 5, page 3 gives next key 4, and page 5 gives null, which ends paging.
        val next = if (body.totalPages > page) page + 1 else null
        // A null results list is delivered as an empty page, and no previous key is offered for
        // the first page.
        initial?.onResult(body.results.orEmpty(), null, next)
        after?.onResult(body.results.orEmpty(), next)
    }

    override fun onFailure(call: Call<SearchPhotoResult>, t: Throwable) {
        dataSource.networkState.postValue(NetworkState.FAILED)
        initial?.onError(t)
        after?.onError(t)
    }
}
