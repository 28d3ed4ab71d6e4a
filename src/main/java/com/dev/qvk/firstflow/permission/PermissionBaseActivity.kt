/*
 * Holds the shared behaviour of both permission screens: the activity_permission binding, the
 * screen type read from the launching intent, and the Next button navigation. Subclasses fill in
 * the texts and switches in setupPermissionUI, which initView runs before setupNavigation. The
 * start helper picks the concrete activity from the screen type and passes the same type as an
 * extra, so the class and screenType stay consistent. Next moves from the first screen to the
 * second, and on the second it marks first-time setup complete and opens the configured start
 * screen.
 */
package com.dev.qvk.firstflow.permission

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.content.IntentCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ads.control.admob.AppOpenManager
import com.dev.qvk.firstflow.core.base.BaseActivity
import com.dev.qvk.firstflow.core.config.config
import com.dev.qvk.firstflow.core.data.RemoteConfig
import com.lorlerix.azura.R
import com.lorlerix.azura.databinding.ActivityPermissionBinding

abstract class PermissionBaseActivity : BaseActivity<ActivityPermissionBinding>(R.layout.activity_permission) {

    override val binding: ActivityPermissionBinding by viewBinding(ActivityPermissionBinding::bind)

    override fun getViewInsets(): View? {
        return null
    }

    /**
     * Falls back to Permission1 when the extra is missing, has another type, or reading it throws.
     */
    val screenType: PermissionScreenType by lazy {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentCompat.getParcelableExtra(intent, ARG_SCREEN_TYPE, PermissionScreenType::class.java)
                    ?: PermissionScreenType.Permission1
            } else {
                (@Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(ARG_SCREEN_TYPE) as? PermissionScreenType)
                    ?: PermissionScreenType.Permission1
            }
        } catch (e: Throwable) {
            PermissionScreenType.Permission1
        }
    }

    companion object {
        private const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
        /**
         * Example: Permission2 launches Permission2Activity carrying Permission2 under
         * ARG_SCREEN_TYPE.
         */
        fun start(context: Context, screenType: PermissionScreenType) {
            val activityClass = when (screenType) {
                is PermissionScreenType.Permission1 -> Permission1Activity::class.java
                is PermissionScreenType.Permission2 -> Permission2Activity::class.java
            }
            context.startActivity(Intent(context, activityClass).apply {
                putExtra(ARG_SCREEN_TYPE, screenType)
            })
        }
    }

    private fun setupNavigation() {
        binding.btnNext.setOnClickListener {
            when (screenType) {
                is PermissionScreenType.Permission1 -> {
                    // Permission 1 -> Permission 2
                    start(this, PermissionScreenType.Permission2)
                    // Finishing stops Back from returning to the first screen.
                    finish()
                }
                is PermissionScreenType.Permission2 -> {
                    // The app-open manager is set up only when the remote flag a001 is on.
                    if (RemoteConfig.a001) {
                        AppOpenManager.getInstance().init(application, config.A001)
                        AppOpenManager.getInstance().enableAppResume()
                    }
                    // The flag is saved before navigating away, so it is already stored when the
                    // start screen opens.
                    userPreferences.isCompletedFirstTime = true
                    startNewActivity(screenConfig.startScreen, true)
                }
            }
        }
    }

    override fun initView() {
        setupPermissionUI()
        setupNavigation()
    }

    abstract fun setupPermissionUI()
}
