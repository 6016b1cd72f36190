/*
 * Shows a progress dialog, writes the PdfDocument to the given file through SaveImageToSDCoroutine
 * on the IO dispatcher, then closes the document, dismisses both dialogs and shows an interstitial
 * ad. If anything before the ad fails, only the progress dialog closes and the exception message
 * appears in a toast.
 */
package app.listeners

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.pdf.PdfDocument
import android.util.Log
import android.widget.Toast
import app.ads.AdManager
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class   SavePdfCoroutine(val context: TextStickerActivity, var document: PdfDocument,var dialog: Dialog,var file: File) :
    suspend () -> Unit {
    override suspend operator fun invoke() {

        var savingDialog=ProgressDialog(context)
        savingDialog.setTitle("PDF saving")
        savingDialog.show()
        try {
             try {
                 // Writing the document to disk happens off the main thread
                 withContext(Dispatchers.IO) {
                     SaveImageToSDCoroutine(
                         document,
                         file
                     )()
                 }
                 document.close()
                 Log.d("checkimagesave","successfully pdf save")
                 // Dismiss failures are caught here so that they don't reach the outer catch and
                 // report an error after the file was already written.
                 try {
                     savingDialog?.dismiss()
                     dialog.dismiss()

                 } catch (e: Exception) {
                     e.printStackTrace()
                 }
               // Reached only after a successful write.
               AdManager.showInterstitialAd(TextStickerTask(context,2),context)
            } catch (e: Exception) {
                // On failure the saving dialog closes, the caller's dialog stays open and no ad is
                // shown.
                savingDialog.dismiss()
                Log.e("checkimagesave","Save image to SD")
                Toast.makeText(context,e.message,Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }


        } finally {
            try {

                // Runs on both the success and failure paths, so the document is also closed when
                // writing fails.
                document.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
