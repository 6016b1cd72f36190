/*
 * Lists twelve wedding templates in a three-column grid through a TemplateListAdapter that also
 * receives the binding's content view. Each ProgressHelper entry holds three asset paths in the
 * order text, for_ground, back_ground. The binding type is imported under an alias, so
 * WeddingTemplateBinding here is the same class that BirthdayTemplateFragment uses as
 * TemplateBinding; unlike that fragment, this one keeps the binding per instance rather than in a
 * companion.
 */
package app.invitation.templates

import app.models.ProgressHelper
import app.templatebindings.TemplateBinding as WeddingTemplateBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.TemplateListAdapter

class WeddingTemplateFragment : Fragment() {
    override fun onResume() {
        super.onResume()
    }
    /**
     * Because it is lateinit, reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WeddingTemplateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each call replaces the previous binding, so the field refers to the view most recently
        // returned.
        binding = WeddingTemplateBinding.inflate(layoutInflater, container, false)
        // Extensions differ within entries and must match the files on disk: entry eleven has a
        // .jpg text file with .png for_ground and back_ground files. The first ten back_ground
        // paths match WeddingBackgroundFragment, and the first ten for_ground paths match
        // WeddingGroundFragment. Trailing commas after the last argument are legal Kotlin and
        // change nothing.
        val backgroundItems = arrayListOf(
            ProgressHelper(
                "file:///android_asset/one_wedding_text_temp.webp",
                "file:///android_asset/one_wedding_for_ground_temp.webp",
                "file:///android_asset/one_wedding_back_ground_temp.png",

            ),
            ProgressHelper(
                "file:///android_asset/tow_wedding_text_temp.png",
                "file:///android_asset/tow_wedding_for_ground_temp.png",
                "file:///android_asset/tow_wedding_back_ground_temp.png",
            ),
            ProgressHelper(
                "file:///android_asset/three_wedding_text_temp.webp",
                "file:///android_asset/three_wedding_for_ground_temp.png",

                "file:///android_asset/three_wedding_back_ground_temp.webp"
            ),
            ProgressHelper(
                "file:///android_asset/four_wedding_text_temp.webp",
                "file:///android_asset/four_wedding_for_ground_temp.png",

                "file:///android_asset/four_wedding_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/five_wedding_text_temp.webp",
                "file:///android_asset/five_wedding_for_ground_temp.png",

                "file:///android_asset/five_wedding_back_ground_temp.webp"
            ),
            ProgressHelper(
                "file:///android_asset/six_wedding_text_temp.png",
                "file:///android_asset/six_wedding_for_ground_temp.png",

                "file:///android_asset/six_wedding_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/seven_wedding_text_temp.png",
                "file:///android_asset/seven_wedding_for_ground_temp.png",

                "file:///android_asset/seven_wedding_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/eight_wedding_text_temp.webp",
                "file:///android_asset/eight_wedding_for_ground_temp.png",

                "file:///android_asset/eight_wedding_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/nine_wedding_text_temp.png",
                "file:///android_asset/nine_wedding_for_ground_temp.png",

                "file:///android_asset/nine_wedding_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/ten_wedding_text_temp.webp",
                "file:///android_asset/ten_wedding_for_ground_temp.webp",

                "file:///android_asset/ten_wedding_back_ground_temp.webp"
            ),
            ProgressHelper(
                "file:///android_asset/aleven_wedding_text_temp.jpg",
                "file:///android_asset/aleven_wedding_for_ground_temp.png",

                "file:///android_asset/aleven_wedding_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/tovelve_wedding_text_temp.png",
                "file:///android_asset/not forgound image",

                "file:///android_asset/tovelve_wedding_back_ground_temp.png"
            ),
        )
        // Three columns: the twelve entries fill exactly four rows of three.
        val gridLayoutManager = GridLayoutManager(requireActivity(),
            3)
        binding.recyclerView.layoutManager = gridLayoutManager
        // Uses requireActivity(), which throws IllegalStateException if the fragment is detached;
        // within onCreateView it is attached, and the list is rebuilt on each call.
        binding.recyclerView.adapter = TemplateListAdapter(requireActivity(), backgroundItems, binding.content.root)
        return binding.root
    }
}
