/*
 * Hosts the Unsplash photo picker. onCreate builds Binding from the inflated layout, shows a
 * two-column staggered grid through UnsplashPhotoAdapter, gets DalvoLixViewModel through
 * Injector's factory and observes its four LiveData streams. The search field is seeded and handed
 * to the view model, which runs the searches, and state picks whether the header shows the title
 * or the field.
 */
package com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dalvolix.PickerClickListener
import app.dalvolix.PickerObserver
import app.dalvolix.PickerState
import app.dalvolix.UnsplashPhotoAdapter
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.Injector

/**
 * The Unsplash photo picker: a grid of the photos found for the search field's text. Picked
 * photos go back to the caller as "EXTRA_PHOTOS".
 */
class DalvoLixActivity : AppCompatActivity() {
    companion object {
        const val CLASS_INIT = 0
    }

    /** The views of the picker layout (0x7f0d006d) that the picker drives. */
    class Binding(
        @JvmField val root: View,
        @JvmField val searchInput: EditText,
        @JvmField val titleView: TextView,
        @JvmField val loadingLayout: LinearLayout,
        @JvmField val emptyView: TextView,
        @JvmField val recyclerView: RecyclerView
    )

    /**
     * Starts as BROWSING, so the title shows first; after changing it, call applyState, because
     * the views follow state only there.
     */
    @JvmField
    var state = PickerState.BROWSING

    @JvmField
    var mAdapter: UnsplashPhotoAdapter? = null

    @JvmField
    var mViewModel: DalvoLixViewModel? = null

    /**
     * Set in onCreate; getBinding throws before then, because the lateinit field is not yet set.
     */
    private lateinit var binding: Binding

    fun getBinding(): Binding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558509, null, false)
        // Views are found by id and passed in constructor order; a missing one stops onCreate with
        // a null check error, since the Binding fields are non-null.
        binding = Binding(
            view,
            view.findViewById(2131362698),
            view.findViewById(2131362703),
            view.findViewById(2131362700),
            view.findViewById(2131362699),
            view.findViewById(2131362701)
        )
        setContentView(view)
        val adapter = UnsplashPhotoAdapter(this)
        mAdapter = adapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        val factory = Injector.createPickerViewModelFactory() ?: defaultViewModelProviderFactory
        val viewModel = ViewModelProvider(this, factory)[DalvoLixViewModel::class.java]
        mViewModel = viewModel
        // Each stream gets its own PickerObserver, told apart by its number; observing with this
        // stops the updates once the activity is destroyed.
        viewModel.getErrorLiveData().observe(this, PickerObserver(this, 0))
        viewModel.getMessageLiveData().observe(this, PickerObserver(this, 1))
        viewModel.getLoadingLiveData().observe(this, PickerObserver(this, 2))
        viewModel.getPhotosLiveData().observe(this, PickerObserver(this, 3))
        view.findViewById<ImageView>(2131362694).setOnClickListener(PickerClickListener(this, 0))
        view.findViewById<ImageView>(2131362695).setOnClickListener(PickerClickListener(this, 3))
        view.findViewById<ImageView>(2131362702).setOnClickListener(PickerClickListener(this, 4))
        // With no "value" extra, "wedding" is searched; the text is set before bindSearch adds its
        // watcher, so that watcher does not fire for it.
        binding.searchInput.setText(intent.getStringExtra("value") ?: "wedding")
        // A recreated activity gets the kept view model, so if the text equals its lastQuery no
        // new search starts and the observers get the kept list.
        viewModel.bindSearch(binding.searchInput, this)
        applyState()
    }

    /** Shows the title, or the search field while searching. */
    fun applyState() {
        val searching = state == PickerState.SEARCHING
        binding.searchInput.visibility = if (searching) View.VISIBLE else View.GONE
        binding.titleView.visibility = if (searching) View.GONE else View.VISIBLE
        if (searching) {
            binding.searchInput.requestFocus()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first leaves search mode and keeps the picker open; only a back press while
        // BROWSING closes it.
        if (state == PickerState.SEARCHING) {
            state = PickerState.BROWSING
            applyState()
            return
        }
        super.onBackPressed()
    }
}
