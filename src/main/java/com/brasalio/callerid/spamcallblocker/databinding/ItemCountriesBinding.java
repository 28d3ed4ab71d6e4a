/*
 * Wraps an inflated item_countries view tree and exposes its image, its two text views and its
 * root row as typed fields. Callers get an instance from inflate, which builds the tree and hands
 * it to bind, or from bind on a view they already hold. bind checks that every required child
 * exists before the private constructor runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemCountriesBinding implements ViewBinding {
    /**
     * Same object as lnlMain, because bind passes the cast root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final LinearLayout lnlMain;

    @NonNull
    public final TextView tvAreaCode;

    @NonNull
    public final TextView tvCountriesName;

    private ItemCountriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView17,
                                 @NonNull LinearLayout lnlMain, @NonNull TextView tvAreaCode, @NonNull TextView tvCountriesName) {
        this.rootView = rootView;
        this.imageView17 = imageView17;
        this.lnlMain = lnlMain;
        this.tvAreaCode = tvAreaCode;
        this.tvCountriesName = tvCountriesName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCountriesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only lends layout parameters, then adds the
     * root itself when attachToParent is true. In that case viewGroup must be non-null or addView
     * throws.
     */
    public static ItemCountriesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_countries, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemCountriesBinding bind(@NonNull View view) {
        // At the throw, id names the child that failed. It stays imageView17 if that lookup fails,
        // and it becomes tvAreaCode or tvCountriesName through nextId when a later lookup fails.
        int id = R.id.imageView17;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView17);
        if (imageView != null) {
            // The root is cast only after imageView17 is found, so a root of another type then
            // fails with ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            int nextId = R.id.tvAreaCode;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAreaCode);
            if (textView != null) {
                nextId = R.id.tvCountriesName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCountriesName);
                if (textView2 != null) {
                    return new ItemCountriesBinding(linearLayout, imageView, linearLayout, textView, textView2);
                }
            }
            id = nextId;
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID back into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
