/*
 * Starts each activity listed in the package manifest under Robolectric and gathers one message
 * for each that throws or shows nothing. It then asserts that no messages were gathered. Before
 * each start, an optional hook from extras can adjust the intent or write stored settings the
 * screen reads.
 */
package com.brasalio.callerid.spamcallblocker

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Every activity of the manifest starts and inflates its screen with no missing resource. */
@RunWith(RobolectricTestRunner::class)
class ManifestActivitiesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What the app's own callers put in the intent or the settings store before starting these screens. */
    private val extras: Map<String, (Intent) -> Unit> = mapOf(
        // LoginActivity stores the phone number and its country before opening the profile form.
        "com.brasalio.callerid.spamcallblocker.ui.activity.ProfileCreateActivity" to { _ ->
            app.baseConfig.userPhoneNumber = "2025550101"
            app.baseConfig.defaultCountryISO = "US"
        }
    )

    @Test
    fun everyDeclaredActivityInflates() {
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Guards against a trivial pass: an empty or wrong activity list would otherwise produce
        // no failures.
        assertTrue(activities.any { it.name == "com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity" })
        val failures = activities.mapNotNull { info ->
            val intent = Intent().setClassName(app, info.name)
            // A hook may ignore the intent and write settings instead, as the
            // ProfileCreateActivity entry does.
            extras[info.name]?.invoke(intent)
            try {
                // setup() drives the activity through create, start, resume and making it visible.
                @Suppress("UNCHECKED_CAST")
                val controller = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()
                // Runs tasks posted to the main looper so their exceptions surface inside this
                // try.
                shadowOf(Looper.getMainLooper()).idle()
                val activity = controller.get()
                val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
                // Activities that finished on their own are not torn down again. The others are
                // destroyed before the next one starts.
                if (!activity.isFinishing) controller.pause().stop().destroy()
                // Empty content is a failure only for an activity that did not finish itself, so
                // one that finishes during startup still passes.
                if (content.childCount == 0 && !activity.isFinishing) "${info.name}: no content view" else null
            } catch (e: Throwable) {
                // Catching Throwable lets one broken activity be recorded while every other one is
                // still tried.
                e.printStackTrace()
                "${info.name}: $e"
            }
        }
        // Comparing against "" puts every failure, one per line, into the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
