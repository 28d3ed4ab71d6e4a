/*
 * Binds the profile setup layout to typed fields: the name and email rows, the profile image
 * holders, the continue button with its progress bar, a frame for a native ad, and the name label.
 * inflate loads R.layout.activity_set_up_profile and passes the result to bind. bind checks each
 * required child in nested order and constructs the binding only when all are present. A missing
 * view makes bind throw and report the resource name of the first id that failed. getRoot and
 * rootLayout both expose the same top ConstraintLayout.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ActivitySetUpProfileBinding implements ViewBinding {


    /**
     * Every public field is non-null once constructed, because bind returns an instance only after
     * all of its lookups succeed.
     */
    public final ConstraintLayout clEmail;

    public final ConstraintLayout clFirstName;


    public final ConstraintLayout clLastName;


    public final ImageView contactImageHolder;

    public final TextView continueBtn;


    /**
     * Typed as TextView rather than EditText, so only TextView methods are available on it without
     * a cast, unlike edtFirstName and edtLastName.
     */
    public final TextView edtEmail;


    public final EditText edtFirstName;


    public final EditText edtLastName;

    public final FrameLayout flAdNative;


    public final CardView imvAddProfile;


    public final ProgressBar progressBarContinue;


    /**
     * Set to the root view itself rather than to a looked-up child, so rootLayout and getRoot()
     * return the same object.
     */
    public final ConstraintLayout rootLayout;

    public final TextView tvFullName;

    public final ImageView usernameLetterTv;

    /**
     * The view given to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * The argument order in bind must match this signature; several neighbouring parameters share
     * a type, so a swapped pair would compile but bind the wrong views.
     */
    private ActivitySetUpProfileBinding(ConstraintLayout rootView, ConstraintLayout clEmail, ConstraintLayout clFirstName, ConstraintLayout clLastName, ImageView contactImageHolder, TextView continueBtn, TextView edtEmail, EditText edtFirstName, EditText edtLastName, FrameLayout flAdNative, CardView imvAddProfile, ProgressBar progressBarContinue, ConstraintLayout rootLayout, TextView tvFullName, ImageView usernameLetterTv) {
        this.rootView = rootView;
        this.clEmail = clEmail;
        this.clFirstName = clFirstName;
        this.clLastName = clLastName;
        this.contactImageHolder = contactImageHolder;
        this.continueBtn = continueBtn;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.flAdNative = flAdNative;
        this.imvAddProfile = imvAddProfile;
        this.progressBarContinue = progressBarContinue;
        this.rootLayout = rootLayout;
        this.tvFullName = tvFullName;
        this.usernameLetterTv = usernameLetterTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    
    public static ActivitySetUpProfileBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    
    public static ActivitySetUpProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false for attach so that the inflated root, not the parent, is returned and
        // bound; a given parent only supplies layout params.
        View root = layoutInflater.inflate(R.layout.activity_set_up_profile, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    
    public static ActivitySetUpProfileBinding bind(View view) {
        // id is reassigned before each lookup so that the final throw can name whichever view was
        // not found; the checks proceed from cl_email through username_letter_tv and stop at the
        // first null.
        int id = R.id.cl_email;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_email);
        if (constraintLayout != null) {
            id = R.id.cl_first_name;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_first_name);
            if (constraintLayout2 != null) {
                id = R.id.cl_last_name;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_last_name);
                if (constraintLayout3 != null) {
                    id = R.id.contact_image_holder;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.contact_image_holder);
                    if (imageView != null) {
                        id = R.id.continue_btn;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.continue_btn);
                        if (textView != null) {
                            id = R.id.edt_email;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.edt_email);
                            if (textView2 != null) {
                                id = R.id.edt_first_name;
                                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edt_first_name);
                                if (editText != null) {
                                    id = R.id.edt_last_name;
                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.edt_last_name);
                                    if (editText2 != null) {
                                        id = R.id.flAdNative;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdNative);
                                        if (frameLayout != null) {
                                            id = R.id.imv_add_profile;
                                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.imv_add_profile);
                                            if (cardView != null) {
                                                id = R.id.progressBarContinue;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarContinue);
                                                if (progressBar != null) {
                                                    // The root is cast here rather than looked up, so it
                                                    // adds no null check; a non-ConstraintLayout root
                                                    // fails this cast with a ClassCastException instead
                                                    // of the missing-view exception.
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) view;
                                                    id = R.id.tv_full_name;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_full_name);
                                                    if (textView3 != null) {
                                                        id = R.id.username_letter_tv;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.username_letter_tv);
                                                        if (imageView2 != null) {
                                                            // constraintLayout4 is passed twice, once as
                                                            // rootView and once as rootLayout, which is why the
                                                            // two refer to the same view.
                                                            return new ActivitySetUpProfileBinding(constraintLayout4, constraintLayout, constraintLayout2, constraintLayout3, imageView, textView, textView2, editText, editText2, frameLayout, cardView, progressBar, constraintLayout4, textView3, imageView2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every lookup up to edt_last_name succeeds but flAdNative is absent, id
        // holds R.id.flAdNative, and the message ends with its package:type/entry resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
