package app.listeners

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream

/** Writes the whole PDF document to the file; called on the IO dispatcher. */
class SaveImageToSDCoroutine(val document: PdfDocument, val file: File) : suspend () -> Unit {
    override suspend operator fun invoke() {
        FileOutputStream(file).use { document.writeTo(it) }
    }
}
