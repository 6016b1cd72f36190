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
import androidx.fragment.app.a_2
import androidx.fragment.app.t_2
import androidx.fragment.app.y
import app.click.PixabayService
import app.invitation.templates.WeddingBackgroundFragment as BackgroundFragment
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.APIClient
import com.quarotra.cardmaker.invitemaker.R
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnSplshApi
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnsplashAPIClient
import com.quarotra.cardmaker.invitemaker.databinding.InvitBackgroundMainBinding
import picker.ui.DalvoLixFragment

/**
 * Fills R.id.recyclerView with the picker fragment when online, or BackgroundFragment when
 * offline.
 */
class WeddingBackgroundFragment : t_2() {
    lateinit var binding : InvitBackgroundMainBinding

    var pixabayApi: PixabayService? = null
    var unsplashApi: UnSplshApi? = null

    var hostActivity: y? = null
    var fragmentTransaction: a_2? = null
    override fun r(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        binding =
            InvitBackgroundMainBinding.inflate(f(), container, false)

        pixabayApi = APIClient.getClient()?.create(PixabayService::class.java)
        unsplashApi = UnsplashAPIClient.getClient()?.create(UnSplshApi::class.java)

        hostActivity  = B()

        val connectivityManager = B().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        // Connected means an active network with Wi-Fi or cellular transport; anything else takes
        // the offline branch.
        val isConnected = network != null && capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        if (isConnected) {
            val bundle = Bundle()
            // The picker receives "wedding" under the "value" key.
            bundle.putString("value", "wedding")

            if (hostActivity != null) {
                try {
                    val fragmentPhotoRes: t_2 = DalvoLixFragment()
                    fragmentTransaction = a_2(B().supportFragmentManager)
                    // opcode 2 replaces the fragment in the container
                    fragmentTransaction?.e(R.id.recyclerView, fragmentPhotoRes, null, 2)
                    fragmentTransaction?.d(true)
                    fragmentPhotoRes.G(bundle)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        } else {
            if (hostActivity != null) {
                val fragmentPhotoRes: t_2 = BackgroundFragment()
                fragmentTransaction = a_2(B().supportFragmentManager)
                // Same replace into the same container as the online branch, so only one of the
                // two fragments is shown.
                fragmentTransaction?.e(R.id.recyclerView, fragmentPhotoRes, null, 2)
                fragmentTransaction?.d(true)
            }
        }

        return (binding.root as ConstraintLayout)
    }

    override fun v() {
        super.v()
        Log.e("checkNative Main", "===========")

    }

}
