/*
 * Binds a list of photo models, which the caller owns and passes in, to image rows; each row loads
 * the model's small URL with Glide, center-cropped. The caller appends to that same list and then
 * calls notifyItemsAdded, so the view inserts only the new rows.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quarotra.cardmaker.invitemaker.R
import com.quarotra.unsplashapp_kotlin.Unsplash_MainModel

/**
 * Rows of Unsplash photos, each its small image; kind only tells the list screen (0) from the
 * search results (1).
 */
class PhotoAdapter(
    private val activity: Activity,
    private val photos: ArrayList<Any>,
    private val kind: Int = 0
) : RecyclerView.Adapter<PhotoAdapter.PhotoHolder>() {

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.cardImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder =
        PhotoHolder(LayoutInflater.from(parent.context).inflate(2131558590, parent, false))

    /**
     * Every element must be an Unsplash_MainModel; any other element fails the cast when its row
     * binds.
     */
    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val photo = photos[position] as Unsplash_MainModel
        Glide.with(activity).load(photo.urls?.small).centerCrop().into(holder.imageView)
    }

    override fun getItemCount(): Int = photos.size

    /** Rows from start up to (not including) end were appended, as far as the list holds them. */
    fun notifyItemsAdded(start: Int, end: Int) {
        // The end is clamped to the list's size: start 10, end 40 and 30 photos give 20 rows at
        // positions 10 to 29. A count of zero or less notifies nothing.
        val count = minOf(end, photos.size) - start
        if (count > 0) {
            notifyItemRangeInserted(start, count)
        }
    }
}
