/*
 * Holds direct references to twenty-two views of the dialog_report_spam layout plus its root, so
 * dialog code reaches cards, images and texts without searching the tree. inflate creates the tree
 * from the layout resource and passes it to bind. bind looks each view up by id, stopping and
 * throwing at the first one absent. Otherwise it casts the root to ConstraintLayout and calls the
 * private constructor. That constructor is the only way to build an instance, so one exists only
 * when every lookup has succeeded.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogReportSpamBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the inflated root to that
   * class, which fails with ClassCastException for any other root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialCardView, so the view with this id must be that class or a subclass; any
   * other class fails with ClassCastException where bind assigns the generic lookup result.
   */
  @NonNull
  public final MaterialCardView btnCancel;

  @NonNull
  public final MaterialCardView btnSubmit;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clScam;

  @NonNull
  public final ConstraintLayout clSpam;

  @NonNull
  public final ConstraintLayout clTele;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imvSpam;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScam;

  @NonNull
  public final ImageView ivTele;

  /**
   * Declared as plain CardView. The type here, in the constructor and in bind must stay the same
   * and be a supertype of the view class the layout uses for this id.
   */
  @NonNull
  public final CardView llCall;

  @NonNull
  public final CardView llFav;

  @NonNull
  public final CardView llMsg;

  @NonNull
  public final ConstraintLayout topLytBg;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvScam;

  @NonNull
  public final TextView tvSpam;

  @NonNull
  public final TextView tvTele;

  @NonNull
  public final TextView tvname;

  /**
   * Declared as plain View, so the layout may use any view class for this id without breaking
   * bind.
   */
  @NonNull
  public final View viewLine;

  private DialogReportSpamBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCancel, @NonNull MaterialCardView btnSubmit,
      @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clScam,
      @NonNull ConstraintLayout clSpam, @NonNull ConstraintLayout clTele,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView imvSpam,
      @NonNull ImageView ivClose, @NonNull ImageView ivScam, @NonNull ImageView ivTele,
      @NonNull CardView llCall, @NonNull CardView llFav, @NonNull CardView llMsg,
      @NonNull ConstraintLayout topLytBg, @NonNull TextView tvAppName,
      @NonNull TextView tvCountryName, @NonNull TextView tvScam, @NonNull TextView tvSpam,
      @NonNull TextView tvTele, @NonNull TextView tvname, @NonNull View viewLine) {
    // Stores the arguments unchanged and checks nothing itself, relying on bind having rejected
    // every null before calling.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clButtons = clButtons;
    this.clScam = clScam;
    this.clSpam = clSpam;
    this.clTele = clTele;
    this.constraintLayout8 = constraintLayout8;
    this.imvSpam = imvSpam;
    this.ivClose = ivClose;
    this.ivScam = ivScam;
    this.ivTele = ivTele;
    this.llCall = llCall;
    this.llFav = llFav;
    this.llMsg = llMsg;
    this.topLytBg = topLytBg;
    this.tvAppName = tvAppName;
    this.tvCountryName = tvCountryName;
    this.tvScam = tvScam;
    this.tvSpam = tvSpam;
    this.tvTele = tvTele;
    this.tvname = tvname;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportSpamBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller decides where the root goes, typically as a dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the root is never attached twice; parent only supplies
    // layout params, and addView attaches it when asked, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_report_spam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportSpamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error code below. id
    // always holds the last id tried. For example, if the first eight lookups succeed and ivClose
    // is absent, the block exits with id equal to R.id.ivClose.
    missingId: {
      id = R.id.btn_cancel;
      MaterialCardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialCardView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.cl_scam;
      ConstraintLayout clScam = ViewBindings.findChildViewById(rootView, id);
      if (clScam == null) {
        break missingId;
      }

      id = R.id.cl_spam;
      ConstraintLayout clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
        break missingId;
      }

      id = R.id.cl_tele;
      ConstraintLayout clTele = ViewBindings.findChildViewById(rootView, id);
      if (clTele == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.imv_spam;
      ImageView imvSpam = ViewBindings.findChildViewById(rootView, id);
      if (imvSpam == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_scam;
      ImageView ivScam = ViewBindings.findChildViewById(rootView, id);
      if (ivScam == null) {
        break missingId;
      }

      id = R.id.iv_tele;
      ImageView ivTele = ViewBindings.findChildViewById(rootView, id);
      if (ivTele == null) {
        break missingId;
      }

      id = R.id.ll_call;
      CardView llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      CardView llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      CardView llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.topLytBg;
      ConstraintLayout topLytBg = ViewBindings.findChildViewById(rootView, id);
      if (topLytBg == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_scam;
      TextView tvScam = ViewBindings.findChildViewById(rootView, id);
      if (tvScam == null) {
        break missingId;
      }

      id = R.id.tv_spam;
      TextView tvSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvSpam == null) {
        break missingId;
      }

      id = R.id.tv_tele;
      TextView tvTele = ViewBindings.findChildViewById(rootView, id);
      if (tvTele == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The final lookup; any view without an id in this list is never checked, so the layout may
      // hold extra views freely.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Six ConstraintLayouts and
      // six TextViews sit among them, so swapping two of the same type would still compile but
      // point fields at the wrong views.
      return new DialogReportSpamBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          clButtons, clScam, clSpam, clTele, constraintLayout8, imvSpam, ivClose, ivScam, ivTele,
          llCall, llFav, llMsg, topLytBg, tvAppName, tvCountryName, tvScam, tvSpam, tvTele, tvname,
          viewLine);
    }
    // Runs only after a break; it turns the numeric id into its resource name so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
