/*
 * Lists twelve birthday templates in a three-column grid through a TemplateListAdapter, which also
 * receives the binding's content view. Each entry is a ProgressHelper holding three asset paths
 * that share a number prefix, in the order text, for_ground, back_ground. The inflated binding is
 * kept in a companion field, so code outside this class can reach the most recently created view
 * once onCreateView has run.
 */
package app.invitation.templates

import app.models.ProgressHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.TemplateListAdapter
import app.templatebindings.TemplateBinding

class BirthdayTemplateFragment : Fragment() {
    companion object {
        @JvmStatic
        lateinit var binding_b: TemplateBinding
    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * Builds the list afresh on every call, so recreating the view rebuilds the adapter from these
     * fixed paths.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding_b = TemplateBinding.inflate(layoutInflater, container, false)
        // File extensions vary within an entry and must match the assets on disk: entry eight
        // pairs .webp text and for_ground files with a .png back_ground file. The first ten
        // for_ground paths are the same ones BirthdayGroundFragment shows.
        val backgroundItems = arrayListOf(
            ProgressHelper(
                "file:///android_asset/one_birthday_text_temp.webp",
                "file:///android_asset/one_birthday_for_ground_temp.png",
                "file:///android_asset/one_birthday_bg_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/tow_birthday_text_temp.png",
                "file:///android_asset/tow_birthday_for_ground_temp.png",
                "file:///android_asset/tow_birthday_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/three_birthday_text_temp.webp",
                "file:///android_asset/three_birthday_for_ground_temp.webp",
                "file:///android_asset/three_birthday_back_ground_temp.webp"
            ),
            ProgressHelper(
                "file:///android_asset/four_birthday_text_temp.png",
                "file:///android_asset/four_birthday_for_ground_temp.png",
                "file:///android_asset/four_birthday_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/five_birthday_text_temp.png",
                "file:///android_asset/five_birthday_for_ground_temp.png",

                "file:///android_asset/five_birthday_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/six_birthday_text_temp.png",
                "file:///android_asset/six_birthday_for_ground_temp.png",
                "file:///android_asset/six_birthday_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/seven_birthday_text_temp.webp",
                "file:///android_asset/seven_birthday_for_ground_temp.webp",
                "file:///android_asset/seven_birthday_back_ground_temp.webp"
            ),
            ProgressHelper(
                "file:///android_asset/eight_birthday_text_temp.webp",
                "file:///android_asset/eight_birthday_for_ground_temp.webp",
                "file:///android_asset/eight_birthday_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/nine_birthday_text_temp.png",
                "file:///android_asset/nine_birthday_for_ground_temp.png",

                "file:///android_asset/nine_birthday_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/ten_birthday_text_temp.webp",
                "file:///android_asset/ten_birthday_for_ground_temp.webp",

                "file:///android_asset/ten_birthday_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/aleven_birthday_text_temp.png",
                "file:///android_asset/aleven_birthday_for_ground_temp.png",

                "file:///android_asset/aleven_birthday_back_ground_temp.png"
            ),
            ProgressHelper(
                "file:///android_asset/tovelve_birthday_text_temp.png",
                "file:///android_asset/tovelve_birthday_for_ground_temp.png",

                "file:///android_asset/tovelve_birthday_back_ground_temp.png"
            ),
        )
        // Three columns: the twelve entries fill exactly four rows.
        val gridLayoutManager = GridLayoutManager(requireActivity(),
            3)
        binding_b.recyclerView.layoutManager = gridLayoutManager
        // Uses requireActivity(), which throws IllegalStateException when the fragment is
        // detached; during onCreateView it is attached.
        binding_b.recyclerView.adapter = TemplateListAdapter(requireActivity(), backgroundItems, binding_b.content.root)
        return binding_b.root
    }
}
