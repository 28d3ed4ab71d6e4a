/*
 * Binds the language item layout to typed fields. inflate inflates the layout and hands the root
 * to bind, which resolves four children by id in order and casts the root to ConstraintLayout.
 * koreaBack is a child ConstraintLayout found by id, separate from the root returned by getRoot.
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

public final class LanguageItemsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chinaimg;

  @NonNull
  public final ConstraintLayout koreaBack;

  @NonNull
  public final ImageView korlay;

  @NonNull
  public final TextView textView8;

  private LanguageItemsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chinaimg, @NonNull ConstraintLayout koreaBack, @NonNull ImageView korlay,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.chinaimg = chinaimg;
    this.koreaBack = koreaBack;
    this.korlay = korlay;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the inflated root is what gets bound. It is added to
    // parent below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.language_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemsLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chinaimg;
      ImageView chinaimg = ViewBindings.findChildViewById(rootView, id);
      if (chinaimg == null) {
        break missingId;
      }

      id = R.id.koreaBack;
      // koreaBack is looked up like any other child rather than taken from the root, so it must
      // exist below the root with this id.
      ConstraintLayout koreaBack = ViewBindings.findChildViewById(rootView, id);
      if (koreaBack == null) {
        break missingId;
      }

      id = R.id.korlay;
      ImageView korlay = ViewBindings.findChildViewById(rootView, id);
      if (korlay == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new LanguageItemsLayoutBinding((ConstraintLayout) rootView, chinaimg, koreaBack,
          korlay, textView8);
    }
    // id holds the first lookup that came back null, for example korlay when chinaimg and
    // koreaBack were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
