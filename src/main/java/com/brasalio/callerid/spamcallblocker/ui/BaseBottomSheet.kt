package com.brasalio.callerid.spamcallblocker.ui

import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_CALL_PHONE
import com.brasalio.callerid.spamcallblocker.commons.getPermissionString
import com.brasalio.callerid.spamcallblocker.commons.getRoleRequestIntent
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.isDefaultDialer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: placing calls and the default dialer request.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    open val TAG: String = javaClass.simpleName

    private var permissionCallback: ((Boolean) -> Unit)? = null
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionCallback?.invoke(granted)
        permissionCallback = null
    }

    private var resultCallback: (() -> Unit)? = null
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultCallback?.invoke()
        resultCallback = null
    }

    fun askDefaultDialerPermission(callback: (Boolean) -> Unit) {
        if (requireContext().isDefaultDialer()) {
            callback(true)
            return
        }
        resultCallback = { callback(requireContext().isDefaultDialer()) }
        resultLauncher.launch(requireContext().getRoleRequestIntent(RoleManager.ROLE_DIALER))
    }

    /** Calls [number]; without the call permission the dialer opens with it instead. */
    fun startCallIntent(number: String) {
        val call: (Boolean) -> Unit = { granted ->
            val action = if (granted) Intent.ACTION_CALL else Intent.ACTION_DIAL
            try {
                startActivity(Intent(action, Uri.fromParts("tel", number, null)))
            } catch (e: Exception) {
                Log.e(TAG, "startCallIntent: ${e.message}")
            }
        }
        if (requireContext().hasPermission(PERMISSION_CALL_PHONE)) {
            call(true)
        } else {
            permissionCallback = call
            permissionLauncher.launch(getPermissionString(PERMISSION_CALL_PHONE))
        }
    }
}
