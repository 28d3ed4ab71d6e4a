/*
 * Holds typed references to the views of the R.layout.activity_caller_id_setting layout, so
 * callers can reach them without their own findViewById calls. Both inflate overloads inflate that
 * layout and hand the new root to bind. bind looks up every required child id in a fixed order
 * under that root. It either builds an instance from all of them or throws as soon as one id is
 * missing. The instance keeps no state beyond these final references, which are fixed at
 * construction, and the shimmer child is wrapped in its own nested binding rather than kept as a
 * plain view.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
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
 * Immutable holder: every field is final and set once in the private constructor, and that
 * constructor is fed only from one bind call, so a binding never mixes views from two different
 * inflations.
 */
public final class ActivityCallerIdSettingBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; it stays private and is exposed only through getRoot, whose
   * ScrollView return type is narrower than the ViewBinding contract needs.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is non-null by construction: bind throws before building an instance if
   * any of these ids is absent under the root.
   */
  @NonNull
  public final ConstraintLayout aftercallNotification;

  @NonNull
  public final ImageView bottomImv;

  /**
   * The top, center and bottom position radio buttons are three separate fields; nothing in this
   * class groups them or keeps only one of them checked.
   */
  @NonNull
  public final RadioButton bottomPositionRadioButton;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final ImageView btnCheck2;

  @NonNull
  public final ImageView callerIdBackBtn;

  @NonNull
  public final ImageView centerImv;

  @NonNull
  public final RadioButton centerPositionRadioButton;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView12;

  /**
   * Typed as a ConstraintLayout despite its name; each field's type follows the class that bind
   * looks the id up as, so the name is no guide to the type.
   */
  @NonNull
  public final ConstraintLayout imageView3;

  @NonNull
  public final ConstraintLayout imageView4;

  @NonNull
  public final ConstraintLayout missCallNotification;

  /**
   * A FrameLayout container exposed as is; this class adds nothing to it and does not touch its
   * children.
   */
  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final ConstraintLayout notiHolder;

  @NonNull
  public final ImageView phoneImag;

  @NonNull
  public final ImageView phoneImag2;

  /**
   * Not a view but a nested binding built over the shimmer child, so its views are reached through
   * this object and its root through shimmer.getRoot().
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediumBinding shimmer;

  @NonNull
  public final ConstraintLayout showAfterCallDetailSetting;

  @NonNull
  public final ConstraintLayout showCallerIdSetting;

  @NonNull
  public final ConstraintLayout showPhonebookContactsSetting;

  /**
   * The SwitchCompat toggles are only exposed here; this class never reads or sets their checked
   * state.
   */
  @NonNull
  public final SwitchCompat switchAftercallSetting;

  @NonNull
  public final SwitchCompat switchMisscallSetting;

  @NonNull
  public final SwitchCompat switchShowAfterCallDetailSetting;

  @NonNull
  public final SwitchCompat switchShowCallerIdSetting;

  @NonNull
  public final SwitchCompat switchShowPhonebookContactsSetting;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ImageView topImv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RadioButton topPositionRadioButton;

  @NonNull
  public final TextView tvAftercallSetting;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChooseCalleridHeading;

  @NonNull
  public final TextView tvChoosePopupHeading;

  @NonNull
  public final TextView tvMissSetting;

  @NonNull
  public final TextView tvShowAfterCallDetailSetting;

  @NonNull
  public final TextView tvShowCallerIdSetting;

  @NonNull
  public final TextView tvShowInfoHeading;

  @NonNull
  public final TextView tvShowPhonebookContactsSetting;

  @NonNull
  public final TextView tvTop;

  /**
   * The plain View fields keep only the base type, so visibility or size can be changed directly
   * but anything more specific needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is through bind, which has found every argument
   * under rootView first. The argument order must match the call in bind exactly, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityCallerIdSettingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout aftercallNotification, @NonNull ImageView bottomImv,
      @NonNull RadioButton bottomPositionRadioButton, @NonNull ImageView btnCheck,
      @NonNull ImageView btnCheck2, @NonNull ImageView callerIdBackBtn,
      @NonNull ImageView centerImv, @NonNull RadioButton centerPositionRadioButton,
      @NonNull ConstraintLayout constraintLayout17, @NonNull ConstraintLayout constraintLayout20,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageView,
      @NonNull ImageView imageView12, @NonNull ConstraintLayout imageView3,
      @NonNull ConstraintLayout imageView4, @NonNull ConstraintLayout missCallNotification,
      @NonNull FrameLayout nativeAdLayout, @NonNull ConstraintLayout notiHolder,
      @NonNull ImageView phoneImag, @NonNull ImageView phoneImag2,
      @NonNull LoadingCustomNativeAdmobMediumBinding shimmer,
      @NonNull ConstraintLayout showAfterCallDetailSetting,
      @NonNull ConstraintLayout showCallerIdSetting,
      @NonNull ConstraintLayout showPhonebookContactsSetting,
      @NonNull SwitchCompat switchAftercallSetting, @NonNull SwitchCompat switchMisscallSetting,
      @NonNull SwitchCompat switchShowAfterCallDetailSetting,
      @NonNull SwitchCompat switchShowCallerIdSetting,
      @NonNull SwitchCompat switchShowPhonebookContactsSetting, @NonNull TextView textView17,
      @NonNull ImageView topImv, @NonNull ConstraintLayout topLayout,
      @NonNull RadioButton topPositionRadioButton, @NonNull TextView tvAftercallSetting,
      @NonNull TextView tvBottom, @NonNull TextView tvCenter,
      @NonNull TextView tvChooseCalleridHeading, @NonNull TextView tvChoosePopupHeading,
      @NonNull TextView tvMissSetting, @NonNull TextView tvShowAfterCallDetailSetting,
      @NonNull TextView tvShowCallerIdSetting, @NonNull TextView tvShowInfoHeading,
      @NonNull TextView tvShowPhonebookContactsSetting, @NonNull TextView tvTop, @NonNull View view1,
      @NonNull View view11, @NonNull View view12, @NonNull View view2) {
    // Plain field stores with no checks; the non-null guarantee comes from bind having checked
    // each view, not from anything done here.
    this.rootView = rootView;
    this.aftercallNotification = aftercallNotification;
    this.bottomImv = bottomImv;
    this.bottomPositionRadioButton = bottomPositionRadioButton;
    this.btnCheck = btnCheck;
    this.btnCheck2 = btnCheck2;
    this.callerIdBackBtn = callerIdBackBtn;
    this.centerImv = centerImv;
    this.centerPositionRadioButton = centerPositionRadioButton;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout4 = constraintLayout4;
    this.imageView = imageView;
    this.imageView12 = imageView12;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.missCallNotification = missCallNotification;
    this.nativeAdLayout = nativeAdLayout;
    this.notiHolder = notiHolder;
    this.phoneImag = phoneImag;
    this.phoneImag2 = phoneImag2;
    this.shimmer = shimmer;
    this.showAfterCallDetailSetting = showAfterCallDetailSetting;
    this.showCallerIdSetting = showCallerIdSetting;
    this.showPhonebookContactsSetting = showPhonebookContactsSetting;
    this.switchAftercallSetting = switchAftercallSetting;
    this.switchMisscallSetting = switchMisscallSetting;
    this.switchShowAfterCallDetailSetting = switchShowAfterCallDetailSetting;
    this.switchShowCallerIdSetting = switchShowCallerIdSetting;
    this.switchShowPhonebookContactsSetting = switchShowPhonebookContactsSetting;
    this.textView17 = textView17;
    this.topImv = topImv;
    this.topLayout = topLayout;
    this.topPositionRadioButton = topPositionRadioButton;
    this.tvAftercallSetting = tvAftercallSetting;
    this.tvBottom = tvBottom;
    this.tvCenter = tvCenter;
    this.tvChooseCalleridHeading = tvChooseCalleridHeading;
    this.tvChoosePopupHeading = tvChoosePopupHeading;
    this.tvMissSetting = tvMissSetting;
    this.tvShowAfterCallDetailSetting = tvShowAfterCallDetailSetting;
    this.tvShowCallerIdSetting = tvShowCallerIdSetting;
    this.tvShowInfoHeading = tvShowInfoHeading;
    this.tvShowPhonebookContactsSetting = tvShowPhonebookContactsSetting;
    this.tvTop = tvTop;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
  }

  /**
   * Returns the ScrollView root, so the whole tree can be handed on, for example to an activity's
   * setContentView, with this one call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is known; with a null parent the inflater builds no
   * parent-specific layout params for the root, and nothing is attached.
   */
  @NonNull
  public static ActivityCallerIdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallerIdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own root rather
    // than the parent. The parent is still passed so the inflater can build layout params that
    // match it. With true, bind would receive the parent instead of the new tree.
    View root = inflater.inflate(R.layout.activity_caller_id_setting, parent, false);
    // Attaching is done by hand, and only when asked, so the view that gets added to parent is the
    // same root that is then bound and returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the freshly inflated root; if an id is missing, the
    // exception from bind propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout, not only one made by inflate. rootView must
   * be the layout's ScrollView root or the final cast fails.
   */
  @NonNull
  public static ActivityCallerIdSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labelled block used as the single exit for failures. A break jumps past the return straight
    // to the code that names the missing id. Normal completion never reaches that code, because
    // the block ends with a return.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if switch_misscall_setting were absent, every earlier lookup succeeds and id is
      // left at R.id.switch_misscall_setting. No later id is tried, and the exception names that
      // entry.
      id = R.id.aftercall_notification;
      ConstraintLayout aftercallNotification = ViewBindings.findChildViewById(rootView, id);
      if (aftercallNotification == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields, and each one is checked before the next,
      // so the reported id is always the first absent one in this order.
      id = R.id.bottom_imv;
      ImageView bottomImv = ViewBindings.findChildViewById(rootView, id);
      if (bottomImv == null) {
        break missingId;
      }

      id = R.id.bottom_position_radio_button;
      RadioButton bottomPositionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomPositionRadioButton == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      ImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnCheck2;
      ImageView btnCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck2 == null) {
        break missingId;
      }

      id = R.id.caller_id_backBtn;
      ImageView callerIdBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (callerIdBackBtn == null) {
        break missingId;
      }

      id = R.id.center_imv;
      ImageView centerImv = ViewBindings.findChildViewById(rootView, id);
      if (centerImv == null) {
        break missingId;
      }

      id = R.id.center_position_radio_button;
      RadioButton centerPositionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (centerPositionRadioButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ConstraintLayout imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ConstraintLayout imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.miss_Call_notification;
      ConstraintLayout missCallNotification = ViewBindings.findChildViewById(rootView, id);
      if (missCallNotification == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.noti_holder;
      ConstraintLayout notiHolder = ViewBindings.findChildViewById(rootView, id);
      if (notiHolder == null) {
        break missingId;
      }

      id = R.id.phoneImag;
      ImageView phoneImag = ViewBindings.findChildViewById(rootView, id);
      if (phoneImag == null) {
        break missingId;
      }

      id = R.id.phoneImag2;
      ImageView phoneImag2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneImag2 == null) {
        break missingId;
      }

      // Looked up as a plain View because it is wrapped next rather than stored directly; the null
      // check comes first so the nested bind is never handed null.
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested binding is built right here, mid-sequence, from the shimmer subtree; if that
      // call throws, the exception leaves bind at this point and the remaining ids are never
      // checked.
      LoadingCustomNativeAdmobMediumBinding binding_shimmer = LoadingCustomNativeAdmobMediumBinding.bind(shimmer);

      // The show_* rows are looked up separately from the matching switches further down, so each
      // row and its switch are two independent fields that can go missing independently.
      id = R.id.show_after_call_detail_setting;
      ConstraintLayout showAfterCallDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (showAfterCallDetailSetting == null) {
        break missingId;
      }

      id = R.id.show_caller_id_setting;
      ConstraintLayout showCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (showCallerIdSetting == null) {
        break missingId;
      }

      id = R.id.show_phonebook_contacts_setting;
      ConstraintLayout showPhonebookContactsSetting = ViewBindings.findChildViewById(rootView, id);
      if (showPhonebookContactsSetting == null) {
        break missingId;
      }

      id = R.id.switch_aftercall_setting;
      SwitchCompat switchAftercallSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchAftercallSetting == null) {
        break missingId;
      }

      id = R.id.switch_misscall_setting;
      SwitchCompat switchMisscallSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchMisscallSetting == null) {
        break missingId;
      }

      id = R.id.switch_show_after_call_detail_setting;
      SwitchCompat switchShowAfterCallDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchShowAfterCallDetailSetting == null) {
        break missingId;
      }

      id = R.id.switch_show_caller_id_setting;
      SwitchCompat switchShowCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchShowCallerIdSetting == null) {
        break missingId;
      }

      id = R.id.switch_show_phonebook_contacts_setting;
      SwitchCompat switchShowPhonebookContactsSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchShowPhonebookContactsSetting == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.top_imv;
      ImageView topImv = ViewBindings.findChildViewById(rootView, id);
      if (topImv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_position_radio_button;
      RadioButton topPositionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (topPositionRadioButton == null) {
        break missingId;
      }

      id = R.id.tv_aftercall_setting;
      TextView tvAftercallSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAftercallSetting == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_choose_callerid_heading;
      TextView tvChooseCalleridHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCalleridHeading == null) {
        break missingId;
      }

      id = R.id.tv_choose_popup_heading;
      TextView tvChoosePopupHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePopupHeading == null) {
        break missingId;
      }

      id = R.id.tv_miss_setting;
      TextView tvMissSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMissSetting == null) {
        break missingId;
      }

      id = R.id.tv_show_after_call_detail_setting;
      TextView tvShowAfterCallDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAfterCallDetailSetting == null) {
        break missingId;
      }

      id = R.id.tv_show_caller_id_setting;
      TextView tvShowCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCallerIdSetting == null) {
        break missingId;
      }

      id = R.id.tv_show_info_heading;
      TextView tvShowInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInfoHeading == null) {
        break missingId;
      }

      id = R.id.tv_show_phonebook_contacts_setting;
      TextView tvShowPhonebookContactsSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPhonebookContactsSetting == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // From here on the lookups use the base View type, so these checks can fail only because a
      // view is absent, never because of its class. The typed lookups above would fail with a
      // ClassCastException at assignment if a view had an unexpected class.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Last required id; getting past this check means every id was found and the constructor can
      // be called.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView and throws ClassCastException
      // otherwise. binding_shimmer is passed in place of the raw shimmer view, to match the
      // constructor's LoadingCustomNativeAdmobMediumBinding parameter.
      return new ActivityCallerIdSettingBinding((ScrollView) rootView, aftercallNotification,
          bottomImv, bottomPositionRadioButton, btnCheck, btnCheck2, callerIdBackBtn, centerImv,
          centerPositionRadioButton, constraintLayout17, constraintLayout20, constraintLayout4,
          imageView, imageView12, imageView3, imageView4, missCallNotification, nativeAdLayout,
          notiHolder, phoneImag, phoneImag2, binding_shimmer, showAfterCallDetailSetting,
          showCallerIdSetting, showPhonebookContactsSetting, switchAftercallSetting,
          switchMisscallSetting, switchShowAfterCallDetailSetting, switchShowCallerIdSetting,
          switchShowPhonebookContactsSetting, textView17, topImv, topLayout,
          topPositionRadioButton, tvAftercallSetting, tvBottom, tvCenter, tvChooseCalleridHeading,
          tvChoosePopupHeading, tvMissSetting, tvShowAfterCallDetailSetting,
          tvShowCallerIdSetting, tvShowInfoHeading, tvShowPhonebookContactsSetting, tvTop, view1,
          view11, view12, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the package:type/entry form, so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind need no throws
    // clause. No partial binding escapes, since the constructor is never reached on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
