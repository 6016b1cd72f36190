/*
 * Suspend function object run inside a coroutine scope by the template preview screen. It starts
 * one Glide request into the preview image and returns without waiting for the load to finish.
 */
package components

import android.net.Uri
import com.bumptech.glide.Glide
import com.quarotra.cardmaker.invitemaker.activity.TempletePreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The preview screen's coroutine body: loads the template's text image (picName, an asset URI)
 * into the preview image. A null picName leaves the image empty.
 */
class TemplatePreviewStickerHandler(
    private val activity: TempletePreviewActivity,
    private val picName: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Glide.with(activity) ties the request to the activity's lifecycle, so it is cleared when
        // the activity is destroyed.
        Glide.with(activity).load(picName?.let { Uri.parse(it) }).into(activity.binding.previewImage)
    }
}
