/*
 * Exposes a bitmap as a content Uri by writing a new cache PNG and mapping it through the
 * FileProvider authority.
 */
package com.quarotra.cardmaker.invitemaker.activity

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

class UtilsInvite {
    /**
     * Writes the bitmap as a PNG in the app's cache directory and returns its content Uri through
     * the app's FileProvider. A null bitmap throws.
     */
    fun saveImage(bitmap: Bitmap?, context: Context): Uri {
        val file = File(context.cacheDir, "crop_" + System.currentTimeMillis() + ".png")
        FileOutputStream(file).use { bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority must match a declared provider whose paths cover the cache directory, or
        // getUriForFile throws.
        return FileProvider.getUriForFile(context, "com.quarotra.cardmaker.invitemaker.provider", file)
    }
}
