/*
 * Builds a screen that shows ten birthday background images from the app's assets in a
 * three-column grid. onCreateView inflates the layout and finds the RecyclerView by id, failing at
 * once if it is absent. It wraps both views in a ListScreenBinding stored in binding, fills a list
 * of BackgroundItem asset URIs and hands that list to a TemplateAdapter.
 */
package app.invitation.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.TemplateAdapter
import app.models.BackgroundItem
import app.ui.binding.ListScreenBinding

class BirthdayFragment : Fragment() {
    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: app.ui.binding.ListScreenBinding

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val rootView = layoutInflater.inflate(2131558507, viewGroup, false)
        val recyclerViewId = 2131362596
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, recyclerViewId)

        // The resource name is looked up only to make the exception message readable.
        if (recyclerView == null) {
            val name = rootView.getResources().getResourceName(recyclerViewId)
            throw NullPointerException("Missing required view with ID: $name")
        }


        // The cast requires the inflated root to be a CoordinatorLayout; any other root throws
        // ClassCastException.
        this.binding = ListScreenBinding(rootView as CoordinatorLayout, recyclerView)


        // List order is display order.
        val items: ArrayList<BackgroundItem> = ArrayList<BackgroundItem>();
        items.add(BackgroundItem("file:///android_asset/one_birthday_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/tow_birthday_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/three_birthday_for_ground_temp.webp"))
        items.add(BackgroundItem("file:///android_asset/four_birthday_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/five_birthday_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/six_birthday_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/seven_birthday_for_ground_temp.webp"))
        items.add(BackgroundItem("file:///android_asset/eight_birthday_for_ground_temp.webp"))
        items.add(BackgroundItem("file:///android_asset/nine_birthday_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/ten_birthday_for_ground_temp.webp"))

        // requireActivity throws IllegalStateException when the fragment is detached; during
        // onCreateView it is attached.
        val context = requireActivity()


        // With three spans the grid fills row by row, so ten items lay out as rows of 3, 3, 3 and
        // 1, with the tenth URI alone on the last row.
        val gridLayoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.setLayoutManager(gridLayoutManager)
        val recyclerView2 = binding.recyclerView
        val context2 = requireActivity()

        val adapter = TemplateAdapter(context2, items, 2)
        recyclerView2.setAdapter(adapter)
        // Returns the same root inflated above, now with the grid and adapter set.
        return binding.rootView


    }
}
