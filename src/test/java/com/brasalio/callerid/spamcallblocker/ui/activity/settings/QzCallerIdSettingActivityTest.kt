package com.brasalio.callerid.spamcallblocker.ui.activity.settings

import android.view.View
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The receiver and the call service read these settings through the application's baseConfig. */
@RunWith(RobolectricTestRunner::class)
class QzCallerIdSettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun callerIdSettingsAreStoredForTheCallReceiverAndShownAgain() {
        val first = Robolectric.buildActivity(QzCallerIdSettingActivity::class.java).setup().get()
        first.binding.run {
            assertTrue(switchShowCallerIdSetting.isChecked)
            switchShowCallerIdSetting.performClick()
            switchShowPhonebookContactsSetting.performClick()
            switchShowAfterCallDetailSetting.performClick()
            imageView4.performClick()
            bottomPositionRadioButton.performClick()
            assertEquals(false, topPositionRadioButton.isChecked || centerPositionRadioButton.isChecked)
            callerIdBackBtn.performClick()
        }
        assertTrue(first.isFinishing)
        app.baseConfig.run {
            assertEquals(false, showCallerId)
            assertEquals(false, showCallerIdForContacts)
            assertEquals(false, showAfterCallDetail)
            assertEquals(2, callerIdScreenSize)
            assertEquals(3, popupPosition)
        }

        val again = Robolectric.buildActivity(QzCallerIdSettingActivity::class.java).setup().get()
        again.binding.run {
            assertEquals(false, switchShowCallerIdSetting.isChecked)
            assertEquals(false, switchShowPhonebookContactsSetting.isChecked)
            assertEquals(false, switchShowAfterCallDetailSetting.isChecked)
            assertEquals(View.VISIBLE, btnCheck2.visibility)
            assertEquals(View.INVISIBLE, btnCheck.visibility)
            assertTrue(bottomPositionRadioButton.isChecked)
            imageView3.performClick()
            topPositionRadioButton.performClick()
        }
        assertEquals(1, app.baseConfig.callerIdScreenSize)
        assertEquals(1, app.baseConfig.popupPosition)
        assertEquals(false, again.binding.bottomPositionRadioButton.isChecked)
    }

    @Test
    fun missedCallNotificationSwitchIsStoredForTheCallService() {
        val activity = Robolectric.buildActivity(QzSoundsAndNotificationsActivity::class.java).setup().get()
        assertEquals(app.baseConfig.showMissedCallNotificationSetting, activity.binding.switchMissedCallNotificationSetting.isChecked)
        activity.binding.switchMissedCallNotificationSetting.performClick()
        assertEquals(false, app.baseConfig.showMissedCallNotificationSetting)
        val again = Robolectric.buildActivity(QzSoundsAndNotificationsActivity::class.java).setup().get()
        assertEquals(false, again.binding.switchMissedCallNotificationSetting.isChecked)
        again.binding.soundsNotificationBackBtn.performClick()
        assertTrue(again.isFinishing)
    }
}
