/*
 * Base activity that applies the language stored in AppContextHolder before any resources load.
 * attachBaseContext first sets the JVM default locale. On Android 13 and up it gives the language
 * tag to LocaleManager and keeps the original context. On older versions it wraps the base context
 * in one whose configuration uses that locale. Subclasses get this behaviour just by extending the
 * class.
 */
package com.quarotra.cardmaker.invitemaker.activity

import prefs.AppContextHolder
import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

@Keep
open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        // The !! throws if no language is stored, so the activity fails before it attaches.
        val lang = AppContextHolder.getInstance().getLanguage()!!
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val context: Context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = newBase.getSystemService(LocaleManager::class.java)
            localeManager.applicationLocales = LocaleList.forLanguageTags(AppContextHolder.getInstance().getLanguage())
            context = newBase
        } else {
            val configuration = newBase.resources. configuration
            val configurationContext = Configuration(configuration)
            configurationContext.setLocale(locale)
            context = newBase.createConfigurationContext(configurationContext)
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
