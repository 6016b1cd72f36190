/*
 * Supplies onboarding pages to a ViewPager. Each page is inflated and filled with the image, title
 * and description at its position in three parallel arrays. activity and all three arrays are
 * lateinit and must be set before the pager asks for a count or a page.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.quarotra.cardmaker.invitemaker.R
import com.quarotra.cardmaker.invitemaker.activity.OnBoardingScreenActivity

class OnBoardingAdapter : PagerAdapter() {

    lateinit var activity: OnBoardingScreenActivity

    lateinit var imageIds: IntArray

    lateinit var titleIds: IntArray

    lateinit var descriptionIds: IntArray


    /**
     * The page count comes from titleIds alone, so imageIds and descriptionIds must be at least as
     * long, or instantiateItem throws ArrayIndexOutOfBoundsException.
     */
    override fun getCount(): Int {
        return titleIds.size
    }

    /**
     * This works because instantiateItem returns the page view itself as its key; the cast
     * requires that view to be a LinearLayout.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj as LinearLayout

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(2131558599, container, false)
        val itemImage: ImageView = view.findViewById(R.id.item_image)
        val itemTitle: TextView = view.findViewById(R.id.item_title)
        val itemDescription: TextView = view.findViewById(R.id.item_description)
        itemImage.setImageResource(imageIds[position])
        itemTitle.setText(titleIds[position])
        itemDescription.setText(descriptionIds[position])
        // The pager expects instantiateItem to add the page to the container, and destroyItem
        // removes that same view.
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as LinearLayout)
    }

}
