/*
 * Shows ten birthday for_ground image assets in a three-column grid through a StyleAdapter, which
 * also receives the bitmap held in Templete_For_Ground_Activity.croppedBitmap. All the work
 * happens in onCreateView: it inflates the binding, reads that shared bitmap, builds the list,
 * attaches the layout manager and adapter, and returns the root layout.
 */
package app.invitation.templates

import app.models.BackgroundItem
import app.ui.binding.ListToolbarBinding
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.StyleAdapter
import com.quarotra.cardmaker.invitemaker.activity.Templete_For_Ground_Activity

class BirthdayGroundFragment : Fragment() {
    /**
     * Stays null when croppedBitmap was null at view creation, and is then passed to the adapter
     * as null.
     */
    private var backgroundBitmap: Bitmap? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListToolbarBinding.inflate(layoutInflater, container, false)
        // Read once per onCreateView, so a bitmap set on the activity later reaches this grid only
        // after the view is recreated.
        val croppedBitmap = Templete_For_Ground_Activity.croppedBitmap
        if (croppedBitmap != null) {
            try {
                this.backgroundBitmap = croppedBitmap
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        binding.toolbarBinding.root.setOnClickListener { }
        // Same ten for_ground paths, extensions included, as the first ten entries of
        // BirthdayTemplateFragment, so renaming an asset touches both lists.
        val backgroundItems = arrayListOf(
            BackgroundItem("file:///android_asset/one_birthday_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/tow_birthday_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/three_birthday_for_ground_temp.webp"),
            BackgroundItem("file:///android_asset/four_birthday_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/five_birthday_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/six_birthday_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/seven_birthday_for_ground_temp.webp"),
            BackgroundItem("file:///android_asset/eight_birthday_for_ground_temp.webp"),
            BackgroundItem("file:///android_asset/nine_birthday_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/ten_birthday_for_ground_temp.webp")
        )

        // Three columns: the ten items fill rows of 3, 3, 3 and 1.
        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        binding.listView.layoutManager = gridLayoutManager
        // If the adapter constructor throws, the stack trace is printed and the grid stays without
        // an adapter, but the layout is still returned.
        try {
            binding.listView.adapter = StyleAdapter(
                requireActivity(),
                backgroundItems,
                backgroundBitmap,
                requireActivity(),
                binding.toolbarBinding.root,
                2
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        return binding.rootLayout
    }

    lateinit var binding: ListToolbarBinding
}
