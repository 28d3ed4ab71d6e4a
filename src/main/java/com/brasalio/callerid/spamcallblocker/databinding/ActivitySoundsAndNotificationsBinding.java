/*
 * Holds typed references to the views of the activity_sounds_and_notifications layout, so an
 * activity can reach its setting rows, switches, labels and back button without doing its own
 * lookups. Callers either use one of the inflate overloads, which hand the new root to bind, or
 * pass a root they already inflated straight to bind. bind resolves each view by its R.id in a
 * fixed order and builds the object only once all of them are found. The first id with no view
 * aborts the whole bind with a NullPointerException that names that id. Once built, every field is
 * final and points into the single view tree under the ScrollView returned by getRoot.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Instances can only come from bind, because the constructor is private. The view fields are
 * public and final, so callers read them directly and cannot repoint them.
 */
public final class ActivitySoundsAndNotificationsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout callAlertNotificationSetting;
    @NonNull
    public final ConstraintLayout chatMessageHolder;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ConstraintLayout messageAlertNotificationSetting;
    @NonNull
    public final ConstraintLayout missedCallNotificationSetting;
    @NonNull
    public final ConstraintLayout notiHolder;
    @NonNull
    public final ConstraintLayout remindMeMiscallSetting;
    @NonNull
    public final ConstraintLayout ringtoneHolder;
    @NonNull
    public final ImageView soundsNotificationBackBtn;
    /**
     * The SwitchCompat fields are only located here. This class never reads or changes their
     * checked state, so the code holding the binding does that.
     */
    @NonNull
    public final SwitchCompat switchCallAlertNotificationSetting;
    @NonNull
    public final SwitchCompat switchMessageAlertNotificationSetting;
    @NonNull
    public final SwitchCompat switchMissedCallNotificationSetting;
    @NonNull
    public final SwitchCompat switchRemindMeMiscallSetting;
    @NonNull
    public final SwitchCompat switchVibrateHolder;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView tvCallAlertNotificationSetting;
    @NonNull
    public final TextView tvChatMessageHolder;
    @NonNull
    public final TextView tvMessageAlertNotificationSetting;
    @NonNull
    public final TextView tvMessageSoundHeading;
    @NonNull
    public final TextView tvMissedCallNotificationSetting;
    @NonNull
    public final TextView tvMsgRingtoneName;
    @NonNull
    public final TextView tvNotHeading;
    @NonNull
    public final TextView tvRemindMeMiscallSetting;
    @NonNull
    public final TextView tvRingtoneHolder;
    @NonNull
    public final TextView tvRingtoneName;
    @NonNull
    public final TextView tvSoundHeading;
    @NonNull
    public final TextView tvVibrateHolder;
    @NonNull
    public final ConstraintLayout vibrateHolder;
    /**
     * view1 and view2 are typed as plain View, so only View methods are available on them without
     * a further cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * This is private and reached through getRoot. It is the same object that was passed to bind,
     * cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Only stores its arguments. Every null check happens in bind before this runs, which is what
     * allows each parameter to be declared non-null.
     */
    private ActivitySoundsAndNotificationsBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout callAlertNotificationSetting, @NonNull ConstraintLayout chatMessageHolder, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout messageAlertNotificationSetting, @NonNull ConstraintLayout missedCallNotificationSetting, @NonNull ConstraintLayout notiHolder, @NonNull ConstraintLayout remindMeMiscallSetting, @NonNull ConstraintLayout ringtoneHolder, @NonNull ImageView soundsNotificationBackBtn, @NonNull SwitchCompat switchCallAlertNotificationSetting, @NonNull SwitchCompat switchMessageAlertNotificationSetting, @NonNull SwitchCompat switchMissedCallNotificationSetting, @NonNull SwitchCompat switchRemindMeMiscallSetting, @NonNull SwitchCompat switchVibrateHolder, @NonNull ConstraintLayout topLayout, @NonNull TextView tvCallAlertNotificationSetting, @NonNull TextView tvChatMessageHolder, @NonNull TextView tvMessageAlertNotificationSetting, @NonNull TextView tvMessageSoundHeading, @NonNull TextView tvMissedCallNotificationSetting, @NonNull TextView tvMsgRingtoneName, @NonNull TextView tvNotHeading, @NonNull TextView tvRemindMeMiscallSetting, @NonNull TextView tvRingtoneHolder, @NonNull TextView tvRingtoneName, @NonNull TextView tvSoundHeading, @NonNull TextView tvVibrateHolder, @NonNull ConstraintLayout vibrateHolder, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.callAlertNotificationSetting = callAlertNotificationSetting;
        this.chatMessageHolder = chatMessageHolder;
        this.constraintLayout4 = constraintLayout4;
        this.messageAlertNotificationSetting = messageAlertNotificationSetting;
        this.missedCallNotificationSetting = missedCallNotificationSetting;
        this.notiHolder = notiHolder;
        this.remindMeMiscallSetting = remindMeMiscallSetting;
        this.ringtoneHolder = ringtoneHolder;
        this.soundsNotificationBackBtn = soundsNotificationBackBtn;
        this.switchCallAlertNotificationSetting = switchCallAlertNotificationSetting;
        this.switchMessageAlertNotificationSetting = switchMessageAlertNotificationSetting;
        this.switchMissedCallNotificationSetting = switchMissedCallNotificationSetting;
        this.switchRemindMeMiscallSetting = switchRemindMeMiscallSetting;
        this.switchVibrateHolder = switchVibrateHolder;
        this.topLayout = topLayout;
        this.tvCallAlertNotificationSetting = tvCallAlertNotificationSetting;
        this.tvChatMessageHolder = tvChatMessageHolder;
        this.tvMessageAlertNotificationSetting = tvMessageAlertNotificationSetting;
        this.tvMessageSoundHeading = tvMessageSoundHeading;
        this.tvMissedCallNotificationSetting = tvMissedCallNotificationSetting;
        this.tvMsgRingtoneName = tvMsgRingtoneName;
        this.tvNotHeading = tvNotHeading;
        this.tvRemindMeMiscallSetting = tvRemindMeMiscallSetting;
        this.tvRingtoneHolder = tvRingtoneHolder;
        this.tvRingtoneName = tvRingtoneName;
        this.tvSoundHeading = tvSoundHeading;
        this.tvVibrateHolder = tvVibrateHolder;
        this.vibrateHolder = vibrateHolder;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers get the scroll container
     * without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root then gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivitySoundsAndNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySoundsAndNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, and bind gets the ScrollView either way. When parent is given, it still supplies
        // the layout params.
        View root = inflater.inflate(R.layout.activity_sounds_and_notifications, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree carries these ids, including a root the caller inflated
     * itself. The root must be a ScrollView, or the cast before the constructor call fails with
     * ClassCastException.
     */
    @NonNull
    public static ActivitySoundsAndNotificationsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Each failed lookup in the labeled block jumps past the constructor call to the error
        // path, with id still holding the id it tried. Lookups run in this order, so when several
        // views are missing only the first is reported. Example: if noti_holder is absent, the
        // five lookups before it succeed, id is set to R.id.noti_holder, and the break skips
        // everything after it.
        missingId: {
            // The constant is assigned to id before each lookup instead of being inlined, because
            // the code after the block reads id to name the missing view.
            id = R.id.call_alert_notification_setting;
            ConstraintLayout callAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (callAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.chat_message_holder;
            ConstraintLayout chatMessageHolder = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageHolder == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.message_alert_notification_setting;
            ConstraintLayout messageAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (messageAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.missed_call_notification_setting;
            ConstraintLayout missedCallNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (missedCallNotificationSetting == null) {
                break missingId;
            }

            id = R.id.noti_holder;
            ConstraintLayout notiHolder = ViewBindings.findChildViewById(rootView, id);
            if (notiHolder == null) {
                break missingId;
            }

            id = R.id.remind_me_miscall_setting;
            ConstraintLayout remindMeMiscallSetting = ViewBindings.findChildViewById(rootView, id);
            if (remindMeMiscallSetting == null) {
                break missingId;
            }

            id = R.id.ringtone_holder;
            ConstraintLayout ringtoneHolder = ViewBindings.findChildViewById(rootView, id);
            if (ringtoneHolder == null) {
                break missingId;
            }

            id = R.id.sounds_notification_backBtn;
            ImageView soundsNotificationBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (soundsNotificationBackBtn == null) {
                break missingId;
            }

            // findChildViewById is generic, so the declared type of each local decides the cast. A
            // view with this id that is not a SwitchCompat fails here with ClassCastException
            // instead of being reported as missing.
            id = R.id.switch_call_alert_notification_setting;
            SwitchCompat switchCallAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchCallAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.switch_message_alert_notification_setting;
            SwitchCompat switchMessageAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchMessageAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.switch_missed_call_notification_setting;
            SwitchCompat switchMissedCallNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchMissedCallNotificationSetting == null) {
                break missingId;
            }

            id = R.id.switch_remind_me_miscall_setting;
            SwitchCompat switchRemindMeMiscallSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchRemindMeMiscallSetting == null) {
                break missingId;
            }

            id = R.id.switch_vibrate_holder;
            SwitchCompat switchVibrateHolder = ViewBindings.findChildViewById(rootView, id);
            if (switchVibrateHolder == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_call_alert_notification_setting;
            TextView tvCallAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvCallAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.tv_chat_message_holder;
            TextView tvChatMessageHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMessageHolder == null) {
                break missingId;
            }

            id = R.id.tv_message_alert_notification_setting;
            TextView tvMessageAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.tv_message_sound_heading;
            TextView tvMessageSoundHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageSoundHeading == null) {
                break missingId;
            }

            id = R.id.tv_missed_call_notification_setting;
            TextView tvMissedCallNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvMissedCallNotificationSetting == null) {
                break missingId;
            }

            // A TextView lookup also accepts any TextView subclass with this id, because the
            // result only has to be assignable to the local's type.
            id = R.id.tv_msg_ringtone_name;
            TextView tvMsgRingtoneName = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgRingtoneName == null) {
                break missingId;
            }

            id = R.id.tv_not_heading;
            TextView tvNotHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvNotHeading == null) {
                break missingId;
            }

            id = R.id.tv_remind_me_miscall_setting;
            TextView tvRemindMeMiscallSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvRemindMeMiscallSetting == null) {
                break missingId;
            }

            id = R.id.tv_ringtone_holder;
            TextView tvRingtoneHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtoneHolder == null) {
                break missingId;
            }

            id = R.id.tv_ringtone_name;
            TextView tvRingtoneName = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtoneName == null) {
                break missingId;
            }

            id = R.id.tv_sound_heading;
            TextView tvSoundHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSoundHeading == null) {
                break missingId;
            }

            id = R.id.tv_vibrate_holder;
            TextView tvVibrateHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvVibrateHolder == null) {
                break missingId;
            }

            id = R.id.vibrate_holder;
            ConstraintLayout vibrateHolder = ViewBindings.findChildViewById(rootView, id);
            if (vibrateHolder == null) {
                break missingId;
            }

            // view1 and view2 are only checked for presence, so any View with these ids is
            // accepted.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument is non-null. The arguments
            // must follow the constructor's parameter order exactly: many share a type, so a swap
            // would still compile and bind the wrong views.
            return new ActivitySoundsAndNotificationsBinding((ScrollView) rootView, callAlertNotificationSetting,
                    chatMessageHolder, constraintLayout4, messageAlertNotificationSetting,
                    missedCallNotificationSetting, notiHolder, remindMeMiscallSetting, ringtoneHolder,
                    soundsNotificationBackBtn, switchCallAlertNotificationSetting,
                    switchMessageAlertNotificationSetting, switchMissedCallNotificationSetting,
                    switchRemindMeMiscallSetting, switchVibrateHolder, topLayout, tvCallAlertNotificationSetting,
                    tvChatMessageHolder, tvMessageAlertNotificationSetting, tvMessageSoundHeading,
                    tvMissedCallNotificationSetting, tvMsgRingtoneName, tvNotHeading, tvRemindMeMiscallSetting,
                    tvRingtoneHolder, tvRingtoneName, tvSoundHeading, tvVibrateHolder, vibrateHolder, view1, view2);
        }
        // Converts the numeric id into its resource name, so the message reads in the form
        // package:id/entry instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a broken layout fail during bind, before any code can use a binding
        // with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
