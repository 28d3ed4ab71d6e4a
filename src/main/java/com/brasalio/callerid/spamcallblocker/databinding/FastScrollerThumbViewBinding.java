/*
 * Binds the three views of the fast scroller thumb: a FrameLayout, an icon ImageView and a text
 * TextView. Unlike the other bindings, inflate requires a parent, inflates the layout straight
 * into it, and then binds the parent. As a result, getRoot returns the caller's container and not
 * a view from this layout. bind checks the three IDs in order and throws, naming the first one
 * that is missing.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class FastScrollerThumbViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout fastScrollerThumb;

    @NonNull
    public final ImageView fastScrollerThumbIcon;

    @NonNull
    public final TextView fastScrollerThumbText;

    private FastScrollerThumbViewBinding(@NonNull View rootView,
                                         @NonNull FrameLayout fastScrollerThumb,
                                         @NonNull ImageView fastScrollerThumbIcon,
                                         @NonNull TextView fastScrollerThumbText) {
        this.rootView = rootView;
        this.fastScrollerThumb = fastScrollerThumb;
        this.fastScrollerThumbIcon = fastScrollerThumbIcon;
        this.fastScrollerThumbText = fastScrollerThumbText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent: the layout is always added to parent, and a null
     * parent fails at the check below.
     */
    @NonNull
    public static FastScrollerThumbViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why the
        // following bind searches parent for the thumb views.
        inflater.inflate(R.layout.fast_scroller_thumb_view, parent);
        // The binding's root becomes the parent passed in, so the thumb views must lie under it
        // for the lookups to succeed.
        return bind(parent);
    }

    @NonNull
    public static FastScrollerThumbViewBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so that the exception after a failed lookup names that
        // exact view.
        int id;
        missingId:
        {
            id = R.id.fast_scroller_thumb;
            FrameLayout fastScrollerThumb = ViewBindings.findChildViewById(rootView, id);
            if (fastScrollerThumb == null) {
                break missingId;
            }

            id = R.id.fast_scroller_thumb_icon;
            ImageView fastScrollerThumbIcon = ViewBindings.findChildViewById(rootView, id);
            if (fastScrollerThumbIcon == null) {
                break missingId;
            }

            id = R.id.fast_scroller_thumb_text;
            TextView fastScrollerThumbText = ViewBindings.findChildViewById(rootView, id);
            if (fastScrollerThumbText == null) {
                break missingId;
            }

            return new FastScrollerThumbViewBinding(rootView, fastScrollerThumb, fastScrollerThumbIcon,
                    fastScrollerThumbText);
        }
        // Reached only through a break; converts the missing ID to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
