/*
 * Shows a dialog where the user picks one of two call-rejection options and saves the choice as
 * the boolean rejectedMethodBlocked in the base config. The only entry point is show. It keeps the
 * activity, inflates the binding, sizes the window, marks the current choice through updateUI,
 * wires both options and then displays the dialog. Each option writes the flag, closes the dialog
 * and runs the caller's callback, so the callback can read the new value.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.block

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.databinding.DialogCallRejectionMethodBinding

class BlockMethodDialog {

    /**
     * binding and context are lateinit and are set only inside show, so updateUI and
     * getWindowWidth must not run before show has assigned them.
     */
    private lateinit var binding: DialogCallRejectionMethodBinding
    private lateinit var context: Activity
    private var dialog: Dialog? = null

    fun show(activityContext: Activity, callBack: () -> Unit) {
        // context is assigned first because getWindowWidth reads it a few lines later.
        this.context = activityContext

        val inflater = LayoutInflater.from(activityContext)
        binding = DialogCallRejectionMethodBinding.inflate(inflater, null, false)

        dialog = Dialog(context)
        dialog?.setContentView(binding.root)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The dialog is 85% of the full display width, so 1080 px gives 918 px, and its height
        // follows the content.
        val screenWidth = getWindowWidth()
        dialog?.window?.setLayout(
            (screenWidth * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        updateUI(activityContext)

        binding.clRejectAuto.setOnClickListener {
            // The flag is written before callBack runs, so the callback already sees the new
            // choice.
            context.getBaseConfig().rejectedMethodBlocked = true
            callBack.invoke()
            dismissDialog()
        }

        binding.clSilent.setOnClickListener {
            context.getBaseConfig().rejectedMethodBlocked = false
            dismissDialog()
            callBack.invoke()
        }

        // The dialog is shown only while the activity is not finishing; the listeners are wired
        // either way.
        if (!activityContext.isFinishing) {
            dialog?.show()
        }
    }

    /**
     * When rejectedMethodBlocked is true, rbReject gets the checked icon and rbSilent the
     * unchecked one. When it is false, the icons are the other way round.
     */
    private fun updateUI(activityContext: Activity) {
        val selectedRadio = activityContext.getBaseConfig().rejectedMethodBlocked

        if (!selectedRadio) {
            binding.rbReject.setImageDrawable(context.resources?.getDrawable(R.drawable.ic_checkbox_unselected))
            binding.rbSilent.setImageDrawable(context.resources?.getDrawable(R.drawable.ic_checkbox))
        } else {
            binding.rbReject.setImageDrawable(context.resources?.getDrawable(R.drawable.ic_checkbox))
            binding.rbSilent.setImageDrawable(context.resources?.getDrawable(R.drawable.ic_checkbox_unselected))
        }
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    private fun getWindowWidth(): Int {
        val metrics = DisplayMetrics()
        // getRealMetrics measures the whole display, including areas such as the system bars.
        context.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.widthPixels
    }
}
