package app.click

import android.view.View
import android.widget.ImageView
import M0.k0

/**
 * A Pixabay grid row; imageView is set by the adapter after the row is inflated.
 */
class ImageViewHolder(view: View) : k0(view) {
    lateinit var imageView: ImageView
}
