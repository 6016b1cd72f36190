package app.listeners

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Environment
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

class RenderPdfPageCoroutine(var bitmapRef: Ref.ObjectRef<Bitmap?>,
                             var pageWidth:Int, var pageHeight:Int, var paint: Paint, val canvas:Canvas,
                             val document:PdfDocument,
                             var page: PdfDocument.Page,
                             var activity: TextStickerActivity,
                             var dialog: Dialog
) : suspend (CoroutineScope) -> Unit {

    /** scope is the coroutine this block runs in; it is cancelled at the end, even after a failure. */
    override suspend operator fun invoke(scope: CoroutineScope) {

        try {
            // Scaling to the page size makes the draw at 0,0 cover the whole page.
            bitmapRef.element = Bitmap.createScaledBitmap(bitmapRef.element!!, pageWidth, pageHeight, true)
            paint.color = Color.BLUE
            canvas.drawBitmap(bitmapRef.element!!, 0f, 0f, null)

            // After this, bitmapRef.element holds a recycled bitmap and must not be drawn again.
            if (!bitmapRef.element!!.isRecycled)
                bitmapRef.element!!.recycle()


            // The page has to be finished before the document is written out.
            document.finishPage(page)

            val dir= File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS),
                "/Invitation Maker Pdf")
            if (!dir.exists())
                dir.mkdirs()
            if (!dir.exists())
                dir.createNewFile()

            var filename = System.currentTimeMillis().toString() + ".pdf"
            var pdfFile = File(dir, filename)

            // This switches to the main thread because the save step shows dialogs and toasts.
            withContext(Dispatchers.Main) {
                SavePdfCoroutine(activity, document, dialog, pdfFile)()
            }


        } catch (e: Exception) {
            // Nothing is saved: the page is finished if it wasn't yet, so that the document can
            // close and release what it holds, and the caller's dialog closes.
            e.printStackTrace()
            runCatching { document.finishPage(page) }
            runCatching { document.close() }
            dialog.dismiss()
        }
        // The scope this task runs in is cancelled once the page has been handled
        scope.cancel();
    }
}
