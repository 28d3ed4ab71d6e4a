/*
 * Base activity that applies the saved app language to its context and sets up edge-to-edge,
 * full-screen display with inset padding on a root view. In onCreate it then runs subclass setup
 * and ad loading. Subclasses supply the view binding and initView. They may also override the
 * inset view, the cutout choice and loadAd.
 */
package com.dev.qvk.firstflow.core.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

import com.dev.qvk.firstflow.core.config.ScreenConfig
import com.dev.qvk.firstflow.core.data.UserPreferences
import com.dev.qvk.firstflow.core.extension.hideSystemBar
import com.dev.qvk.firstflow.core.extension.setFullScreen
import com.dev.qvk.firstflow.language.Language

import org.koin.android.ext.android.inject

abstract class BaseActivity<VB : ViewBinding>(@LayoutRes contentLayoutId: Int) :
    AppCompatActivity(contentLayoutId) {

    abstract val binding: VB
    abstract fun initView()
    val screenConfig: ScreenConfig by inject()
    val userPreferences: UserPreferences by inject()


    /**
     * Pads the view by the system bar insets, adding display cutout insets unless isDisplayCutout
     * returns true. It returns the insets unconsumed so that child views still receive them.
     */
    private fun applyDefaultWindowInsets(view: View?) {
        view?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                val bars = insets.getInsets(
                    if (isDisplayCutout()) WindowInsetsCompat.Type.systemBars()
                    else WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
    }

    open fun isDisplayCutout(): Boolean = false
    open fun loadAd() {

    }

    public override fun attachBaseContext(newBase: Context?) {
        // The two language-picker activities keep the unmodified context. Every other activity
        // gets a context wrapped with the language stored in preferences.
        if(this.javaClass.simpleName == "Language1Activity" || this.javaClass.simpleName == "Language2Activity"){
            super.attachBaseContext(newBase)
        }else{
            if (newBase != null) {
                super.attachBaseContext(Language.changeLanguage(newBase, userPreferences.languageSelected))
            } else {
                super.attachBaseContext(newBase)
            }
        }
    }

    /**
     * Provide default View cho WindowInsets.
     */
    open fun getViewInsets(): View? = binding.root

    public override fun onCreate(savedInstanceState: Bundle?) {
        // enableEdgeToEdge runs before super.onCreate. binding is first read after super, through
        // getViewInsets, and initView and loadAd run last.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        applyDefaultWindowInsets(getViewInsets())
        window.hideSystemBar()
        window.setFullScreen()
        initView()
        loadAd()
    }

    fun <T : Activity> startNewActivity(
        activityClass: Class<T>,
        finishCurrent: Boolean = false,
        clearStack: Boolean = false
    ) {
        val intent = Intent(this, activityClass)
        if (clearStack) {
            // Assigning flags replaces any flags already set; together these two start the target
            // in a cleared task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        if (finishCurrent) {
            finish()
        }
    }
}
