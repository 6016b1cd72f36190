/*
 * Builds the birthday background picker, and what it shows depends on connectivity at the moment
 * the view is created. When Wi-Fi or cellular is available, it fills a two-column staggered grid
 * through UnsplashPhotoAdapter. It also gets a DalvoLixViewModel, wires the model's error,
 * message, loading and photo LiveData to observers, and starts a search for "birthday". Offline,
 * it shows a toast, fills a three-column grid with ten bundled asset images and loads a native ad.
 * The binding sits in the companion object, so every instance shares it and each onCreateView
 * replaces it.
 */
package app.fragments

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapters.ThumbnailAdapter
import adloader.AdLoader
import adloader.AdType
import app.ads.Position
import app.click.PixabayService
import app.listeners.RatePromptCallback
import app.models.BackgroundItem
import app.dalvolix.PickerObserver
import app.dalvolix.UnsplashPhotoAdapter
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.Injector
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation.DalvoLixViewModel
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.APIClient
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnSplshApi
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnsplashAPIClient
import com.quarotra.cardmaker.invitemaker.activity.ApplicationControler
import com.quarotra.cardmaker.invitemaker.databinding.FragmentUnsplshSDKBGBirthdayBinding
import android.os.Bundle

class BirthdayUnsplashFragment : Fragment() {
    /**
     * Service clients built in onCreateView; each stays null if its client factory returns null,
     * because of the safe call.
     */
    var pixabayApi: PixabayService? = null
    var unsplashApi: UnSplshApi? = null

    /**
     * These three are set only on the connected path, so code that runs offline must check
     * isInitialized before using them, as onConfigurationChanged does.
     */
    lateinit var mLayoutManager: StaggeredGridLayoutManager
    lateinit var mAdapter: UnsplashPhotoAdapter
    lateinit var mViewModel: DalvoLixViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Assigning the companion binding overwrites the one set by any earlier instance of this
        // fragment.
        binding =
            FragmentUnsplshSDKBGBirthdayBinding.inflate(layoutInflater, container, false)
        (binding.linearBottom.root as ConstraintLayout).setOnClickListener{

        }
        pixabayApi = APIClient.getClient()?.create(PixabayService::class.java)
        unsplashApi = UnsplashAPIClient.getClient()?.create(UnSplshApi::class.java)
        // Only the active network's transport is checked, not whether it can actually reach the
        // internet; a network with neither Wi-Fi nor cellular transport, such as Ethernet, takes
        // the offline branch.
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        val isConnected = network != null && capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        if (isConnected) {
            Log.d("checkfragment", "FragmentUnsplshSDKBGBirthdayBinding")

            // Starts at two columns; onConfigurationChanged switches between 2 and 3 by
            // orientation.
            mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mAdapter = UnsplashPhotoAdapter(requireActivity())

            // A fixed size lets the RecyclerView skip measuring itself again when items change,
            // and a null animator turns off change animations.
            binding.rvPhotos.setHasFixedSize(true)
            binding.rvPhotos.itemAnimator = null
            binding.rvPhotos.layoutManager = mLayoutManager
            binding.rvPhotos.adapter = mAdapter

            // The ViewModel is scoped to this fragment's viewModelStore; when Injector returns no
            // factory, the fragment's default factory is used instead.
            val mainViewModelFactory = Injector.createPickerViewModelFactory()

            mViewModel = if (mainViewModelFactory != null) {
                ViewModelProvider(viewModelStore, mainViewModelFactory)[DalvoLixViewModel::class.java]
            }else{
                ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[DalvoLixViewModel::class.java]
            }
            // Observers are tied to the activity's lifecycle, not the fragment's view, so they
            // stay active until the activity is destroyed; PickerObserver gets this fragment and a
            // code of 0, 1 or 2 telling the streams apart.
            mViewModel.getErrorLiveData().observe(requireActivity(),  PickerObserver(this,0))
            mViewModel.getMessageLiveData().observe(requireActivity(),  PickerObserver(this,1))
            // Each loading emission builds a new RatePromptCallback with 5 and invokes it with the
            // emitted value.
            mViewModel.getLoadingLiveData().observe(requireActivity()) { RatePromptCallback(5).invoke(it) }
            mViewModel.getPhotosLiveData().observe(requireActivity(),   PickerObserver(this,2))
            // This TextView is never attached to the layout here; it only carries the query
            // "birthday" into bindSearch.
            val inputField = TextView(requireActivity())
            inputField.text ="birthday"
            mViewModel.bindSearch(inputField,requireContext())
        } else {
            Toast.makeText(requireActivity(), "Disconnected", Toast.LENGTH_SHORT).show()
            // The offline grid is filled before the ad is loaded; both use views from the shared
            // binding.
            setupBackgroundGrid()
            loadNativeAd()
        }

        return (binding.root as ConstraintLayout)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Example: rotating to landscape gives 3 spans and back to portrait gives 2;
        // notifyDataSetChanged then rebinds every item under the new span count.
        val spanCount = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2
        // On the offline path mLayoutManager is never set, so the method returns here and the
        // three-column GridLayoutManager keeps its span count.
        if (!this::mLayoutManager.isInitialized) return
        mLayoutManager.setSpanCount(spanCount)
        mAdapter.notifyDataSetChanged()
    }




    /**
     * Loads a native ad into nativeCard and nativeSmall at the top position, using the ad unit
     * from remote config; that value is null when remoteConfig is null. Any exception is caught
     * and ignored, so a failed ad leaves the grid untouched.
     */
    fun loadNativeAd() {
        try {
            val adLoader = AdLoader(
                requireActivity(), binding.nativeCard,
                binding.nativeSmall
            )
            adLoader.position = Position.TOP
            adLoader.load(
                ApplicationControler.remoteConfig
                    ?.getBackgroundBirthdayTop(), AdType.NATIVE
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Lists ten bundled images by their android_asset URIs, hides the progress bar because nothing
     * is fetched, and replaces the grid's layout manager with three columns; ThumbnailAdapter also
     * receives the bottom bar view.
     */
    fun setupBackgroundGrid() {
        val itemList: ArrayList<BackgroundItem> = ArrayList<BackgroundItem>()
        itemList.add(BackgroundItem("file:///android_asset/one_birthday_bg_ground_temp.png"))
        itemList.add(BackgroundItem("file:///android_asset/tow_birthday_back_ground_temp.png"))
        itemList.add(BackgroundItem("file:///android_asset/three_birthday_back_ground_temp.webp"))
        itemList.add(BackgroundItem("file:///android_asset/four_birthday_back_ground_temp.png"))
        itemList.add(BackgroundItem("file:///android_asset/five_birthday_back_ground_temp.png"))
        itemList.add(BackgroundItem("file:///android_asset/six_birthday_back_ground_temp.png"))
        itemList.add(BackgroundItem("file:///android_asset/seven_birthday_back_ground_temp.webp"))
        itemList.add(BackgroundItem("file:///android_asset/eight_birthday_back_ground_temp.png"))
        itemList.add(BackgroundItem("file:///android_asset/nine_birthday_back_ground_temp.png"))
        itemList.add(BackgroundItem("file:///android_asset/ten_birthday_back_ground_temp.png"))

        binding.pb.setVisibility(View.GONE)

        val layoutManager1 = GridLayoutManager(requireActivity(), 3)
        binding.rvPhotos.setLayoutManager(layoutManager1)
        val adapter = ThumbnailAdapter(
            requireContext(),
            itemList,
            requireActivity(),
            binding.linearBottom.root as ConstraintLayout
        )
        binding.rvPhotos.setAdapter(adapter)

    }

    companion object {
        /**
         * Shared by every instance and reachable through the class; whichever instance ran
         * onCreateView last owns it.
         */
        lateinit var binding: FragmentUnsplshSDKBGBirthdayBinding
    }

}
