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

class RenderPdfPageCoroutine(var d:DialogHolder,
                             var pageWidth:Int, var pageHeight:Int, var paint: Paint, val canvas:Canvas,
                             val document:PdfDocument,
                             var page: PdfDocument.Page,
                             var activity: TextStickerActivity,
                             var dialog: Dialog
) :SuspendLambdaTask<Unit> {

    /**
     * This must be set before invoke runs; it is cancelled at the end, even after a failure.
     */
    lateinit var scope: CoroutineScope;
    override suspend operator fun invoke() {

        try {
            // Scaling to the page size makes the draw at 0,0 cover the whole page.
            d.bitmap = Bitmap.createScaledBitmap(d.bitmap!!, pageWidth, pageHeight, true)
            paint.color = Color.BLUE
            canvas.drawBitmap(d.bitmap!!, 0f, 0f, null)

            // After this, d.bitmap holds a recycled bitmap and must not be drawn again.
            if (!d.bitmap!!.isRecycled)
                d.bitmap!!.recycle()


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
            var pdffile = File(dir, filename)

            // This switches to the main thread because the save step shows dialogs and toasts.
            withContext(Dispatchers.Main) {
                SavePdfCoroutine(activity, document, dialog, pdffile)()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The scope this task runs in is cancelled once the page has been handled
        scope.cancel();
    }
}
