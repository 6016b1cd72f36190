/*
 * Shows ten wedding for_ground image assets in a three-column grid through a StyleAdapter, which
 * also gets the bitmap held in Templete_For_Ground_Activity.croppedBitmap, read once when the view
 * is created. A companion flag, isLoaded, is reset to false each time the fragment resumes.
 */
package app.invitation.templates

import app.models.BackgroundItem
import app.ui.binding.ListToolbarBinding
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.StyleAdapter
import com.quarotra.cardmaker.invitemaker.activity.Templete_For_Ground_Activity

class WeddingGroundFragment : Fragment() {
    companion object {
        @JvmField
        var isLoaded: Boolean = false
    }
    /**
     * Stays null when croppedBitmap was null at view creation, and is passed to the adapter as
     * null.
     */
    private var backgroundBitmap: Bitmap? = null
    lateinit var binding: ListToolbarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListToolbarBinding.inflate(layoutInflater, container, false)

        val progressDialog = ProgressDialog(context)
        progressDialog.setTitle("Loading....")

        // An empty listener still marks the toolbar view clickable, so taps there are consumed.
        binding.toolbarBinding.root.setOnClickListener {  }
        val croppedBitmap = Templete_For_Ground_Activity.croppedBitmap
        if (croppedBitmap != null) {
            try {
                this.backgroundBitmap = croppedBitmap
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }

        // Same ten for_ground paths as the first ten entries of WeddingTemplateFragment, so
        // renaming an asset touches both lists.
        val backgroundItems = arrayListOf(
            BackgroundItem("file:///android_asset/one_wedding_for_ground_temp.webp"),
            BackgroundItem("file:///android_asset/tow_wedding_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/three_wedding_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/four_wedding_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/five_wedding_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/six_wedding_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/seven_wedding_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/eight_wedding_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/nine_wedding_for_ground_temp.png"),
            BackgroundItem("file:///android_asset/ten_wedding_for_ground_temp.webp")
        )

        val gridLayoutManager = GridLayoutManager(requireActivity(),3)
        binding.listView.layoutManager = gridLayoutManager

        // If the adapter constructor throws, the stack trace is printed and the list stays without
        // an adapter while the layout is still returned.
        try {
            binding.listView.adapter = StyleAdapter(
                requireContext(),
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

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so isLoaded is false while this fragment is
        // in the foreground unless other code sets it afterwards.
        isLoaded = false
        Log.d("checkdataloding","loadiing")
    }
}
