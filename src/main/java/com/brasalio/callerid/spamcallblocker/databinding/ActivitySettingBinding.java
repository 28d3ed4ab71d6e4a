/*
 * Gives typed access to the views of the activity_setting layout, so callers reach each row
 * container, icon, label and switch through a field instead of looking ids up themselves. Both
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * looks up every required id beneath that root in a fixed order and hands the results to the
 * private constructor. Because bind is the only caller of that constructor, every instance has all
 * of its fields filled in; if any id is absent, bind throws instead of returning a partial
 * binding.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Meets the ViewBinding contract through getRoot. Every field is final and assigned once in the
 * constructor, so the references never change after binding, but the widgets they point to stay
 * ordinary mutable views that callers may reconfigure freely.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Top of the bound tree: it is the rootView handed to bind, cast to ConstraintLayout, so
     * binding a tree whose top view is another class fails with a ClassCastException at that cast.
     * Kept private and read through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is filled only from the lookup of the id with the matching name in
     * bind, for example this one from R.id.aboutUs and backBtnConversationActivity from
     * R.id.back_btn_conversation_activity.
     */
    @NonNull
    public final ConstraintLayout aboutUs;

    @NonNull
    public final ImageView backBtnConversationActivity;

    @NonNull
    public final ConstraintLayout callerIdSetting;

    @NonNull
    public final ConstraintLayout callerIdTheme;

    @NonNull
    public final ConstraintLayout checkIdentifiSetting;

    @NonNull
    public final ConstraintLayout checkUpdateSetting;

    /**
     * Bound to R.id.constraintLayout2 and required like every other field, so renaming or removing
     * that id in the layout makes bind throw for the whole screen.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout copySetting;

    @NonNull
    public final ConstraintLayout countryRegionSetting;

    @NonNull
    public final ConstraintLayout deleteAccountSetting;

    @NonNull
    public final ConstraintLayout feedbackSetting;

    @NonNull
    public final ConstraintLayout identifySpamSetting;

    @NonNull
    public final ImageView ivAbout;

    @NonNull
    public final ImageView ivCheckIdentifiSetting;

    @NonNull
    public final ImageView ivCheckUpdateSetting;

    @NonNull
    public final ImageView ivCopySetting;

    @NonNull
    public final ImageView ivCountryRegionSetting;

    @NonNull
    public final ImageView ivDeleteAccount;

    @NonNull
    public final ImageView ivFeedbackSetting;

    @NonNull
    public final ImageView ivIdentifySpamSetting;

    @NonNull
    public final ImageView ivLanguage1;

    @NonNull
    public final ImageView ivShareAppSetting;

    @NonNull
    public final ImageView ivSoundsNotification;

    @NonNull
    public final ImageView ivTips;

    /**
     * The lowercase c follows the resource id ivcaller_id_setting; the field is separate from
     * tvCallerIdSetting and tvTvCallerIdSetting1, which are text views with their own ids.
     */
    @NonNull
    public final ImageView ivcallerIdSetting;

    @NonNull
    public final ImageView ivcallerIdTheme;

    @NonNull
    public final ConstraintLayout languageSetting;

    /**
     * Looked up as R.id.lastUpdate; any TextView subclass in the layout satisfies the assignment,
     * while a view of an unrelated class fails with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final TextView lastUpdate;

    @NonNull
    public final ConstraintLayout shareAppSetting;

    @NonNull
    public final ConstraintLayout soundsNotificationSetting;

    /**
     * Declared as SwitchCompat, so the layout must use SwitchCompat or a subclass under
     * R.id.switch_copy_setting; the type check happens at the assignment in bind.
     */
    @NonNull
    public final SwitchCompat switchCopySetting;

    @NonNull
    public final SwitchCompat switchIdentifySpamSetting;

    @NonNull
    public final ConstraintLayout tips;

    @NonNull
    public final TextView tvAboutSetting;

    @NonNull
    public final TextView tvCallerIdSetting;

    @NonNull
    public final TextView tvCallerIdTheme;

    @NonNull
    public final TextView tvCheckIdentifiSetting;

    @NonNull
    public final TextView tvCheckUpdateSetting;

    @NonNull
    public final TextView tvCountryRegionSetting;

    /**
     * A second label distinct from tvCountryRegionSetting, bound to
     * R.id.tv_country_region_setting1; the two must keep different ids or bind would return the
     * same view for both names only if both ids pointed at it.
     */
    @NonNull
    public final TextView tvCountryRegionSetting1;

    @NonNull
    public final TextView tvDeleteAccount;

    @NonNull
    public final TextView tvFeedbackSetting;

    @NonNull
    public final TextView tvIvCopySetting;

    @NonNull
    public final TextView tvIvIdentifySpamSetting;

    @NonNull
    public final TextView tvLanguage1;

    /**
     * Bound to R.id.tv_language1tv and separate from tvLanguage1, which comes from
     * R.id.tv_language1.
     */
    @NonNull
    public final TextView tvLanguage1tv;

    @NonNull
    public final TextView tvShareAppSetting;

    @NonNull
    public final TextView tvSoundsNotification;

    @NonNull
    public final TextView tvTips;

    /**
     * Bound to R.id.tv_tv_caller_id_setting1; the doubled tv follows that resource id.
     */
    @NonNull
    public final TextView tvTvCallerIdSetting1;

    @NonNull
    public final TextView tvTvCallerIdTheme;

    /**
     * Filled from R.id.username_tv, the last id bind checks, so it is reported as missing only
     * when all 51 earlier lookups succeeded.
     */
    @NonNull
    public final TextView usernameTv;

    /**
     * Private, and called only from bind after every lookup returned non-null. Many parameters
     * share a type, so two ConstraintLayout, ImageView or TextView arguments swapped at the call
     * site still compile and silently bind the wrong widget to a field; keep the argument order at
     * the call in bind identical to this list.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout aboutUs,
                                   @NonNull ImageView backBtnConversationActivity,
                                   @NonNull ConstraintLayout callerIdSetting,
                                   @NonNull ConstraintLayout callerIdTheme,
                                   @NonNull ConstraintLayout checkIdentifiSetting,
                                   @NonNull ConstraintLayout checkUpdateSetting,
                                   @NonNull ConstraintLayout constraintLayout2,
                                   @NonNull ConstraintLayout copySetting,
                                   @NonNull ConstraintLayout countryRegionSetting,
                                   @NonNull ConstraintLayout deleteAccountSetting,
                                   @NonNull ConstraintLayout feedbackSetting,
                                   @NonNull ConstraintLayout identifySpamSetting,
                                   @NonNull ImageView ivAbout,
                                   @NonNull ImageView ivCheckIdentifiSetting,
                                   @NonNull ImageView ivCheckUpdateSetting,
                                   @NonNull ImageView ivCopySetting,
                                   @NonNull ImageView ivCountryRegionSetting,
                                   @NonNull ImageView ivDeleteAccount,
                                   @NonNull ImageView ivFeedbackSetting,
                                   @NonNull ImageView ivIdentifySpamSetting,
                                   @NonNull ImageView ivLanguage1,
                                   @NonNull ImageView ivShareAppSetting,
                                   @NonNull ImageView ivSoundsNotification,
                                   @NonNull ImageView ivTips,
                                   @NonNull ImageView ivcallerIdSetting,
                                   @NonNull ImageView ivcallerIdTheme,
                                   @NonNull ConstraintLayout languageSetting,
                                   @NonNull TextView lastUpdate,
                                   @NonNull ConstraintLayout shareAppSetting,
                                   @NonNull ConstraintLayout soundsNotificationSetting,
                                   @NonNull SwitchCompat switchCopySetting,
                                   @NonNull SwitchCompat switchIdentifySpamSetting,
                                   @NonNull ConstraintLayout tips,
                                   @NonNull TextView tvAboutSetting,
                                   @NonNull TextView tvCallerIdSetting,
                                   @NonNull TextView tvCallerIdTheme,
                                   @NonNull TextView tvCheckIdentifiSetting,
                                   @NonNull TextView tvCheckUpdateSetting,
                                   @NonNull TextView tvCountryRegionSetting,
                                   @NonNull TextView tvCountryRegionSetting1,
                                   @NonNull TextView tvDeleteAccount,
                                   @NonNull TextView tvFeedbackSetting,
                                   @NonNull TextView tvIvCopySetting,
                                   @NonNull TextView tvIvIdentifySpamSetting,
                                   @NonNull TextView tvLanguage1,
                                   @NonNull TextView tvLanguage1tv,
                                   @NonNull TextView tvShareAppSetting,
                                   @NonNull TextView tvSoundsNotification,
                                   @NonNull TextView tvTips,
                                   @NonNull TextView tvTvCallerIdSetting1,
                                   @NonNull TextView tvTvCallerIdTheme,
                                   @NonNull TextView usernameTv) {
        // No argument is checked here; the non-null guarantee on all 52 public fields and on
        // rootView comes from the checks in bind.
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.backBtnConversationActivity = backBtnConversationActivity;
        this.callerIdSetting = callerIdSetting;
        this.callerIdTheme = callerIdTheme;
        this.checkIdentifiSetting = checkIdentifiSetting;
        this.checkUpdateSetting = checkUpdateSetting;
        this.constraintLayout2 = constraintLayout2;
        this.copySetting = copySetting;
        this.countryRegionSetting = countryRegionSetting;
        this.deleteAccountSetting = deleteAccountSetting;
        this.feedbackSetting = feedbackSetting;
        this.identifySpamSetting = identifySpamSetting;
        this.ivAbout = ivAbout;
        this.ivCheckIdentifiSetting = ivCheckIdentifiSetting;
        this.ivCheckUpdateSetting = ivCheckUpdateSetting;
        this.ivCopySetting = ivCopySetting;
        this.ivCountryRegionSetting = ivCountryRegionSetting;
        this.ivDeleteAccount = ivDeleteAccount;
        this.ivFeedbackSetting = ivFeedbackSetting;
        this.ivIdentifySpamSetting = ivIdentifySpamSetting;
        this.ivLanguage1 = ivLanguage1;
        this.ivShareAppSetting = ivShareAppSetting;
        this.ivSoundsNotification = ivSoundsNotification;
        this.ivTips = ivTips;
        this.ivcallerIdSetting = ivcallerIdSetting;
        this.ivcallerIdTheme = ivcallerIdTheme;
        this.languageSetting = languageSetting;
        this.lastUpdate = lastUpdate;
        this.shareAppSetting = shareAppSetting;
        this.soundsNotificationSetting = soundsNotificationSetting;
        this.switchCopySetting = switchCopySetting;
        this.switchIdentifySpamSetting = switchIdentifySpamSetting;
        this.tips = tips;
        this.tvAboutSetting = tvAboutSetting;
        this.tvCallerIdSetting = tvCallerIdSetting;
        this.tvCallerIdTheme = tvCallerIdTheme;
        this.tvCheckIdentifiSetting = tvCheckIdentifiSetting;
        this.tvCheckUpdateSetting = tvCheckUpdateSetting;
        this.tvCountryRegionSetting = tvCountryRegionSetting;
        this.tvCountryRegionSetting1 = tvCountryRegionSetting1;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvFeedbackSetting = tvFeedbackSetting;
        this.tvIvCopySetting = tvIvCopySetting;
        this.tvIvIdentifySpamSetting = tvIvIdentifySpamSetting;
        this.tvLanguage1 = tvLanguage1;
        this.tvLanguage1tv = tvLanguage1tv;
        this.tvShareAppSetting = tvShareAppSetting;
        this.tvSoundsNotification = tvSoundsNotification;
        this.tvTips = tvTips;
        this.tvTvCallerIdSetting1 = tvTvCallerIdSetting1;
        this.tvTvCallerIdTheme = tvTvCallerIdTheme;
        this.usernameTv = usernameTv;
    }

    /**
     * Returns the same ConstraintLayout that bind received, not a copy, so changes made through it
     * appear in the bound tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned
     * root; with a null parent the inflater builds no layout params for the root from a parent.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload so inflation and binding follow a single path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.activity_setting and binds it in one step; parent may be null only when
     * attachToParent is false.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent while always saying false lets the inflater build layout params that suit
        // the parent but keeps the returned View the layout's own root rather than the parent,
        // which bind needs as its starting point.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Attaching is done by hand after inflation, so the root is added to parent before bind
        // runs and a missing view still throws with the root already added.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookups as an externally supplied tree,
        // so both entry points fail the same way.
        return bind(root);
    }

    /**
     * Expects the root of an activity_setting tree; every listed id must be found beneath it and
     * the root itself must be a ConstraintLayout.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id still in "id".
        int id;
        // Labeled block: any failed lookup breaks out to the code after it, which reports the id
        // and throws; only falling through every check reaches the return inside.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // failed.
            id = R.id.aboutUs;
            // findChildViewById searches the descendants of rootView and yields null when none
            // carries the id.
            ConstraintLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.back_btn_conversation_activity;
            ImageView backBtnConversationActivity = ViewBindings.findChildViewById(rootView, id);
            if (backBtnConversationActivity == null) {
                break missingId;
            }

            id = R.id.caller_id_setting;
            ConstraintLayout callerIdSetting = ViewBindings.findChildViewById(rootView, id);
            if (callerIdSetting == null) {
                break missingId;
            }

            id = R.id.caller_id_theme;
            ConstraintLayout callerIdTheme = ViewBindings.findChildViewById(rootView, id);
            if (callerIdTheme == null) {
                break missingId;
            }

            // Spelled as the resource id check_identifi_setting; the field name mirrors that
            // spelling, so correcting one without the other breaks the build.
            id = R.id.check_identifi_setting;
            ConstraintLayout checkIdentifiSetting = ViewBindings.findChildViewById(rootView, id);
            if (checkIdentifiSetting == null) {
                break missingId;
            }

            id = R.id.check_update_setting;
            ConstraintLayout checkUpdateSetting = ViewBindings.findChildViewById(rootView, id);
            if (checkUpdateSetting == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.copy_setting;
            ConstraintLayout copySetting = ViewBindings.findChildViewById(rootView, id);
            if (copySetting == null) {
                break missingId;
            }

            id = R.id.country_region_setting;
            ConstraintLayout countryRegionSetting = ViewBindings.findChildViewById(rootView, id);
            if (countryRegionSetting == null) {
                break missingId;
            }

            id = R.id.delete_account_setting;
            ConstraintLayout deleteAccountSetting = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountSetting == null) {
                break missingId;
            }

            id = R.id.feedback_setting;
            ConstraintLayout feedbackSetting = ViewBindings.findChildViewById(rootView, id);
            if (feedbackSetting == null) {
                break missingId;
            }

            id = R.id.identify_spam_setting;
            ConstraintLayout identifySpamSetting = ViewBindings.findChildViewById(rootView, id);
            if (identifySpamSetting == null) {
                break missingId;
            }

            // Image lookups start here; the sequence follows the field names in character order,
            // which decides which id is reported when several are missing.
            id = R.id.iv_about;
            ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
            if (ivAbout == null) {
                break missingId;
            }

            id = R.id.iv_check_identifi_setting;
            ImageView ivCheckIdentifiSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckIdentifiSetting == null) {
                break missingId;
            }

            id = R.id.iv_check_update_setting;
            ImageView ivCheckUpdateSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckUpdateSetting == null) {
                break missingId;
            }

            id = R.id.iv_copy_setting;
            ImageView ivCopySetting = ViewBindings.findChildViewById(rootView, id);
            if (ivCopySetting == null) {
                break missingId;
            }

            id = R.id.iv_country_region_setting;
            ImageView ivCountryRegionSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryRegionSetting == null) {
                break missingId;
            }

            id = R.id.iv_delete_account;
            ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteAccount == null) {
                break missingId;
            }

            id = R.id.iv_feedback_setting;
            ImageView ivFeedbackSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedbackSetting == null) {
                break missingId;
            }

            id = R.id.iv_identify_spam_setting;
            ImageView ivIdentifySpamSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentifySpamSetting == null) {
                break missingId;
            }

            id = R.id.iv_language1;
            ImageView ivLanguage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage1 == null) {
                break missingId;
            }

            id = R.id.iv_share_app_setting;
            ImageView ivShareAppSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivShareAppSetting == null) {
                break missingId;
            }

            id = R.id.iv_sounds_notification;
            ImageView ivSoundsNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundsNotification == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
            if (ivTips == null) {
                break missingId;
            }

            // Sorted after ivTips because lowercase c comes after uppercase letters in character
            // order, so if both iv_tips and ivcaller_id_setting are absent, iv_tips is the one
            // reported.
            id = R.id.ivcaller_id_setting;
            ImageView ivcallerIdSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivcallerIdSetting == null) {
                break missingId;
            }

            id = R.id.ivcaller_id_theme;
            ImageView ivcallerIdTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivcallerIdTheme == null) {
                break missingId;
            }

            // If the lookup finds a view of a class other than the declared ConstraintLayout, the
            // implicit cast at this assignment throws a ClassCastException and the missing-view
            // path is never reached.
            id = R.id.language_setting;
            ConstraintLayout languageSetting = ViewBindings.findChildViewById(rootView, id);
            if (languageSetting == null) {
                break missingId;
            }

            id = R.id.lastUpdate;
            TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdate == null) {
                break missingId;
            }

            id = R.id.share_app_setting;
            ConstraintLayout shareAppSetting = ViewBindings.findChildViewById(rootView, id);
            if (shareAppSetting == null) {
                break missingId;
            }

            id = R.id.sounds_notification_setting;
            ConstraintLayout soundsNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (soundsNotificationSetting == null) {
                break missingId;
            }

            // The generic result is cast to SwitchCompat on assignment; a plain platform Switch
            // with this id would fail here rather than being reported as missing.
            id = R.id.switch_copy_setting;
            SwitchCompat switchCopySetting = ViewBindings.findChildViewById(rootView, id);
            if (switchCopySetting == null) {
                break missingId;
            }

            id = R.id.switch_identify_spam_setting;
            SwitchCompat switchIdentifySpamSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchIdentifySpamSetting == null) {
                break missingId;
            }

            // Shares the word tips with tvTips and ivTips but is the container looked up under
            // R.id.tips, a separate id.
            id = R.id.tips;
            ConstraintLayout tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tv_about_setting;
            TextView tvAboutSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutSetting == null) {
                break missingId;
            }

            id = R.id.tv_caller_id_setting;
            TextView tvCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvCallerIdSetting == null) {
                break missingId;
            }

            id = R.id.tv_caller_id_theme;
            TextView tvCallerIdTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvCallerIdTheme == null) {
                break missingId;
            }

            id = R.id.tv_check_identifi_setting;
            TextView tvCheckIdentifiSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckIdentifiSetting == null) {
                break missingId;
            }

            id = R.id.tv_check_update_setting;
            TextView tvCheckUpdateSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckUpdateSetting == null) {
                break missingId;
            }

            id = R.id.tv_country_region_setting;
            TextView tvCountryRegionSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryRegionSetting == null) {
                break missingId;
            }

            // Both country-region labels are required; losing either stops binding even though the
            // other is present.
            id = R.id.tv_country_region_setting1;
            TextView tvCountryRegionSetting1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryRegionSetting1 == null) {
                break missingId;
            }

            id = R.id.tv_delete_account;
            TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAccount == null) {
                break missingId;
            }

            id = R.id.tv_feedback_setting;
            TextView tvFeedbackSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackSetting == null) {
                break missingId;
            }

            id = R.id.tv_iv_copy_setting;
            TextView tvIvCopySetting = ViewBindings.findChildViewById(rootView, id);
            if (tvIvCopySetting == null) {
                break missingId;
            }

            id = R.id.tv_iv_identify_spam_setting;
            TextView tvIvIdentifySpamSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvIvIdentifySpamSetting == null) {
                break missingId;
            }

            id = R.id.tv_language1;
            TextView tvLanguage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage1 == null) {
                break missingId;
            }

            // Ids that differ only by a suffix, such as tv_language1 and tv_language1tv, are
            // looked up independently and must both exist.
            id = R.id.tv_language1tv;
            TextView tvLanguage1tv = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage1tv == null) {
                break missingId;
            }

            id = R.id.tv_share_app_setting;
            TextView tvShareAppSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvShareAppSetting == null) {
                break missingId;
            }

            id = R.id.tv_sounds_notification;
            TextView tvSoundsNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvSoundsNotification == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_tv_caller_id_setting1;
            TextView tvTvCallerIdSetting1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTvCallerIdSetting1 == null) {
                break missingId;
            }

            id = R.id.tv_tv_caller_id_theme;
            TextView tvTvCallerIdTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTvCallerIdTheme == null) {
                break missingId;
            }

            // Final check; passing it means every field has a non-null view.
            id = R.id.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            // rootView is cast here rather than checked earlier, so a non-ConstraintLayout root is
            // only detected after all 52 lookups succeed.
            return new ActivitySettingBinding((ConstraintLayout) rootView, aboutUs,
                    backBtnConversationActivity, callerIdSetting, callerIdTheme,
                    checkIdentifiSetting, checkUpdateSetting, constraintLayout2, copySetting,
                    countryRegionSetting, deleteAccountSetting, feedbackSetting,
                    identifySpamSetting, ivAbout, ivCheckIdentifiSetting, ivCheckUpdateSetting,
                    ivCopySetting, ivCountryRegionSetting, ivDeleteAccount, ivFeedbackSetting,
                    ivIdentifySpamSetting, ivLanguage1, ivShareAppSetting, ivSoundsNotification,
                    ivTips,
                    ivcallerIdSetting, ivcallerIdTheme, languageSetting, lastUpdate,
                    shareAppSetting, soundsNotificationSetting, switchCopySetting,
                    switchIdentifySpamSetting, tips,
                    tvAboutSetting, tvCallerIdSetting, tvCallerIdTheme, tvCheckIdentifiSetting,
                    tvCheckUpdateSetting, tvCountryRegionSetting, tvCountryRegionSetting1,
                    tvDeleteAccount, tvFeedbackSetting, tvIvCopySetting, tvIvIdentifySpamSetting,
                    tvLanguage1, tvLanguage1tv, tvShareAppSetting, tvSoundsNotification,
                    tvTips,
                    tvTvCallerIdSetting1, tvTvCallerIdTheme, usernameTv);
        }
        // Reached only through a break; getResourceName turns the numeric id into the
        // package:type/entry form, so a missing R.id.tips is reported with a name ending in
        // id/tips.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is named, even when several are absent; after fixing it,
        // rerunning may report the next one in the lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
