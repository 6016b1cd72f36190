/*
 * Packs a target, an argument and an integer kind into a no-argument function object, so the work
 * can be handed off and run later just by calling it. Kind 0 and every kind other than 0, 1 and 2
 * send image bytes to CropActivity under the "BitmapImage" extra. Kind 1 leaves a creation preview
 * for the creations list and removes a file. Kind 2 asks the sticker screen to load a background
 * path.
 */
package app.listeners

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.Toast
import app.dalvolix.UnsplashPhotoAdapter
import app.adapters.ThumbnailAdapter
import com.quarotra.cardmaker.invitemaker.activity.BGActivity
import com.quarotra.cardmaker.invitemaker.activity.CropActivity
import com.quarotra.cardmaker.invitemaker.activity.MyCreationActivity
import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity
import app.models.BackgroundItem
import java.io.ByteArrayOutputStream
import java.io.File

// Runs one of several deferred actions, chosen by kind, on the given target and argument.
class ActionTask(
    private val target: Any?,
    private val kind: Int,
    private val argument: Any?
) : () -> Any {

    /**
     * Each kind casts target and argument to fixed types, so a mismatched pair throws
     * ClassCastException. Every kind returns Unit.
     */
    override fun invoke(): Any {



        when (kind) {

            0 -> {
                val activity = target as BGActivity
                val bos = argument as ByteArrayOutputStream


                val intent = Intent(activity, CropActivity::class.java)
                // Uses the same "BitmapImage" key as the else branch.
                intent.putExtra("BitmapImage", bos.toByteArray())
                activity.startActivity(intent)
            }

            1 -> {
                val activity = target as MyCreationPreviewActivity
                val file = argument as File


                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MyCreationActivity forward and drops
                // the activities above it, so the finished preview is not left in the back stack.
                val intent = Intent(activity, MyCreationActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                activity.startActivity(intent)
                activity.finish()

                // Deletion is tried in three steps: the file as given, then its canonical path
                // (which differs when the path holds symlinks or relative parts), then the app's
                // private files directory by bare name. The toast is shown whenever the file still
                // exists after the canonical attempt, whatever deleteFile returns.
                file.delete()
                if (file.exists()) {
                    val canonicalFile: java.io.File = file.canonicalFile
                    canonicalFile.delete()
                    if (file.exists()) {

                        activity.getApplicationContext().deleteFile(file.getName())

                        Toast.makeText(activity, "Go (${file}) and Delete File from Gallery.", Toast.LENGTH_LONG).show()
                    }
                }

            }

            2 -> {
                val adapter = target as ThumbnailAdapter
                val item = argument as BackgroundItem

                // Exceptions, including a ClassCastException when the adapter's context is not a
                // TextStickerActivity, are printed and swallowed, so a failure has no visible
                // effect.
                try {
                    (adapter.context as TextStickerActivity).loadBackground(item.path)
                } catch (e : Exception) {
                    e.printStackTrace();
                }





            }

            else -> {
                val drawable = target as Drawable
                val photoAdapter = argument as UnsplashPhotoAdapter


                // Only a BitmapDrawable exposes a Bitmap here; any other Drawable throws
                // ClassCastException.
                val bitmap = (drawable as BitmapDrawable).bitmap

                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the encoder ignores the quality value 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)




                // The launch goes through the adapter's host because the drawable has no context.
                val intent = Intent(photoAdapter.host, CropActivity::class.java).apply {
                    putExtra("BitmapImage", stream.toByteArray())
                }
                photoAdapter.host.startActivity(intent)





            }




        }

        return Unit
    }
}
