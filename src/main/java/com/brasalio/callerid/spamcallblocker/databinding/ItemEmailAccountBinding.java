/*
 * Binds the item_email_account view tree, a ConstraintLayout root holding an image view and the
 * text view simButton. inflate creates the tree and passes it to bind, which requires both
 * children before it constructs the binding.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemEmailAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout constraintLayout28;

    @NonNull
    public final ImageView imageView24;

    @NonNull
    public final TextView simButton;

    private ItemEmailAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout28,
                                    @NonNull ImageView imageView24, @NonNull TextView simButton) {
        this.rootView = rootView;
        this.constraintLayout28 = constraintLayout28;
        this.imageView24 = imageView24;
        this.simButton = simButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemEmailAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, because the root is added to it
     * after inflation and not by the inflater.
     */
    public static ItemEmailAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_email_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemEmailAccountBinding bind(@NonNull View view) {
        // This cast runs before either lookup. A root that is not a ConstraintLayout therefore
        // throws ClassCastException even when both children are present.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id starts at imageView24 and switches to simButton once the image is found, so the
        // exception names whichever child is absent.
        int id = R.id.imageView24;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView24);
        if (imageView != null) {
            id = R.id.simButton;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.simButton);
            if (textView != null) {
                return new ItemEmailAccountBinding(constraintLayout, constraintLayout, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
