/*
 * The image field is assigned after construction; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package app.click

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * A Pixabay grid row; imageView is set by the adapter after the row is inflated.
 */
class ImageViewHolder(view: View) : ViewHolder(view) {
    lateinit var imageView: ImageView
}
