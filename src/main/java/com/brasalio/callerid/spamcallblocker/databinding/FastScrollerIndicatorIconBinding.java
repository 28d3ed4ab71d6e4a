/*
 * Wraps a layout whose root is a single ImageView, used as the fast scroller's icon indicator.
 * There are no child lookups: bind only null-checks the view and casts it, and the inflate
 * overloads feed their inflated root into bind.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasalio.callerid.spamcallblocker.R;

public final class FastScrollerIndicatorIconBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private FastScrollerIndicatorIconBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static FastScrollerIndicatorIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastScrollerIndicatorIconBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the ImageView itself comes back as the root, then adds it
        // to parent only if asked.
        View root = inflater.inflate(R.layout.fast_scroller_indicator_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastScrollerIndicatorIconBinding bind(@NonNull View rootView) {
        // The explicit check produces an exception named rootView for a null view, before the cast
        // could fail; a view that is not an ImageView throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FastScrollerIndicatorIconBinding((ImageView) rootView);
    }
}
