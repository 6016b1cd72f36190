/*
 * Hosts the wedding background chooser by swapping a child screen into R.id.recyclerView, based on
 * connectivity when the view is created. Online it shows a DalvoLixFragment with a "value"
 * argument of "wedding"; offline it shows the templates package's WeddingBackgroundFragment,
 * imported as BackgroundFragment so it does not clash with this class's name. Both swaps go
 * through the activity's supportFragmentManager, not childFragmentManager, so the container is
 * looked up in the activity's view hierarchy.
 */
package app.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.click.PixabayService
import app.invitation.templates.WeddingBackgroundFragment as BackgroundFragment
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.APIClient
import com.quarotra.cardmaker.invitemaker.R
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnSplshApi
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnsplashAPIClient
import com.quarotra.cardmaker.invitemaker.databinding.InvitBackgroundMainBinding
import picker.ui.DalvoLixFragment

class WeddingBackgroundFragment : Fragment() {
    lateinit var binding : InvitBackgroundMainBinding

    /**
     * Each stays null when its client factory returns null.
     */
    var pixabayApi: PixabayService? = null
    var unsplashApi: UnSplshApi? = null

    var hostActivity: FragmentActivity? = null
    var fragmentTransaction: FragmentTransaction? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            InvitBackgroundMainBinding.inflate(layoutInflater, container, false)

        pixabayApi = APIClient.getClient()?.create(PixabayService::class.java)
        unsplashApi = UnsplashAPIClient.getClient()?.create(UnSplshApi::class.java)

        // requireActivity throws rather than returning null, so hostActivity is non-null from here
        // on.
        hostActivity  = requireActivity()

        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        // Only Wi-Fi or cellular transport counts as connected; any other active network takes the
        // offline branch.
        val isConnected = network != null && capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        if (isConnected) {
            val bundle = Bundle()
            bundle.putString("value", "wedding")

            if (hostActivity != null) {
                try {
                    val fragmentPhotoRes: Fragment = DalvoLixFragment()
                    fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                    // replaces the fragment in the container
                    fragmentTransaction?.replace(R.id.recyclerView, fragmentPhotoRes, null)
                    // commitAllowingStateLoss only schedules the transaction, so arguments set on
                    // the next line are in place before the fragment is created, and it skips the
                    // saved-state check that commit would throw on.
                    fragmentTransaction?.commitAllowingStateLoss()
                    fragmentPhotoRes.arguments = bundle
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        } else {
            if (hostActivity != null) {
                // The offline fragment gets no arguments and its transaction has no try/catch.
                val fragmentPhotoRes: Fragment = BackgroundFragment()
                fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                fragmentTransaction?.replace(R.id.recyclerView, fragmentPhotoRes, null)
                fragmentTransaction?.commitAllowingStateLoss()
            }
        }

        return (binding.root as ConstraintLayout)
    }

    override fun onResume() {
        super.onResume()
        Log.e("checkNative Main", "===========")

    }

}
