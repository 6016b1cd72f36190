/*
 * Builds a screen that shows ten wedding background images from the app's assets in a three-column
 * grid. The steps match the birthday screen: inflate, find the RecyclerView by id or throw, store
 * both views in binding, then attach a grid layout and a TemplateAdapter over the asset list. Only
 * the layout id, the RecyclerView id and the URIs differ.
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

class WeddingFragment : Fragment() {
    /**
     * Assigned in onCreateView; any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListScreenBinding
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = layoutInflater.inflate(2131558501, viewGroup, false)
        val id = 2131362597
        // findChildViewById returns null rather than throwing, so the check below is the only
        // guard.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, id)

        if (recyclerView == null) {
            val name = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: $name")
        }


        // A root other than CoordinatorLayout fails this cast with ClassCastException.
        this.binding = ListScreenBinding(rootView as CoordinatorLayout, recyclerView)

        // Items appear in insertion order, left to right and then top to bottom.
        val items: ArrayList<BackgroundItem> = ArrayList<BackgroundItem>()
        items.add(BackgroundItem("file:///android_asset/one_wedding_for_ground_temp.webp"))
        items.add(BackgroundItem("file:///android_asset/tow_wedding_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/three_wedding_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/four_wedding_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/five_wedding_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/six_wedding_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/seven_wedding_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/eight_wedding_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/nine_wedding_for_ground_temp.png"))
        items.add(BackgroundItem("file:///android_asset/ten_wedding_for_ground_temp.webp"))

        val activity = requireActivity()


        // Ten items over three spans give four rows, the last holding only the tenth image.
        val gridLayoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView.setLayoutManager(gridLayoutManager)

        val recyclerView2 = binding.recyclerView
        val context = requireActivity()
        // The adapter takes the hosting activity as its context, not the fragment.
        val adapter = TemplateAdapter(context, items, 2)


        recyclerView2.setAdapter(adapter)



        return binding.rootView
    }

    companion object {
        @JvmField
        var initialized: Boolean = false
    }
}
