/*
 * Walks the first-run flow screen by screen, from Splash through the language, onboarding,
 * default-phone and permission screens to QzMainActivity. It also checks that a returning user
 * goes straight from Splash to the main screen. Robolectric records started intents instead of
 * launching them, so follow reads each one, destroys finished screens and builds the next activity
 * from that intent. idle advances the paused main looper, so posted work such as no-fill ad
 * callbacks and delays gets to run. Every activity built by open is kept in controllers, and
 * follow uses that list to tear down finished screens.
 */
package com.dev.qvk.firstflow

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.os.Looper
import com.brasalio.callerid.spamcallblocker.Splash
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import com.dev.qvk.firstflow.core.data.UserPreferences
import com.dev.qvk.firstflow.defaultphone.DefaultPhoneActivity
import com.dev.qvk.firstflow.language.Language1Activity
import com.dev.qvk.firstflow.language.Language2Activity
import com.dev.qvk.firstflow.language.LfoAdapter
import com.dev.qvk.firstflow.onboarding.OnboardingActivity
import com.dev.qvk.firstflow.permission.Permission1Activity
import com.dev.qvk.firstflow.permission.Permission2Activity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FirstRunFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * idleFor moves the main looper clock forward and runs every task that falls due within that
     * window.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun launchSplash(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, Splash::class.java.name)
        // Splash gets 5 seconds of looper time before its next started screen is read.
        return open(Splash::class.java, intent).also { idle(5) }
    }

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { controllers += it }.get()

    /** Asserts that [from] started [cls] and opens it with the intent it was given. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // If nothing was started, this is null and the assertion below fails, naming the expected
        // class.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // As Android does, a finished screen is destroyed once the next one is shown.
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        // The next activity gets the exact recorded intent, so any extras passed between screens
        // reach it.
        return open(cls, intent).also { idle() }
    }

    @Test
    fun firstRunGoesThroughEveryScreenToTheMainScreen() {
        val language1 = follow(launchSplash(), Language1Activity::class.java)
        val list = language1.binding.rcvLanguage
        // The item at position 1 is captured before the click, so the last assertion can compare
        // its code with the saved language.
        val picked = (list.adapter as LfoAdapter).currentList[1]
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(language1.isFinishing)

        val language2 = follow(language1, Language2Activity::class.java)
        language2.binding.btnDone.performClick()

        val onboarding = follow(language2, OnboardingActivity::class.java)
        // Four pages plus two ad pages that hand on by themselves when no ad fills.
        var steps = 0
        // Stops as soon as onboarding has started another screen, or after at most 8 passes. Each
        // pass taps Next only when it is shown, then gives 2 seconds of looper time so ad pages
        // can move on by themselves.
        while (shadowOf(onboarding).peekNextStartedActivity() == null && steps++ < 8) {
            if (onboarding.binding.tvNext.isShown) onboarding.binding.tvNext.performClick()
            idle()
        }

        val defaultPhone = follow(onboarding, DefaultPhoneActivity::class.java)
        // Makes the dialer role available, so tapping Next starts a role request for a result.
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
        defaultPhone.binding.btnNext.performClick()
        val roleRequest = shadowOf(defaultPhone).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, roleRequest.intent.action)
        // Hands back a cancelled result. The flow still goes on to the permission screens.
        shadowOf(defaultPhone).receiveResult(roleRequest.intent, Activity.RESULT_CANCELED, null)

        val permission1 = follow(defaultPhone, Permission1Activity::class.java)
        permission1.binding.btnNext.performClick()
        val permission2 = follow(permission1, Permission2Activity::class.java)
        // The first-run flag is still false before the last screen, so the next click is what sets
        // it.
        assertFalse(GlobalContext.get().get<UserPreferences>().isCompletedFirstTime)
        permission2.binding.btnNext.performClick()

        assertEquals(QzMainActivity::class.java.name, shadowOf(permission2).nextStartedActivity.component?.className)
        assertTrue(GlobalContext.get().get<UserPreferences>().isCompletedFirstTime)
        // The language picked in the first run is the one the main app uses.
        assertEquals(picked.code, app.baseConfig.selectedLanguage)
    }

    @Test
    fun returningUserGoesFromSplashToTheMainScreen() {
        // Set before Splash launches, so Splash sees a finished first run.
        GlobalContext.get().get<UserPreferences>().isCompletedFirstTime = true
        val splash = launchSplash()
        assertEquals(QzMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }
}
