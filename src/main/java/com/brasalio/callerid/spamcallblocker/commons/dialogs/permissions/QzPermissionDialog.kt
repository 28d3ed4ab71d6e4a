package com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.brasalio.callerid.spamcallblocker.R

/**
 * Explains one runtime permission before it is asked for, shown on construction. The button
 * answers true; dismissing the dialog answers nothing.
 */
class QzPermissionDialog(
    activity: Activity,
    title: String,
    description: String,
    buttonText: String,
    @DrawableRes icon: Int,
    callback: (Boolean) -> Unit
) {
    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_request_permission, null)
        view.findViewById<ImageView>(R.id.imv_icon).setImageResource(icon)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_content).text = description
        val button = view.findViewById<TextView>(R.id.btn_next)
        button.text = buttonText
        button.closesWith(activity.showPromptDialog(view)) { callback(true) }
    }
}
