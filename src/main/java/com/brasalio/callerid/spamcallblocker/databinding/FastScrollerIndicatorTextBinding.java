/*
 * Wraps a layout whose root is a single TextView, used as the fast scroller's text indicator. bind
 * null-checks and casts the view, inflate passes its freshly inflated root to bind, and getRoot
 * returns that same TextView.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasalio.callerid.spamcallblocker.R;

public final class FastScrollerIndicatorTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private FastScrollerIndicatorTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FastScrollerIndicatorTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastScrollerIndicatorTextBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that root is the TextView itself; adding it to the parent
        // is done separately when requested.
        View root = inflater.inflate(R.layout.fast_scroller_indicator_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastScrollerIndicatorTextBinding bind(@NonNull View rootView) {
        // A null view fails with an exception named rootView; a non-TextView root fails at the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FastScrollerIndicatorTextBinding((TextView) rootView);
    }
}
