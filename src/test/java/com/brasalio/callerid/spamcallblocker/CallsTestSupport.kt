package com.brasalio.callerid.spamcallblocker

import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import android.provider.CallLog
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.Phone as TelecomPhone
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import com.android.internal.telecom.IInCallAdapter
import deviceproviders.InMemoryProvider
import java.lang.reflect.Proxy
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Made-up device data and Telecom objects for the calls tests, and the waits the tests share. */
object CallsTestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    /** The host's contacts and call-log providers, as in-memory stand-ins; the SIM is a US one. */
    fun setUpDevice() {
        Robolectric.setupContentProvider(InMemoryProvider::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(InMemoryProvider::class.java, CallLog.AUTHORITY)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")
        waitUntil { QzCallerIDApp.instance?.countryDataList?.isNotEmpty() == true }
    }

    fun addContact(id: Int, name: String, number: String) {
        app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.CONTACT_ID, id)
            put(Phone.RAW_CONTACT_ID, id)
            put(Phone.DISPLAY_NAME, name)
            put(Phone.NUMBER, number)
            put(Phone.NORMALIZED_NUMBER, PhoneNumberUtils.normalizeNumber(number))
            put(Phone.TYPE, Phone.TYPE_MOBILE)
            put(Phone.STARRED, 0)
        })
    }

    fun addCallLog(number: String, type: Int, dateMillis: Long, duration: Int = 30) {
        app.contentResolver.insert(CallLog.Calls.CONTENT_URI, ContentValues().apply {
            put(CallLog.Calls.NUMBER, number)
            put(CallLog.Calls.TYPE, type)
            put(CallLog.Calls.DATE, dateMillis)
            put(CallLog.Calls.DURATION, duration)
        })
    }

    /** Runs the main looper (and lets background work finish) until [done] holds, for at most 10 s. */
    fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Runs the main looper, 20 ms of its clock at a time, until [get] gives a value (5 s at most). */
    fun <T : Any> waitFor(what: String, get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Telecom's side of one call: the requests the app sends for it (answerCall, rejectCall, ...). */
    class TelecomCall(number: String, state: Int, direction: Int) {
        val requests = mutableListOf<String>()
        private val adapter = InCallAdapter(Proxy.newProxyInstance(
            IInCallAdapter::class.java.classLoader, arrayOf(IInCallAdapter::class.java)
        ) { _, method, _ -> requests.add(method.name); null } as IInCallAdapter)
        val call: Call = ReflectionHelpers.callConstructor(
            Call::class.java,
            ClassParameter.from(TelecomPhone::class.java, null),
            ClassParameter.from(String::class.java, "call-$number"),
            ClassParameter.from(InCallAdapter::class.java, adapter),
            ClassParameter.from(String::class.java, app.packageName),
            ClassParameter.from(Int::class.javaPrimitiveType, 35)
        )

        init {
            shadowOf(call).setDetails(
                CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", number, null))
                    .setCallDirection(direction).setState(state).build()
            )
            shadowOf(call).setState(state)
        }

        /** Telecom moves the call to [state] and tells its callbacks. */
        fun moveTo(state: Int) {
            shadowOf(call).setState(state)
            shadowOf(call).triggerStateChanged(state)
        }
    }
}
