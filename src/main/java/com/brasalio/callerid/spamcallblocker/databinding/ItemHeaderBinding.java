/*
 * Binds the item_header layout, whose ConstraintLayout root holds one required text view,
 * headerTextView. inflate creates the tree, and bind checks for that child before constructing.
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

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headerTextView;

    private ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerTextView) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true the caller must pass a non-null viewGroup. The inflater itself
     * never attaches, so bind always gets the new root.
     */
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemHeaderBinding bind(@NonNull View view) {
        // Only one child is required, so no running id is kept, and the throw below names
        // headerTextView directly. The root is cast only once the child has been found.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.headerTextView);
        if (textView != null) {
            return new ItemHeaderBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.headerTextView)));
    }
}
