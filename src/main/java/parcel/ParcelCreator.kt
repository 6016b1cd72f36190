/*
 * Rebuilds an UnsplashUrls from seven strings read in sequence, and makes arrays for Android's
 * Parcelable machinery. Both results are cast unchecked to T.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.UnsplashUrls

/**
 * Parcelable creator shared by the app's parcelable models; kind 2 reads UnsplashUrls back in
 * the order UnsplashUrls.writeToParcel writes it.
 */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T {
        // The reads must stay in the writer's order. The second string becomes "" when it is null,
        // and the other six stay nullable.
        return when (kind) {
            else -> UnsplashUrls(
                source.readString(), source.readString() ?: "", source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString()
            ) as T
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        // The array's runtime element type is UnsplashUrls, whatever T is.
        return when (kind) {
            else -> arrayOfNulls<UnsplashUrls>(size) as Array<T?>
        }
    }
}
