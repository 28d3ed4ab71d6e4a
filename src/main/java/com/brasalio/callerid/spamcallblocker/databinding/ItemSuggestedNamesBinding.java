/*
 * Gives typed access to the three TextViews of the item_suggested_names layout. inflate creates
 * the views and calls bind, which resolves suggest_btn, tv_name and tv_spam_counts in that order.
 * Only when all three are found does it construct the instance; otherwise it throws a
 * NullPointerException with the resource name of the first one missing. The root is cast to
 * ConstraintLayout and is reachable only through getRoot.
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

public final class ItemSuggestedNamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView suggestBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpamCounts;

  private ItemSuggestedNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView suggestBtn, @NonNull TextView tvName, @NonNull TextView tvSpamCounts) {
    this.rootView = rootView;
    this.suggestBtn = suggestBtn;
    this.tvName = tvName;
    this.tvSpamCounts = tvSpamCounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedNamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView below attaches the row,
    // and a null parent would throw there.
    View root = inflater.inflate(R.layout.item_suggested_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedNamesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // id is set before each lookup, so on break it names the view that failed. If only
    // tv_spam_counts is absent, the first two lookups succeed and that ID is reported.
    missingId: {
      id = R.id.suggest_btn;
      TextView suggestBtn = ViewBindings.findChildViewById(rootView, id);
      if (suggestBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spam_counts;
      TextView tvSpamCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamCounts == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSuggestedNamesBinding((ConstraintLayout) rootView, suggestBtn, tvName,
          tvSpamCounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
