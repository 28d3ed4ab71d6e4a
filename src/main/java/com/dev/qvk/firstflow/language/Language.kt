/*
 * Keeps the languages offered on the first-run screens and applies a chosen language code.
 * changeLanguage saves the code through the injected UserPreferences and sets the process default
 * locale. It then builds a new Context whose configuration carries that locale and its layout
 * direction. The context passed in keeps its old configuration, so only the returned one yields
 * resources in the new language.
 */
package com.dev.qvk.firstflow.language

import android.content.Context
import android.content.res.Configuration
import com.dev.qvk.firstflow.core.data.UserPreferences
import com.dev.qvk.firstflow.language.data.model.LanguageItem
import com.lorlerix.azura.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

object Language : KoinComponent {
    /**
     * Koin resolves this lazily on first use, so Koin must already hold a UserPreferences
     * definition when changeLanguage first runs.
     */
    private val userPreferences: UserPreferences by inject()

    /**
     * Languages offered by the first-run language screens; the items are shared, so their
     * default/chosen flags are seen by every screen.
     */
    val listLanguage: List<LanguageItem> = listOf(
        LanguageItem("en", "English", R.drawable.ic_flag_uk),
        LanguageItem("hi", "हिन्दी", R.drawable.ic_flag_india),
        LanguageItem("es", "Español", R.drawable.ic_flag_spain),
        LanguageItem("fr", "Français", R.drawable.ic_flag_france),
        LanguageItem("de", "Deutsch", R.drawable.ic_flag_germany),
        LanguageItem("pt", "Português", R.drawable.ic_flag_portugal),
        LanguageItem("ar", "العربية", R.drawable.ic_flag_arab),
        LanguageItem("ru", "Русский", R.drawable.ic_flag_russia),
        LanguageItem("id", "Bahasa Indonesia", R.drawable.ic_flag_indonesia),
        LanguageItem("it", "Italiano", R.drawable.ic_flag_italy),
        LanguageItem("ja", "日本語", R.drawable.ic_flag_japan),
        LanguageItem("ko", "한국어", R.drawable.ic_flag_south_korea),
        LanguageItem("nl", "Nederlands", R.drawable.ic_flag_netherlands),
        LanguageItem("pl", "Polski", R.drawable.ic_flag_poland),
        LanguageItem("th", "ไทย", R.drawable.ic_flag_thailand),
        LanguageItem("tr", "Türkçe", R.drawable.ic_flag_turkey),
        LanguageItem("ur", "اردو", R.drawable.ic_flag_pakistan),
        LanguageItem("vi", "Tiếng Việt", R.drawable.ic_flag_vietnam),
        LanguageItem("zh", "中文", R.drawable.ic_flag_china)
    )

    /**
     * Stores the code as the selected language and returns the context with that locale.
     */
    fun changeLanguage(context: Context, code: String): Context {
        // Skips the write when the stored code already equals the one being applied.
        if (userPreferences.languageSelected != code) {
            userPreferences.languageSelected = code
        }
        val locale = Locale(code)
        // Changes the default for the whole process, so any later Locale.getDefault() call, such
        // as date or number formatting, follows the chosen language.
        Locale.setDefault(locale)
        // Works on a copy so the incoming context's own configuration object is left untouched.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Codes such as "ar" and "ur" give a right-to-left layout, and the others give
        // left-to-right.
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
