package network

import D0.K_2
import D0.L_2
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.SearchPhotoResult
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.domain.SearchPhotoDataSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers the first page of a photo search to the paged list: the results, with page 2 as the
 * next key while more pages exist. The data source's networkState follows the request.
 */
class SearchPhotoObserver(
    private val dataSource: SearchPhotoDataSource,
    private val params: L_2,
    private val callback: K_2
) : Callback<SearchPhotoResult> {
    override fun onResponse(call: Call<SearchPhotoResult>, response: Response<SearchPhotoResult>) {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            onFailure(call, IllegalStateException("HTTP " + response.code()))
            return
        }
        dataSource.lastPage = body.totalPages
        dataSource.networkState.f(NetworkState.LOADED)
        callback.onResult(body.results.orEmpty(), null, if (body.totalPages > 1) 2 else null)
    }

    override fun onFailure(call: Call<SearchPhotoResult>, t: Throwable) {
        dataSource.networkState.f(NetworkState.FAILED)
        callback.onError(t)
    }
}
