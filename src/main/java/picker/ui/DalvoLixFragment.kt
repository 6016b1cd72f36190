/*
 * Shows a grid of photos from a DalvoLixViewModel and starts that model's search on a preset term.
 * onCreateView inflates the layout and checks its required children in a fixed order. It then
 * builds the binding, gets the view model and observes its error and photo streams. Last, it seeds
 * the search and connects the RecyclerView to a staggered grid and an UnsplashPhotoAdapter.
 * onConfigurationChanged reuses the layout manager and adapter that onCreateView stores in the
 * lateinit fields, so it can only run after onCreateView has succeeded.
 */
package picker.ui

import android.content.res.Configuration
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.card.MaterialCardView
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.Injector
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation.DalvoLixViewModel
import databinding.FragmentBackgroundBinding
import extras.EmptyExtras
import fragments.ObserverWrapper
import rollouts.RolloutsPublisher
import app.dalvolix.UnsplashPhotoAdapter
import views.ViewFinder
import android.os.Bundle

/**
 * Holds its state in lateinit fields filled during onCreateView instead of in constructor
 * arguments.
 */
class DalvoLixFragment : Fragment() {

    /**
     * Nothing in this class reads or writes this field.
     */
    var hostHelper: FragmentTransaction? = null

    companion object {
        /**
         * A static field for Java callers.
         */
        @JvmField
        var sFirstTimeShown = false
    }

    lateinit var binding: FragmentBackgroundBinding
    /**
     * Created with two vertical spans in onCreateView; only onConfigurationChanged changes its
     * span count afterwards.
     */
    lateinit var mLayoutManager: StaggeredGridLayoutManager
    /**
     * Assigned after both LiveData observers are registered; the photos observer calls submitList
     * on this field whenever a list arrives.
     */
    lateinit var mAdapter: UnsplashPhotoAdapter
    /**
     * Obtained through RolloutsPublisher with a key derived from the class name, so later requests
     * against the same viewModelStore use the same key.
     */
    lateinit var mViewModel: DalvoLixViewModel

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val orientation = newConfig.orientation

        // The column count depends only on the new orientation: portrait gives 3, while landscape
        // or an undefined orientation keeps 2.
        var spanCount = 2
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait shows three columns, every other orientation two
            spanCount = 3
        }

        // Set the span count of the layout manager
        mLayoutManager.setSpanCount(spanCount)
        // Tells the adapter that every item changed, so the visible items are bound and laid out
        // again for the new span count.
        mAdapter.notifyDataSetChanged()
        Log.d("checkdatadata12222", "onConfigurationChanged")

    }


    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter;
        // attachToRoot is false, so the container supplies layout params but the view is not added
        // to it here.
        val view = layoutInflater.inflate(2131558509, group, false)

        // Every required child must be present; missingId holds the one being checked
        var missingId = 2131361881
        // Each nested check first sets missingId to the id it is about to look up. The first
        // lookup that returns null therefore leaves that id in missingId for the error at the end.
        // For example, if the frame and card are found but the next ImageView is not, the
        // exception names 2131362694.
        val frameLayout = ViewFinder.findChildViewById(view, 2131361881) as FrameLayout?
        if (frameLayout != null) {
            missingId = 2131362264
            val cardView = ViewFinder.findChildViewById(view, 2131362264) as MaterialCardView?
            if (cardView != null) {
                missingId = 2131362694
                if ((ViewFinder.findChildViewById(view, 2131362694) as ImageView?) != null) {
                    missingId = 2131362695
                    if ((ViewFinder.findChildViewById(view, 2131362695) as ImageView?) != null) {
                        missingId = 2131362696
                        if ((ViewFinder.findChildViewById(view, 2131362696) as ImageView?) != null) {
                            missingId = 2131362697
                            if ((ViewFinder.findChildViewById(view, 2131362697) as ImageView?) != null) {
                                missingId = 2131362698
                                // Several children, such as this EditText and the ImageViews, are
                                // only checked for presence and are not kept.
                                if ((ViewFinder.findChildViewById(view, 2131362698) as EditText?) != null) {
                                    missingId = 2131362699
                                    val textView = ViewFinder.findChildViewById(view, 2131362699) as TextView?
                                    if (textView != null) {
                                        missingId = 2131362700
                                        if ((ViewFinder.findChildViewById(view, 2131362700) as LinearLayout?) != null) {
                                            missingId = 2131362701
                                            val recyclerView = ViewFinder.findChildViewById(view, 2131362701) as RecyclerView?
                                            if (recyclerView != null) {
                                                missingId = 2131362702
                                                if ((ViewFinder.findChildViewById(view, 2131362702) as ImageView?) != null) {
                                                    missingId = 2131362703
                                                    if ((ViewFinder.findChildViewById(view, 2131362703) as TextView?) != null) {
                                                        // Only the root and four of the found children go
                                                        // into the binding; the rest of the checks serve
                                                        // only to fail early.
                                                        binding = FragmentBackgroundBinding(
                                                            view as ConstraintLayout,
                                                            frameLayout,
                                                            cardView,
                                                            textView,
                                                            recyclerView
                                                        )

                                                        // Always starts at two columns, whatever the current
                                                        // orientation; a later configuration change can
                                                        // switch it to three.
                                                        mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

                                                        // Get the ViewModel.
                                                        val factory = Injector.createPickerViewModelFactory() ?: defaultViewModelProviderFactory
                                                        val provider = RolloutsPublisher(
                                                            viewModelStore,
                                                            factory,
                                                            EmptyExtras.EMPTY
                                                        )
                                                        val modelClass = DalvoLixViewModel::class
                                                        // A local or anonymous class has no qualified name,
                                                        // which makes this throw; DalvoLixViewModel is a
                                                        // named class, so a name is found.
                                                        val qualifiedName = modelClass.qualifiedName
                                                            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                                                        // The key is the fixed DefaultKey prefix followed by
                                                        // the full class name, so every call from this
                                                        // fragment asks for the same entry in
                                                        // viewModelStore.
                                                        mViewModel = provider.get(
                                                            modelClass,
                                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
                                                        ) as DalvoLixViewModel

                                                        // observe ViewModel events
                                                        mViewModel.errorLiveData.observe(
                                                            requireActivity(),
                                                            ObserverWrapper(
                                                                { error -> Log.e("DalvoLixFragment", "Unsplash error: $error") },
                                                                1
                                                            )
                                                        )
                                                        // Each list this LiveData emits is handed straight
                                                        // to the adapter through submitList.
                                                        mViewModel.photosLiveData.observe(
                                                            requireActivity(),
                                                            ObserverWrapper(
                                                                { photos -> mAdapter.submitList(photos) },
                                                                1
                                                            )
                                                        )

                                                        //Prepare search
                                                        val searchView = TextView(requireActivity())
                                                        // This TextView is created in code and is not added
                                                        // to the layout; it only carries the starting query
                                                        // "wedding" into bindSearch.
                                                        searchView.text = "wedding"
                                                        mViewModel.bindSearch(
                                                            searchView,
                                                            requireContext()
                                                        )

                                                        //Prepare RecyclerView.
                                                        mAdapter = UnsplashPhotoAdapter(requireActivity())

                                                        (binding.recyclerView as RecyclerView).setHasFixedSize(true)
                                                        // Stop the item animations
                                                        (binding.recyclerView as RecyclerView).setItemAnimator(null)
                                                        (binding.recyclerView as RecyclerView).setLayoutManager(mLayoutManager)
                                                        (binding.recyclerView as RecyclerView).setAdapter(mAdapter)

                                                        // Returns the same view that was inflated above, now
                                                        // held by the binding.
                                                        return binding.rootView as ConstraintLayout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It converts the id of the first missing child
        // into its resource entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        // Fails view creation entirely, so no binding, view model or adapter is set up for a
        // layout that lacks a required child.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
