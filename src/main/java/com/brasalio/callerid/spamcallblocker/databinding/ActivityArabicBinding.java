/*
 * Holds typed references to the views of the activity_arabic layout so callers avoid repeated
 * lookups. The inflate methods load the layout and hand the new view tree to bind. bind looks up
 * each required child by id in a fixed order, wraps the shimmer view in its own nested binding,
 * and only then calls the private constructor. A binding either comes back with every field set or
 * is never built: the first absent view ends bind with a NullPointerException naming that view's
 * resource.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ActivityArabicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout15;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final TextView languagetext;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final RecyclerView recyclerViewLanguages;

    /**
     * Not a view but a nested binding over the view with id shimmer, so that view's own children
     * are reached through this object.
     */
    @NonNull
    public final LayoutLoadingAdsNativeBinding shimmer;

    @NonNull
    public final ConstraintLayout tick;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * exists.
     */
    private ActivityArabicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout15, @NonNull ImageView imvBack,
            @NonNull TextView languagetext, @NonNull FrameLayout layoutAdNative,
            @NonNull RecyclerView recyclerViewLanguages,
            @NonNull LayoutLoadingAdsNativeBinding shimmer, @NonNull ConstraintLayout tick) {
        this.rootView = rootView;
        this.constraintLayout15 = constraintLayout15;
        this.imvBack = imvBack;
        this.languagetext = languagetext;
        this.layoutAdNative = layoutAdNative;
        this.recyclerViewLanguages = recyclerViewLanguages;
        this.shimmer = shimmer;
        this.tick = tick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArabicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container's layout params are applied until something
        // adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArabicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even when attaching, so parent only shapes the layout params and
        // the addView below does the attaching; parent must be non-null whenever attachToParent is
        // true, or the call on it throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_arabic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArabicBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight past the constructor. id always
        // holds the id just tried, so the error names the first absent view; for example, a layout
        // lacking imvBack fails there even if later views are also missing.
        missingId: {
            id = R.id.constraintLayout15;
            ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout15 == null) {
                break missingId;
            }

            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.languagetext;
            TextView languagetext = ViewBindings.findChildViewById(rootView, id);
            if (languagetext == null) {
                break missingId;
            }

            id = R.id.layoutAdNative;
            FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNative == null) {
                break missingId;
            }

            id = R.id.recyclerViewLanguages;
            RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLanguages == null) {
                break missingId;
            }

            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // The nested binding is built only once the shimmer view is known to exist.
            LayoutLoadingAdsNativeBinding binding_shimmer = LayoutLoadingAdsNativeBinding.bind(shimmer);

            id = R.id.tick;
            ConstraintLayout tick = ViewBindings.findChildViewById(rootView, id);
            if (tick == null) {
                break missingId;
            }

            // The cast happens only after every lookup passes, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            return new ActivityArabicBinding((ConstraintLayout) rootView, constraintLayout15,
                    imvBack, languagetext, layoutAdNative, recyclerViewLanguages,
                    binding_shimmer, tick);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
