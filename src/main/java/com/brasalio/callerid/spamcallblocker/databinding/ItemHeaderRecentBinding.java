/*
 * Binds the item_header_recent layout, a ConstraintLayout root holding the text view
 * headerTextView. This is the same child ID that ItemHeaderBinding uses, but under a different
 * layout. bind requires that child, and inflate creates the tree and defers to bind.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemHeaderRecentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headerTextView;

    private ItemHeaderRecentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerTextView) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHeaderRecentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup with attachToRoot false applies its layout parameters without
     * attaching. The explicit addView then needs viewGroup to be non-null when attachToParent is
     * true.
     */
    public static ItemHeaderRecentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_header_recent, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemHeaderRecentBinding bind(@NonNull View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.headerTextView);
        if (textView != null) {
            // The cast happens inside the constructor call, so a root that is not a
            // ConstraintLayout fails with ClassCastException after the child lookup succeeds.
            return new ItemHeaderRecentBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.headerTextView)));
    }
}
