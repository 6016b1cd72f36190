/*
 * Shows a language picker. A fixed list of LanguageModel1 entries is sorted with
 * LanguageComparator, copied into a LanguageAdapter and shown in languageList, alongside a native
 * ad loaded into adCard. The done button and the two sort tabs each get a
 * LanguageSortClickListener with modes 0, 1 and 2, and updateSortTabs recolours the tabs for a
 * given order. The saved language code is read into languageCode during onCreate.
 * attachBaseContext applies the saved language before any view is created.
 */
package com.quarotra.cardmaker.invitemaker.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import app.adapters.LanguageAdapter
import app.listeners.LanguageSortClickListener
import app.listeners.SwitchAction
import app.listeners.ObserverRegistry
import adloader.AdLoader
import adloader.AdType
import binding.LanguageBinding
import app.listeners.LanguageComparator
import insets.SystemBarsInsetsListener
import prefs.AppContextHolder as AppPreferences
import com.quarotra.cardmaker.invitemaker.R
import com.quarotra.cardmaker.invitemaker.models.LanguageModel1

class LanguageActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate. Later reads
     * reuse the same instance.
     */
    val binding: LanguageBinding by lazy {
        LanguageBinding.inflate(layoutInflater)
    }

    @JvmField var languageAdapter: LanguageAdapter? = null
    var lastClickTime: Long = 0
    @JvmField var languageCode: String? = null

    /**
     * Several entries share a code: ids 2 and 3 both use "en", and ids 13 to 15 all use "es" with
     * the same flag. The code alone therefore does not identify one row.
     */
    @JvmField var languageModels = arrayListOf(
        LanguageModel1(1, R.drawable.ar, R.string.ar, "ar"),
        LanguageModel1(2, R.drawable.en_gb, R.string.en, "en"),
        LanguageModel1(3, R.drawable.en_us, R.string.usa, "en"),
        LanguageModel1(4, R.drawable.ger, R.string.ger, "de"),
        LanguageModel1(5, R.drawable.fra, R.string.fr, "fr"),
        LanguageModel1(6, R.drawable.dut, R.string.dut, "nl"),
        LanguageModel1(7, R.drawable.ir, R.string.hebrew, "iw"), // Hebrew
        LanguageModel1(8, R.drawable.itl, R.string.itl, "it"),
        LanguageModel1(9, R.drawable.jpn, R.string.japani, "ja"),
        LanguageModel1(10, R.drawable.korea, R.string.korea, "ko"),
        LanguageModel1(11, R.drawable.pr, R.string.por, "pt"), // Portuguese
        LanguageModel1(12, R.drawable.india, R.string.hindi, "hi"), // Hindi
        LanguageModel1(13, R.drawable.spn, R.string.spn, "es"),
        LanguageModel1(14, R.drawable.spn, R.string.spn2, "es"),
        LanguageModel1(15, R.drawable.spn, R.string.spn3, "es")
    )
    /**
     * A two-second interval expressed in milliseconds.
     */
    val clickDelayMs = 2000L


    /**
     * super must run first so the base context is attached before AppHelpers.applySavedLanguage is
     * called on this activity. attachBaseContext runs before onCreate, so this happens before any
     * view is inflated.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        AppHelpers.applySavedLanguage(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = getColor(R.color.orange1)
        setContentView(binding.root)
        val container = findViewById<View>(R.id.language_frame_layout)
        // Insets are applied to language_frame_layout rather than the root, through
        // SystemBarsInsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(container, SystemBarsInsetsListener(7))

        // The Language_onCreate event is logged only while the preferences report a first launch.
        if (AppPreferences.getInstance().isFirstLaunch()) {
            AppHelpers.logEvent(this, "Language_onCreate")
        }

        // Configure and load ad
        val adLoader = AdLoader(
            this,
            binding.adCard,
            binding.adContainer
        )

        // Both the loading and failed backgrounds use grey2. The ad unit comes from remoteConfig
        // and is null when remoteConfig is null.
        adLoader.apply {
            loadingBackground = getColor(R.color.grey2)
            failedBackground = getColor(R.color.grey2)
        }.load(ApplicationControler.remoteConfig?.getLanguage(), AdType.NATIVE)

        // Sort language models
        languageModels = languageModels.sortedWith(LanguageComparator(0, this)).toMutableList() as ArrayList<LanguageModel1>

        // Setup adapter
        languageAdapter = LanguageAdapter(this, ArrayList(languageModels), SwitchAction(0, this), 0)
        // The adapter was given a copy of languageModels, so reassigning or re-sorting that field
        // later does not change what the list shows unless the adapter is updated too.
        binding.languageList.adapter = languageAdapter

        // Setup default UI state
        updateSortTabs("a-z")
        languageCode = AppPreferences.getInstance().getLanguageCode()

        // Setup click listeners
        binding.doneButton.setOnClickListener(LanguageSortClickListener(this, 0))
        binding.aToZTab.setOnClickListener(LanguageSortClickListener(this, 1))

        binding.zToATab.setOnClickListener(LanguageSortClickListener(this, 2))

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this@LanguageActivity, ObserverRegistry(0, this))
    }


    /**
     * Only the exact string "a-z" selects the A–Z tab. Any other value, for example "z-a", makes
     * the Z–A tab orange1 with white text and the A–Z tab white with grey2 text.
     */
    fun updateSortTabs(tab: String) {
        // Reads the lazy binding once into a local for the four view updates.
        val binding = binding

        val activeColor = getColor(R.color.orange1)
        val inactiveColor = getColor(R.color.white)
        val textWhite = getColor(R.color.white)
        val textGrey = getColor(R.color.grey2)

        val aToZSelected = tab == "a-z"

        binding.aToZTab.setBackgroundColor(if (aToZSelected) activeColor else inactiveColor)
        binding.aToZText.setTextColor(if (aToZSelected) textWhite else textGrey)

        binding.zToATab.setBackgroundColor(if (aToZSelected) inactiveColor else activeColor)
        binding.zToAText.setTextColor(if (aToZSelected) textGrey else textWhite)
    }

    companion object { const val DEFAULT_POSITION = 0 }
}
