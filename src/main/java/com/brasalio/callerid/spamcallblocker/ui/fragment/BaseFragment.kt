/*
 * Gives subclasses shared helpers built on two activity-result launchers that are registered at
 * construction. handlePermission and the role requests each keep one pending callback per launcher
 * and clear it once the result arrives. A second request of the same kind, made before the first
 * returns, replaces the earlier callback. Role requests check again whether the role is held after
 * the system screen closes. startCallIntent chains a permission check into placing or dialling a
 * call. The analytics helpers write to Logcat, and to Firebase Analytics while a context is
 * present.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment

import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_CALL_PHONE
import com.brasalio.callerid.spamcallblocker.commons.getPermissionString
import com.brasalio.callerid.spamcallblocker.commons.getRoleRequestIntent
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.isDefaultDialer
import com.brasalio.callerid.spamcallblocker.commons.isDefaultMessenger
import com.brasalio.callerid.spamcallblocker.commons.isDefaultSpamApp
import com.brasalio.callerid.spamcallblocker.commons.models.PermissionResponse
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Base of the app's fragments: analytics, remote config, runtime permissions and the default
 * dialer / spam app / SMS app requests.
 */
abstract class BaseFragment : Fragment() {

    /**
     * This is open so subclasses can change the log tag. By default it is the runtime class name,
     * so a subclass named InComingFragment logs as "InComingFragment".
     */
    open val TAG: String = javaClass.simpleName

    private var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * Registered in a property initializer, which runs before the fragment is created, as the
     * Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionCallback?.invoke(granted)
        // Cleared after use so a later result cannot reach an earlier caller.
        permissionCallback = null
    }

    private var resultCallback: (() -> Unit)? = null
    /**
     * The result code and data are ignored; the stored callback works out the outcome itself.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultCallback?.invoke()
        resultCallback = null
    }

    fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun logFirebaseAnalyticsEvent(event: String) {
        Log.d(TAG, "logEvent: $event")
        // Firebase logging is skipped when the fragment has no context, but the Logcat line is
        // still written.
        context?.let { FirebaseAnalytics.getInstance(it).logEvent(event, null) }
    }

    fun logFirebaseAnalyticsEvent(event: String, key: String, value: String) {
        Log.d(TAG, "logEvent: $event $key=$value")
        // The event carries one string parameter: the bundle holds only key mapped to value.
        context?.let { FirebaseAnalytics.getInstance(it).logEvent(event, Bundle().apply { putString(key, value) }) }
    }

    /** Asks for the runtime permission with the given id; [callback] gets whether it is granted. */
    fun handlePermission(permissionId: Int, callback: (granted: Boolean) -> Unit) {
        // The permission string is resolved first so that an id with no mapped string can be
        // answered without asking the system.
        val permission = getPermissionString(permissionId)
        when {
            // If the permission is already granted, the callback is answered at once and no dialog
            // is launched.
            requireContext().hasPermission(permissionId) -> callback(true)
            // An id with an empty permission string that is not already granted is reported as
            // refused.
            permission.isEmpty() -> callback(false)
            else -> {
                // Stored before launching so the launcher's result lambda can find it.
                permissionCallback = callback
                permissionLauncher.launch(permission)
            }
        }
    }

    /**
     * Uses the given fragment's launchers when it is a BaseFragment, and this fragment's
     * otherwise. The boolean result is mapped to GRANTED or NOT_GRANTED.
     */
    fun handlePermissionRequest(fragment: Fragment, permissionId: Int, callback: (PermissionResponse) -> Unit) {
        (fragment as? BaseFragment ?: this).handlePermission(permissionId) { granted ->
            callback(if (granted) PermissionResponse.GRANTED else PermissionResponse.NOT_GRANTED)
        }
    }

    private fun requestRole(role: String, isHeld: () -> Boolean, callback: (Boolean) -> Unit) {
        // If the role is already held, no system screen is shown.
        if (isHeld()) {
            callback(true)
            return
        }
        // The result code is not used. Instead, whether the role is held is checked again after
        // the role screen returns, so the callback reflects the actual role state.
        resultCallback = { callback(isHeld()) }
        try {
            resultLauncher.launch(requireContext().getRoleRequestIntent(role))
        } catch (e: Exception) {
            // If building or launching the intent throws, the pending callback is dropped and the
            // caller gets false at once.
            resultCallback = null
            callback(false)
        }
    }

    /**
     * Each role helper pairs a RoleManager role with the check that requestRole runs both before
     * and after the request.
     */
    fun askDefaultDialerPermission(callback: (Boolean) -> Unit) =
        requestRole(RoleManager.ROLE_DIALER, { requireContext().isDefaultDialer() }, callback)

    fun askDefaultSpamAppPermission(callback: (Boolean) -> Unit) =
        requestRole(RoleManager.ROLE_CALL_SCREENING, { requireContext().isDefaultSpamApp() }, callback)

    fun askDefaultSMSPermission(callback: (Boolean) -> Unit) =
        requestRole(RoleManager.ROLE_SMS, { requireContext().isDefaultMessenger() }, callback)

    /** Calls [number]; without the call permission the dialer opens with it instead. */
    fun startCallIntent(number: String) {
        handlePermission(PERMISSION_CALL_PHONE) { granted ->
            val action = if (granted) Intent.ACTION_CALL else Intent.ACTION_DIAL
            try {
                // Uri.fromParts encodes the number as the scheme-specific part, so characters such
                // as # are escaped rather than cutting the URI short.
                startActivity(Intent(action, Uri.fromParts("tel", number, null)))
            } catch (e: Exception) {
                // A failure to start the call or dialer is only logged; the caller gets no signal.
                Log.e(TAG, "startCallIntent: ${e.message}")
            }
        }
    }
}
