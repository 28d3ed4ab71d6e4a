/*
 * Reacts to the call-state callbacks of QzPhoneCallReceiverParent by showing, updating or removing
 * caller-ID screens. A ringing or outgoing call asks the shared QzOverlayWindow singleton to show
 * the number. Answering the call, a missed call or the end of an outgoing call removes that
 * window. When a call ends or is missed, the receiver either updates an after-call or missed-call
 * dialog already on top of a task, or starts a new one. Inputs reach those activities through
 * their static fields, which are set just before startActivity. Their isAlreadyShowing flags are
 * read and written here to avoid opening a second copy.
 */
package com.brasalio.callerid.spamcallblocker.commons.callReceivers

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.checkIsValidNumber
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.isDefaultDialer
import com.brasalio.callerid.spamcallblocker.commons.isPiePlus
import com.brasalio.callerid.spamcallblocker.commons.removeBrackets
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzOverlayWindow
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.OverlayWindowHelper
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzAfterCallDetailActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzAfterCallDetailDialogActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzMiscallDialogActivity
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Date
import java.util.Locale

/**
 * Each override receives the context and, when the parent supplies it, the number.
 * onIncomingCallReceived, onIncomingCallEnded and onOutgoingCallStarted log and return on a null
 * number. onIncomingCallAnswered and onOutgoingCallEnded never look at it. onMissedCall first
 * removes the overlay, then checks the number partway through.
 */
class QzPhoneCallReceiver: QzPhoneCallReceiverParent() {
    val TAG = "mPhoneCallReceiver"
    /**
     * The same singleton is checked, filled and cleared by showOverlayOnReceivedNumber and
     * removeReceivedOverlay, so its showing flag, view and window manager stay consistent across
     * callbacks.
     */
    val qzOverlayWindow=QzOverlayWindow.getInstance()
    /**
     * This field is replaced by a fresh getInstance result each time a contact lookup starts, and
     * the lookups report back through IsContactListener.
     */
    private var overlayWindowHelper: OverlayWindowHelper?=null
    /**
     * Before the new number is shown, any after-call or missed-call dialog still on top of a task
     * is collapsed with changeDialogView(false) and its isAlreadyShowing flag is cleared.
     */
    override fun onIncomingCallReceived(ctx: Context, number: String?, start: Date?) {
        Log.d(TAG, "onIncomingCallReceived: ")
        if (number==null){
            Log.d(TAG, "onIncomingCallReceived number=null")
            return
        }
        if (ctx.baseConfig.showCallerId){
            if (isActivityRunning(ctx,QzAfterCallDetailDialogActivity::class.java)){
                Log.d(TAG, "hideAfterCallOverlay")
                QzAfterCallDetailDialogActivity.changeDialogView(false)
                QzAfterCallDetailDialogActivity.isAlreadyShowing = false
            }
            if (isActivityRunning(ctx,QzMiscallDialogActivity::class.java)){
                Log.d(TAG, "hideMissedCallOverlay")
                QzMiscallDialogActivity.changeDialogView(false)
                QzMiscallDialogActivity.isAlreadyShowing = false
            }
        }

        // The number was already checked for null above, so the template yields the same text.
        showOverlayOnReceivedNumber(ctx,"$number")
    }
    override fun onIncomingCallAnswered(ctx: Context, number: String?, start: Date?) {
        Log.d(TAG, "onIncomingCallAnswered: ")
        removeReceivedOverlay(ctx)

    }
    /**
     * If the after-call dialog is on top, the new number and duration are merged into it and it is
     * expanded again. Otherwise a new screen starts only when showAfterCallDetail is on. Any
     * callerIdScreenSize other than 1 or 2 starts nothing.
     */
    override fun onIncomingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?, callDuration: String) {
        Log.d(TAG, "onIncomingCallEnded: ")
        if (number==null){
            Log.d(TAG, "onIncomingCallEnded number=null")
            return
        }
        if (!ctx.baseConfig.showCallerId){
            return
        }
        if (isActivityRunning(ctx,QzAfterCallDetailDialogActivity::class.java)){
            Log.d(TAG, "updateAfterCallOverlay")
            updateShowAfterCallOverlay("$number",callDuration)
            QzAfterCallDetailDialogActivity.changeDialogView(true)
            QzAfterCallDetailDialogActivity.isAlreadyShowing = true
        }else{
            Log.d(TAG, "onIncomingCallEnded overlay")
            if (ctx.baseConfig.showAfterCallDetail){

                // 1 = positioned overlay, 2 = full screen
                when(ctx.baseConfig.callerIdScreenSize){
                    1->{
                        Log.d(TAG, "onIncomingCallEnded Pos overlay")
                        // Each branch checks the flag of the activity that branch would open, so a
                        // screen already showing is not started twice.
                        if (!QzAfterCallDetailDialogActivity.isAlreadyShowing) {
                            showAfterCallOverlay(ctx, "$number", callDuration)
                        }
                    }
                    2->{
                        Log.d(TAG, "onIncomingCallEnded full screen")
                        if (!QzAfterCallDetailActivity.isAlreadyShowing) {
                            showAfterCallOverlay(ctx,"$number",callDuration)
                        }
                    }
                }

            }
        }

    }
    /**
     * The ringing overlay is removed before any other check, so it goes away even when
     * showCallerId is off or the number is null.
     */
    override fun onMissedCall(ctx: Context, number: String?, start: Date?, ringDuration: String) {
        Log.d(TAG, "Receiver onMissedCall: ")
        removeReceivedOverlay(ctx)
        if (!ctx.baseConfig.showCallerId){
            return
        }
        // An after-call dialog on top is expanded again here, and this still happens when the
        // number turns out to be null just below.
        if (isActivityRunning(ctx,QzAfterCallDetailDialogActivity::class.java)){
            Log.d(TAG, "showAfterCallOverlay")
            QzAfterCallDetailDialogActivity.changeDialogView(true)
            QzAfterCallDetailDialogActivity.isAlreadyShowing = true
        }

        if (number==null){
            Log.d(TAG, "onMissedCall number=null")
            return
        }
        // When the missed-call dialog is on top, the new number and ring duration are added to it.
        // Otherwise a new one starts only if its isAlreadyShowing flag is false.
        if (isActivityRunning(ctx,QzMiscallDialogActivity::class.java)){
            Log.d(TAG, "updateMissedCallOverlay")
            updateMissedCallOverlay("$number",ringDuration)
            QzMiscallDialogActivity.changeDialogView(true)
            QzMiscallDialogActivity.isAlreadyShowing = true
        }else{
            if (ctx.baseConfig.showCallerId){
                Log.d(TAG, "onMissedCall:${ctx.baseConfig.showCallerId}")
                if(!QzMiscallDialogActivity.isAlreadyShowing) {
                    Log.d(TAG, "show onMissedCall overlay")
                    showMissedCallOverlay(ctx, "$number",ringDuration)
                }
            }
        }
    }
    /**
     * Outgoing calls use the same overlay path as incoming ones, so the same settings and the
     * default-dialer rule apply.
     */
    override fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date?) {
        Log.d(TAG, "Receiver onOutgoingCallStarted: ")
        if (number==null){
            Log.d(TAG, "number==null: ")
            return
        }
        showOverlayOnReceivedNumber(ctx,"$number")

    }
    override fun onOutgoingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?) {
        Log.d(TAG, "Receiver onOutgoingCallEnded: ")
        removeReceivedOverlay(ctx)
    }


    /**
     * Asks for up to Int.MAX_VALUE running tasks and compares the class's canonical name with each
     * task's top activity. The result is true only when the activity is at the top of some task,
     * not merely lower in a back stack. A task with a null topActivity never matches.
     */
    private fun isActivityRunning(context: Context, activity: Class<*>): Boolean {
        val activityManager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mRunningTasks: List<ActivityManager.RunningTaskInfo> =
            activityManager.getRunningTasks(Int.MAX_VALUE)
        for (i in mRunningTasks.indices) {
            if (activity.canonicalName == mRunningTasks[i].topActivity?.className) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing when caller ID is off, no view is stored, or the view is not attached.
     * Otherwise it removes the view and clears the singleton's flag, view and manager, so the next
     * showOverlayOnReceivedNumber sees nothing showing. If the stored manager is null, removeView
     * is skipped but the state is still cleared.
     */
    private fun removeReceivedOverlay(ctx: Context){
        if (ctx.baseConfig.showCallerId){
            val view=qzOverlayWindow.getWindowView()
            if (view==null|| !view.isAttachedToWindow()){
                return
            }
            qzOverlayWindow.getWindowManager()?.removeView(view)
            qzOverlayWindow.setAlreadyShowing(false)
            qzOverlayWindow.setWindowView(null)
            qzOverlayWindow.setWindowManager(null)
        }
    }

    /**
     * The overlay is requested only when caller ID is on, nothing is already showing, isPiePlus()
     * is true and this app is not the default dialer. On earlier releases nothing is shown.
     */
    private fun showOverlayOnReceivedNumber(ctx: Context, incomingNumber: String){
        if (!ctx.baseConfig.showCallerId){
            return
        }
        if (!qzOverlayWindow.isAlreadyShowing()) {
            if (isPiePlus()) {
                if (ctx.isDefaultDialer()) {
                    Log.d(TAG, "onIncomingCallReceived don't show its default dialer")
                } else {
                    Log.d(TAG, "onIncomingCallReceived overlay")
                    overlayWindowHelper= OverlayWindowHelper.getInstance(ctx)
                    overlayWindowHelper?.isNumberAnContact(ctx,incomingNumber,object: OverlayWindowHelper.IsContactListener{
                        override fun isInContact(userContact: MyContact) {
                            Log.d("SimpleOverlay","contact exist name=${userContact.name}")
                            // Known contacts get an overlay only when showCallerIdForContacts is
                            // on. Unknown numbers always get one, with a null contact.
                            if(ctx.baseConfig.showCallerIdForContacts) {
                                qzOverlayWindow.handleNewIncomingNumber(ctx, incomingNumber,userContact)
                            }
                        }

                        override fun isNotContact() {
                            Log.d("SimpleOverlay","contact don't exist")
                            qzOverlayWindow.handleNewIncomingNumber(ctx, incomingNumber,null)
                        }

                    })

                }

            }
        }
    }

    /**
     * This shared PhoneNumberUtil instance is used by parseNumber.
     */
    private val phoneUtils = PhoneNumberUtil.getInstance()

    /**
     * The number, ring duration and contact (null for an unknown number) go into the activity's
     * static fields before startActivity. The intent from getStartIntent gets nothing added here.
     * A contact is skipped entirely when showCallerIdForContacts is off.
     */
    private fun showMissedCallOverlay(ctx: Context, incomingNumber: String,ringDuration:String){
        overlayWindowHelper= OverlayWindowHelper.getInstance(ctx)
        overlayWindowHelper?.isNumberAnContact(ctx,incomingNumber,object: OverlayWindowHelper.IsContactListener{
            override fun isInContact(userContact: MyContact) {
                Log.d("MissedCallOver","contact exist name=${userContact.name}")
                if(ctx.baseConfig.showCallerIdForContacts) {
                    val intent =QzMiscallDialogActivity.getStartIntent(ctx)
                    QzMiscallDialogActivity.incomingPhoneNumber = incomingNumber
                    QzMiscallDialogActivity.ringDuration = ringDuration
                    QzMiscallDialogActivity.userContact = userContact
                    ctx.startActivity(intent)

                }
            }

            override fun isNotContact() {
                Log.d("MissedCallOver","contact don't exist")

                val intent =QzMiscallDialogActivity.getStartIntent(ctx)
                QzMiscallDialogActivity.incomingPhoneNumber = incomingNumber
                QzMiscallDialogActivity.ringDuration = ringDuration
                QzMiscallDialogActivity.userContact = null
                ctx.startActivity(intent)

            }
        })

    }
    /**
     * When the number is new, updateWindowLayout hands it and the ring duration to the missed-call
     * dialog that is already open instead of starting another activity.
     */
    private fun updateMissedCallOverlay(incomingNumber: String,ringDuration:String){

        // A number already in the dialog's list (exact match) is treated as the same call and the
        // overlay is left unchanged.
        if(QzMiscallDialogActivity.incomingNumber.contains(incomingNumber)){
            Log.e(TAG,"updateMissedCallOverlay: same call already showing")
            return
        }
        Log.d("Overlay","update updateMissedCallOverlay")
        QzMiscallDialogActivity.updateWindowLayout(incomingNumber,ringDuration)
    }

    /**
     * callerIdScreenSize is read again when the lookup answers. A value of 1 starts the positioned
     * dialog activity, 2 starts the full-screen activity, and any other value starts nothing. The
     * activity's static fields are filled before each startActivity. A known contact with
     * showCallerIdForContacts off gets no screen.
     */
    private fun showAfterCallOverlay(ctx: Context, incomingNumber: String,callDuration:String){
        overlayWindowHelper= OverlayWindowHelper.getInstance(ctx)
        overlayWindowHelper?.isNumberAnContact(ctx,incomingNumber,object: OverlayWindowHelper.IsContactListener{
            override fun isInContact(userContact: MyContact) {
                Log.d("Overlay","contact exist name=${userContact.name}")
                if(ctx.baseConfig.showCallerIdForContacts) {
                    when(ctx.baseConfig.callerIdScreenSize){
                        1->{
                            Log.d(TAG, "show AfterCallScreen Overlay")
                            val intent =QzAfterCallDetailDialogActivity.getStartIntent(ctx)
                            QzAfterCallDetailDialogActivity.incomingPhoneNumber = incomingNumber
                            QzAfterCallDetailDialogActivity.callDuration = callDuration
                            QzAfterCallDetailDialogActivity.userContact = userContact
                            ctx.startActivity(intent)
                        }
                        2->{
                            Log.d("Overlay","show AfterCallScreen Activity")
                            val intent =QzAfterCallDetailActivity.getStartIntent(ctx)
                            QzAfterCallDetailActivity.incomingPhoneNumber = incomingNumber
                            QzAfterCallDetailActivity.callDuration = callDuration
                            QzAfterCallDetailActivity.userContact = userContact
                            ctx.startActivity(intent)
                        }
                    }

                }
            }

            override fun isNotContact() {
                Log.d("Overlay","contact don't exist")

                when(ctx.baseConfig.callerIdScreenSize){
                    1->{
                        Log.d(TAG, "show AfterCallScreen Overlay")
                        val intent =QzAfterCallDetailDialogActivity.getStartIntent(ctx)
                        QzAfterCallDetailDialogActivity.incomingPhoneNumber = incomingNumber
                        QzAfterCallDetailDialogActivity.callDuration = callDuration
                        QzAfterCallDetailDialogActivity.userContact = null
                        ctx.startActivity(intent)

                    }
                    2->{
                        Log.d("Overlay","show AfterCallScreen Activity")
                        val intent =QzAfterCallDetailActivity.getStartIntent(ctx)
                        QzAfterCallDetailActivity.incomingPhoneNumber = incomingNumber
                        QzAfterCallDetailActivity.callDuration = callDuration
                        QzAfterCallDetailActivity.userContact = null
                        ctx.startActivity(intent)
                    }
                }

            }
        })
    }
    /**
     * When the number is new, updateWindowLayout passes it and the call duration to the after-call
     * dialog already on top.
     */
    private fun updateShowAfterCallOverlay(incomingNumber: String,callDuration:String){

        // An exact match with a number already in the dialog's list leaves the dialog unchanged,
        // like the missed-call check.
        if(QzAfterCallDetailDialogActivity.incomingNumber.contains(incomingNumber)){
            Log.e(TAG,"updateShowAfterCallOverlay: same call already showing")
            return
        }
        Log.d("Overlay","update AfterCallScreen Overlay")
        QzAfterCallDetailDialogActivity.updateWindowLayout(incomingNumber,callDuration)
    }

    /**
     * Strips brackets with removeBrackets, then parses only numbers that pass checkIsValidNumber.
     * Both a failed check and a NumberParseException give null, and the exception is logged. The
     * region is the device's country ISO code in upper case, so "us" is passed as "US".
     */
    private fun parseNumber(ctx: Context, incomingNumber: String): Phonenumber.PhoneNumber? {
        var phoneNumber = ctx.removeBrackets(incomingNumber)
        if (ctx.checkIsValidNumber(phoneNumber)){
            try {
                // Locale.ROOT keeps the upper-casing of the region code the same whatever the
                // device language is.
                return phoneUtils.parse(phoneNumber, ctx.getCountryIso().uppercase(Locale.ROOT))
            } catch (e: NumberParseException) {
                Log.e(TAG, "parseNumber: NumberParseException:${e.message}", )
            }
        }
        return null

    }


}
