/*
 * Binds the privacy-policy layout to typed fields so callers can reach its views without calling
 * findViewById themselves. Either inflate overload loads R.layout.activity_privacy_policy and
 * passes the result to bind. bind looks up eight child views by id and only then builds an
 * instance through the private constructor. getRoot hands back the top ConstraintLayout for the
 * caller to display.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {


    /**
     * Every public field is assigned once in the constructor and is never null, because bind
     * throws before construction if any of the eight lookups fails.
     */
    public final ConstraintLayout acceptPrivacyLyt;

    public final TextView btnContinue;


    public final TextView howtoUse;


    public final ImageView imvPrivacy;


    public final TextView pleaseTake;


    public final TextView policyText;


    public final TextView rateusetopic;


    public final ScrollView scrollView3;

    /**
     * Holds the view given to bind, cast to ConstraintLayout; it is the container of the child
     * fields rather than one of them.
     */
    private final ConstraintLayout rootView;

    private ActivityPrivacyPolicyBinding(ConstraintLayout rootView, ConstraintLayout acceptPrivacyLyt, TextView btnContinue, TextView howtoUse, ImageView imvPrivacy, TextView pleaseTake, TextView policyText, TextView rateusetopic, ScrollView scrollView3) {
        this.rootView = rootView;
        this.acceptPrivacyLyt = acceptPrivacyLyt;
        this.btnContinue = btnContinue;
        this.howtoUse = howtoUse;
        this.imvPrivacy = imvPrivacy;
        this.pleaseTake = pleaseTake;
        this.policyText = policyText;
        this.rateusetopic = rateusetopic;
        this.scrollView3 = scrollView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    
    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root is neither attached nor given layout params from a
        // parent, so the caller must place it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    
    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always passed as false so that inflate returns the layout's own root, which
        // bind needs; with true, LayoutInflater would return the parent instead, and bind would
        // search the wrong view.
        View root = layoutInflater.inflate(R.layout.activity_privacy_policy, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true, because it is dereferenced
        // here.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    
    public static ActivityPrivacyPolicyBinding bind(View view) {
        // id is updated before each lookup so that, when a lookup fails, it names the view that
        // was missing; the checks run in a fixed order and stop at the first absent view.
        int id = R.id.accept_privacy_lyt;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.accept_privacy_lyt);
        if (constraintLayout != null) {
            id = R.id.btn_continue;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_continue);
            if (textView != null) {
                id = R.id.howtoUse;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.howtoUse);
                if (textView2 != null) {
                    id = R.id.imv_privacy;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imv_privacy);
                    if (imageView != null) {
                        id = R.id.pleaseTake;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.pleaseTake);
                        if (textView3 != null) {
                            id = R.id.policyText;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.policyText);
                            if (textView4 != null) {
                                id = R.id.rateusetopic;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.rateusetopic);
                                if (textView5 != null) {
                                    id = R.id.scrollView3;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView3);
                                    if (scrollView != null) {
                                        // Requires the view passed to bind to be a
                                        // ConstraintLayout; any other root type fails this cast
                                        // with a ClassCastException.
                                        return new ActivityPrivacyPolicyBinding((ConstraintLayout) view, constraintLayout, textView, textView2, imageView, textView3, textView4, textView5, scrollView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btn_continue is found but howtoUse is absent, id still holds
        // R.id.howtoUse, and the message ends with that id's full resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
