/*
 * Opens the rating screen with a preset rating and checks the star icons, the thank-you text, the
 * store link the rate button opens and closing on cancel.
 */
package com.brasalio.callerid.spamcallblocker.ui

import android.content.Intent
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingScreenActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun ratingScreenShowsTheStarsAndRateOpensTheStore() {
        // A rating of 4 should fill the first four stars and leave the fifth empty.
        val intent = Intent(app, RatingScreenActivity::class.java).putExtra("rating", 4)
        val activity = Robolectric.buildActivity(RatingScreenActivity::class.java, intent).setup().get()
        val stars = activity.binding.run { listOf(star1, star2, star3, star4, star5) }
            .map { shadowOf(it.drawable).createdFromResId }
        assertEquals(List(4) { R.drawable.star_fill } + R.drawable.star_unfill, stars)
        assertEquals("Thank you for your feedback!", activity.binding.textView2.text.toString())

        activity.binding.btnRate.performClick()
        // Pressing rate opens the store but does not mark the app as rated.
        assertEquals(false, app.baseConfig.isAppRated)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)

        activity.binding.btnCancle.performClick()
        assertTrue(activity.isFinishing)
    }
}
