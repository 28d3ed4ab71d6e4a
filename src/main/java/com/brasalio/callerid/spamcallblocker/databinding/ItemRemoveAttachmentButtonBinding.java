/*
 * Binds the item_remove_attachment_button layout, whose CoordinatorLayout root holds one required
 * AppCompatImageView, exposed as removeAttachmentButton. inflate creates the tree and defers to
 * bind.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemRemoveAttachmentButtonBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView removeAttachmentButton;

    private ItemRemoveAttachmentButtonBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView removeAttachmentButton) {
        this.rootView = rootView;
        this.removeAttachmentButton = removeAttachmentButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ItemRemoveAttachmentButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches. When attachToParent is true the root is added to viewGroup
     * afterwards, so viewGroup must then be non-null.
     */
    public static ItemRemoveAttachmentButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_remove_attachment_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemRemoveAttachmentButtonBinding bind(@NonNull View view) {
        // With a single required child, the missing-view message below names
        // remove_attachment_button directly and no id is tracked. The root is cast to
        // CoordinatorLayout only after the child is found, so a different root type raises
        // ClassCastException at that point.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.remove_attachment_button);
        if (appCompatImageView != null) {
            return new ItemRemoveAttachmentButtonBinding((CoordinatorLayout) view, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.remove_attachment_button)));
    }
}
