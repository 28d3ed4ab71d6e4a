/*
 * Binds the activity_splash_screen layout, whose root is a ConstraintLayout, to typed fields for
 * its text views, button container, layouts, image and progress bar. inflate produces the root and
 * passes it to bind. bind looks up each child id in turn and throws a NullPointerException naming
 * the first id it cannot find. imvSplashIcon is never searched for; it is the root itself, so it
 * and getRoot return the same object.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView appName;

    @NonNull
    public final ConstraintLayout btnGetStart;

    @NonNull
    public final TextView changeLan;

    @NonNull
    public final ConstraintLayout constraintLayout16;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView7;

    /**
     * Holds the same ConstraintLayout as rootView, because bind fills it by casting the root
     * rather than by looking up an id.
     */
    @NonNull
    public final ConstraintLayout imvSplashIcon;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView textView;

    /**
     * Receives the root twice, once as rootView and once as imvSplashIcon. It only stores views
     * that bind has already checked.
     */
    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
            @NonNull ConstraintLayout btnGetStart, @NonNull TextView changeLan,
            @NonNull ConstraintLayout constraintLayout16, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView7, @NonNull ConstraintLayout imvSplashIcon, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull TextView privacy, @NonNull ProgressBar progress,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.appName = appName;
        this.btnGetStart = btnGetStart;
        this.changeLan = changeLan;
        this.constraintLayout16 = constraintLayout16;
        this.frameLayout = frameLayout;
        this.imageView7 = imageView7;
        this.imvSplashIcon = imvSplashIcon;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.privacy = privacy;
        this.progress = progress;
        this.textView = textView;
    }

    /**
     * Returns the ConstraintLayout root, which is the same object as imvSplashIcon.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's root and not parent.
        // When attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: each lookup throws as soon as its view is absent. A layout missing both privacy
     * and progress therefore reports only privacy, because privacy is checked first.
     */
    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // id is kept in a variable and reused in the message, so the exception names the resource
        // in the form package:id/entry instead of giving a number.
        int id = R.id.appName;
        TextView appName = ViewBindings.findChildViewById(rootView, id);
        if (appName == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.btn_getStart;
        ConstraintLayout btnGetStart = ViewBindings.findChildViewById(rootView, id);
        if (btnGetStart == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.changeLan;
        TextView changeLan = ViewBindings.findChildViewById(rootView, id);
        if (changeLan == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.constraintLayout16;
        ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout16 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.frameLayout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.imageView7;
        ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
        if (imageView7 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // Because the root is cast instead of an id being looked up, this field can never be
        // missing. If rootView is not a ConstraintLayout, the cast throws ClassCastException, but
        // only after the six lookups above have passed.
        ConstraintLayout imvSplashIcon = (ConstraintLayout) rootView;

        id = R.id.linearLayout2;
        LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout2 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.linearLayout3;
        LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout3 == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.privacy;
        TextView privacy = ViewBindings.findChildViewById(rootView, id);
        if (privacy == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // This is the last check; once it passes, every local is non-null.
        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null)
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // imvSplashIcon is passed both as the root and as its own field, so the two fields hold
        // one object.
        return new ActivitySplashScreenBinding(imvSplashIcon, appName, btnGetStart, changeLan,
                constraintLayout16, frameLayout, imageView7, imvSplashIcon,
                linearLayout2, linearLayout3, privacy, progress, textView);
    }
}
