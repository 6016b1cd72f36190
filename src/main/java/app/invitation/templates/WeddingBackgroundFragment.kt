/*
 * Shows ten wedding back_ground image assets in a three-column grid through a ThumbnailAdapter,
 * then loads a native ad into the binding's card view and frame. The grid is set up before the ad
 * request, so an ad failure, which is caught and ignored, still leaves the list working and the
 * view returned.
 */
package app.invitation.templates

import app.bindings.FragmentBackgroundBinding
import app.models.BackgroundItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.ThumbnailAdapter
import app.ads.Position
import com.quarotra.cardmaker.invitemaker.activity.ApplicationControler
import adloader.AdLoader
import adloader.AdType

class WeddingBackgroundFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBackgroundBinding.inflate(layoutInflater, container, false)
        // An empty listener still makes the content view clickable, so taps on it are consumed
        // instead of reaching views beneath.
        binding.content.root.setOnClickListener { }
        // Same ten back_ground paths, extensions included, as the first ten entries of
        // WeddingTemplateFragment.
        val backgroundItems = arrayListOf(
            BackgroundItem("file:///android_asset/one_wedding_back_ground_temp.png"),
            BackgroundItem("file:///android_asset/tow_wedding_back_ground_temp.png"),
            BackgroundItem("file:///android_asset/three_wedding_back_ground_temp.webp"),
            BackgroundItem("file:///android_asset/four_wedding_back_ground_temp.png"),
            BackgroundItem("file:///android_asset/five_wedding_back_ground_temp.webp"),
            BackgroundItem("file:///android_asset/six_wedding_back_ground_temp.png"),
            BackgroundItem("file:///android_asset/seven_wedding_back_ground_temp.png"),
            BackgroundItem("file:///android_asset/eight_wedding_back_ground_temp.png"),
            BackgroundItem("file:///android_asset/nine_wedding_back_ground_temp.png"),
            BackgroundItem("file:///android_asset/ten_wedding_back_ground_temp.webp")
        )
        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.layoutManager = gridLayoutManager

        binding.recyclerView.apply {
            adapter = ThumbnailAdapter(
                requireContext(),
                backgroundItems,
                requireActivity(),
                binding.content.root
            )
        }
        try {

            // The position is set before load so the request uses TOP; the ad unit comes from
            // remote config, and a null remoteConfig passes null to load.
            val  adLoader = AdLoader( requireActivity(), binding.cardView,binding.frame)
            adLoader.position = Position.TOP
            adLoader.load(ApplicationControler.remoteConfig?.getBackgroundWeddingTop() ,AdType.NATIVE)
        } catch (e: Exception) {
            // Ad loading failures are ignored.
        }
        return binding.root
    }

    companion object {
        @JvmField
        var isLoadingEnabled: Boolean = false
    }

    lateinit var binding: FragmentBackgroundBinding
}
