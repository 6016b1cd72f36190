/*
 * Shows each PixabayImage from the list in a centre-cropped ImageView, loaded with Glide from its
 * userImageURL without the disk cache. Every row gets a ClickDispatcher2 with action 0, which
 * calls back into sendImageToEditor. That method holds a shared click lock, turns the loaded image
 * into PNG bytes, and routes them by the BGActivity preference either to TextStickerActivity or to
 * CropActivity.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import app.fragments.PixabayFragment
import app.tasks.FlagResetTask

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.PixabayImage
import com.quarotra.cardmaker.invitemaker.R
import com.quarotra.cardmaker.invitemaker.activity.CropActivity
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder


import java.io.ByteArrayOutputStream

class ImageListAdapter(
    context: FragmentActivity,
    private val list: ArrayList<PixabayImage>
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The context is stored as a plain Context. It is used for Glide and, through
     * sendImageToEditor, for preferences and for starting activities.
     */
    private val context: Context = context

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val holder = viewHolder as ImageViewHolder
        val pixabayImage = list[i]
        // DiskCacheStrategy.NONE keeps these images out of Glide's disk cache, so each new bind
        // that misses memory loads them again.
        Glide.with(context).load(pixabayImage.userImageURL).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(holder.imageView)

        holder.imageView.setOnClickListener(ClickDispatcher2(holder, 0, this))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(viewGroup.context )
            .inflate(2131558590, viewGroup, false)

        val viewHolder = ImageViewHolder(itemView)
        // The ImageView is looked up once here and reused every time this holder is bound.
        viewHolder.imageView = itemView.findViewById(R.id.cardImageView)

        return viewHolder
    }

    companion object {
        @JvmStatic
        fun sendImageToEditor(holder: ImageViewHolder, adapter: ImageListAdapter) {
            // PixabayFragment.isClickLocked drops taps while it is set. FlagResetTask(1) is posted
            // to the main looper to run one second later.
            if (!PixabayFragment.isClickLocked) {
                PixabayFragment.isClickLocked = true
                Handler(Looper.getMainLooper()).postDelayed(FlagResetTask(1), 1000L)
                // A RuntimeException, such as a failed cast when the image has not loaded as a
                // BitmapDrawable, is printed and ends the click.
                try {
                    val bitmap = (holder.imageView.drawable as BitmapDrawable).bitmap
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    val context: Context = adapter.context
                    val preferences =
                        context.getSharedPreferences("CheckActivity_DB", Context.MODE_PRIVATE)
                    val string = preferences.getString("BGActivity", "")
                    // An empty BGActivity with a TextStickerActivity host sends the bytes to
                    // setPhotoFromBytes. Every other case starts CropActivity with the bytes in
                    // the BitmapImage extra.
                    if (string == "" && adapter.context is TextStickerActivity) {
                        (adapter.context as TextStickerActivity).setPhotoFromBytes(
                            byteArrayOutputStream.toByteArray()
                        )
                        return
                    } else {
                        val intent = Intent(adapter.context, CropActivity::class.java)
                        intent.putExtra("BitmapImage", byteArrayOutputStream.toByteArray())
                        adapter.context.startActivity(intent)
                        return
                    }
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    return
                }
            }
        }

    }

}
