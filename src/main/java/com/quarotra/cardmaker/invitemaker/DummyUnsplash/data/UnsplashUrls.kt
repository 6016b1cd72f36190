/*
 * Holds one photo's image URLs at several sizes so they can be passed between Android components,
 * either parcelled as seven strings in declared order or Java-serialized.
 */
package com.quarotra.cardmaker.invitemaker.DummyUnsplash.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelCreator

@Keep
data class UnsplashUrls(
    val thumb: String?,
    val small: String,
    val medium: String?,
    val regular: String?,
    val large: String?,
    val full: String?,
    val raw: String?

) : Parcelable, java.io.Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The creator must read the strings back in this same order, or values shift into the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumb)
        dest.writeString(small)
        dest.writeString(medium)
        dest.writeString(regular)
        dest.writeString(large)
        dest.writeString(full)
        dest.writeString(raw)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.UnsplashUrls> = ParcelCreator(2)

    }
}
