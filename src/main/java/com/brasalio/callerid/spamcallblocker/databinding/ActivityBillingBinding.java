/*
 * Collects the nineteen public views of the activity_billing layout, among them the montly and
 * yearly containers and the monthlyPrice and yearPrice text views, into final fields for direct
 * use. Callers get an instance from inflate, which loads the layout and calls bind, or from bind
 * on an existing tree. bind checks eighteen child ids one at a time and takes main from the root
 * itself. No instance exists with a missing view: bind stops at the first absent id and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ActivityBillingBinding implements ViewBinding {
    /**
     * Private, so the tree is reached through getRoot; the same object is also exposed publicly as
     * main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnGetStart;

    @NonNull
    public final ConstraintLayout constraintLayout21;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final ImageView imageView201;

    @NonNull
    public final LinearLayout linearLayout6;

    /**
     * Not looked up: bind assigns the cast root here, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * monthlyPrice and yearPrice are TextViews, while montly and yearly are ConstraintLayouts, so
     * any text must be set on the price fields.
     */
    @NonNull
    public final TextView monthlyPrice;

    @NonNull
    public final ConstraintLayout montly;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView191;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView2012;

    @NonNull
    public final TextView unlimiterd;

    @NonNull
    public final TextView yearPrice;

    @NonNull
    public final ConstraintLayout yearly;

    /**
     * Takes twenty views. The parameter order must match the argument order in bind, because
     * several parameters share a type and a swap would still compile while wiring the wrong views.
     */
    private ActivityBillingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnGetStart, @NonNull ConstraintLayout constraintLayout21,
            @NonNull ImageView imageView18, @NonNull ImageView imageView19,
            @NonNull ImageView imageView20, @NonNull ImageView imageView201,
            @NonNull LinearLayout linearLayout6, @NonNull ConstraintLayout main,
            @NonNull TextView monthlyPrice, @NonNull ConstraintLayout montly,
            @NonNull TextView textView, @NonNull TextView textView15, @NonNull TextView textView19,
            @NonNull TextView textView191, @NonNull TextView textView20,
            @NonNull TextView textView2012, @NonNull TextView unlimiterd,
            @NonNull TextView yearPrice, @NonNull ConstraintLayout yearly) {
        this.rootView = rootView;
        this.btnGetStart = btnGetStart;
        this.constraintLayout21 = constraintLayout21;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.imageView201 = imageView201;
        this.linearLayout6 = linearLayout6;
        this.main = main;
        this.monthlyPrice = monthlyPrice;
        this.montly = montly;
        this.textView = textView;
        this.textView15 = textView15;
        this.textView19 = textView19;
        this.textView191 = textView191;
        this.textView20 = textView20;
        this.textView2012 = textView2012;
        this.unlimiterd = unlimiterd;
        this.yearPrice = yearPrice;
        this.yearly = yearly;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params from a container are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that attachment is done only by the addView below; with
        // attachToParent true, parent must be non-null or that call throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBillingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order the fields are declared, skipping main. The first null breaks
        // out with id still set to that view; for example, a layout without yearPrice leaves id
        // equal to R.id.yearPrice, and yearly is never searched.
        missingId: {
            id = R.id.btn_getStart;
            ConstraintLayout btnGetStart = ViewBindings.findChildViewById(rootView, id);
            if (btnGetStart == null) {
                break missingId;
            }

            id = R.id.constraintLayout21;
            ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout21 == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.imageView20;
            ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
            if (imageView20 == null) {
                break missingId;
            }

            id = R.id.imageView201;
            ImageView imageView201 = ViewBindings.findChildViewById(rootView, id);
            if (imageView201 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            // The cast runs after seven successful lookups, so a root of another type throws
            // ClassCastException before monthlyPrice is searched.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.monthlyPrice;
            TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (monthlyPrice == null) {
                break missingId;
            }

            id = R.id.montly;
            ConstraintLayout montly = ViewBindings.findChildViewById(rootView, id);
            if (montly == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView191;
            TextView textView191 = ViewBindings.findChildViewById(rootView, id);
            if (textView191 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView2012;
            TextView textView2012 = ViewBindings.findChildViewById(rootView, id);
            if (textView2012 == null) {
                break missingId;
            }

            id = R.id.unlimiterd;
            TextView unlimiterd = ViewBindings.findChildViewById(rootView, id);
            if (unlimiterd == null) {
                break missingId;
            }

            id = R.id.yearPrice;
            TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
            if (yearPrice == null) {
                break missingId;
            }

            id = R.id.yearly;
            ConstraintLayout yearly = ViewBindings.findChildViewById(rootView, id);
            if (yearly == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as main, so both fields refer to
            // one object.
            return new ActivityBillingBinding((ConstraintLayout) rootView, btnGetStart,
                    constraintLayout21, imageView18, imageView19, imageView20, imageView201,
                    linearLayout6, main, monthlyPrice, montly, textView, textView15, textView19,
                    textView191, textView20, textView2012, unlimiterd, yearPrice, yearly);
        }
        // getResourceName yields a name in package:type/entry form, so the exception message
        // identifies the layout id instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
