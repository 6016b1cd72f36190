/*
 * One call stores the crop for the templates screen, replacing any earlier crop, and may persist
 * it.
 */
package com.quarotra.cardmaker.invitemaker.activity

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

/**
 * Hands a cropped photo on to the frame templates screen: the bitmap is kept in
 * Templete_For_Ground_Activity.croppedBitmap and, when saveToFile is set, also written as the
 * app-private PNG that the screen's "croppedFileName" extra names.
 */
object CurrentRequest {
    const val CROPPED_FILE_NAME = "croppedFileName"

    @JvmStatic
    fun setLocalResult(activity: Activity, saveToFile: Boolean, bitmap: Bitmap?) {
        // A null bitmap still clears the stored one; only the file step is skipped.
        Templete_For_Ground_Activity.croppedBitmap = bitmap
        if (saveToFile && bitmap != null) {
            // MODE_PRIVATE overwrites an earlier file, and use closes the stream even if compress
            // throws.
            activity.openFileOutput(CROPPED_FILE_NAME, Context.MODE_PRIVATE).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }
}
