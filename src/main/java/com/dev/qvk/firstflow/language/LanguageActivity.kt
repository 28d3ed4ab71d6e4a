/*
 * Shows a two-stage language picker. In the first stage the Done button is hidden, and the first
 * tap records the list's scroll offset and replaces this screen with the second stage without
 * animation. The second stage opens the same list at that offset and shows Done, which applies the
 * selected language and moves on to onboarding. The stage is read once from a parcelable intent
 * extra, and start picks the concrete subclass from it. The offset passes between the two screens
 * through a companion field, so it has to be written before start is called.
 */
package com.dev.qvk.firstflow.language

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dev.qvk.firstflow.core.base.BaseActivity
import com.dev.qvk.firstflow.core.extension.invisible
import com.dev.qvk.firstflow.core.extension.visible
import com.dev.qvk.firstflow.language.data.model.LanguageItem
import com.dev.qvk.firstflow.language.data.model.LanguageScreenType
import com.dev.qvk.firstflow.onboarding.OnboardingActivity
import com.lorlerix.azura.R
import com.lorlerix.azura.databinding.ActivityLanguageBinding

abstract class LanguageActivity : BaseActivity<ActivityLanguageBinding>(R.layout.activity_language) {
    override val binding: ActivityLanguageBinding by viewBinding(ActivityLanguageBinding::bind)

    /**
     * Falls back to Lfo1 when the extra is missing, has another type, or reading it throws.
     */
    val screenType: LanguageScreenType by lazy {
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentCompat.getParcelableExtra(
                    intent,
                    ARG_SCREEN_TYPE,
                    LanguageScreenType::class.java
                )
            } else {
                intent.getParcelableExtra(ARG_SCREEN_TYPE) as? LanguageScreenType
            }
        }.getOrNull() ?: LanguageScreenType.Lfo.Lfo1
    }

    private val languageAdapter by lazy { LfoAdapter() }

    /**
     * Recomputed on every access, and it sets isDefault on the shared items of
     * Language.listLanguage, so those flags persist between calls. For example, with the system
     * language at index 4, the returned copy has it removed and reinserted at index 2, and the
     * entries that were at 2 and 3 move down by one.
     */
    private val listLanguageLfo: List<LanguageItem>
        get() {
            val currentLang = Resources.getSystem().configuration.locales.get(0).language
            val currentLangIndex = Language.listLanguage.indexOfFirst { it.code == currentLang }
            if (currentLangIndex != -1) {
                Language.listLanguage[currentLangIndex].isDefault = true
                val list = Language.listLanguage
                // Moves the system language to the third position of the list
                val currentLangItem = list.withIndex().firstOrNull { it.value.code == currentLang }
                    ?: return list
                return list.toMutableList().apply {
                    this.removeAt(currentLangItem.index)
                    this.add(2, currentLangItem.value)
                }.toList()
            }

            // With no match for the system language, the first entry becomes the default.
            Language.listLanguage[0].isDefault = true
            return Language.listLanguage
        }

    private fun navigateToOnboarding(item: LanguageItem) {
        Language.changeLanguage(this, item.code)
        startNewActivity(OnboardingActivity::class.java, true)
    }

    private fun setupListLanguage() {
        val list = listLanguageLfo
        // These are the same item objects that Language.listLanguage holds, so clearing the flags
        // leaves no entry preselected in the second stage.
        if (screenType is LanguageScreenType.Lfo.Lfo2) {
            list.forEach {
                it.isDefault = false
            }
        }
        languageAdapter.submitList(list)
        binding.rcvLanguage.layoutManager = LinearLayoutManager(this).apply {
            if (screenType is LanguageScreenType.Lfo.Lfo2) {
                // The negated offset scrolls the list down by the distance captured in stage one,
                // so stage two opens where the user left off.
                scrollToPositionWithOffset(0, scrollOffsetY * -1)
            }
        }
        binding.rcvLanguage.adapter = languageAdapter
        languageAdapter.setOnItemSelected { item ->
            languageAdapter.selectedItem(item)
            if (screenType is LanguageScreenType.Lfo.Lfo1) {
                // Read while this screen still has its view, before start and finish hand over to
                // stage two.
                scrollOffsetY = binding.rcvLanguage.computeVerticalScrollOffset()
                start(
                    this,
                    LanguageScreenType.Lfo.Lfo2
                )
                finish()
                // Passing zero for both animations makes the switch between stages show no
                // transition.
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun initView() {
        when (screenType) {
            is LanguageScreenType.Lfo.Lfo1 -> {
                binding.btnDone.invisible()
            }

            is LanguageScreenType.Lfo.Lfo2 -> {
                binding.btnDone.visible()
                binding.btnDone.setOnClickListener {
                    // A tap on Done does nothing while no language is selected.
                    languageAdapter.getLanguageSelected()?.let { item ->
                        navigateToOnboarding(item)
                    }
                }
            }
        }
        setupListLanguage()
    }

    override fun onResume() {
        super.onResume()
        // Any exception from the tutorial is discarded, so resuming still completes.
        runCatching {
            languageAdapter.startTutorial()
        }
    }

    companion object {
        private const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
        /**
         * Holds its value for the life of the process and is shared by every instance. Only stage
         * one writes it.
         */
        private var scrollOffsetY = 0
        fun start(
            context: Context,
            screenType: LanguageScreenType
        ) {
            // Each stage maps to its own concrete subclass.
            val clz = when (screenType) {
                is LanguageScreenType.Lfo.Lfo1 -> Language1Activity::class.java
                is LanguageScreenType.Lfo.Lfo2 -> Language2Activity::class.java
            }
            context.startActivity(
                Intent(
                    context,
                    clz
                ).apply {
                    putExtra(ARG_SCREEN_TYPE, screenType)
                }
            )
        }
    }
}
