/*
 * Binds the item_thread_date_time layout. Its RelativeLayout root also serves as
 * threadDateTimeHolder, and it holds a date/time text view, an image view and a second text view.
 * Each inflate overload ends in bind. bind resolves thread_date_time, casts the root, then
 * resolves thread_sim_icon and thread_sim_number, throwing a NullPointerException that names the
 * first child not found.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemThreadDateTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView threadDateTime;

  /**
   * The same object as the root: bind assigns the cast rootView here instead of looking up an ID.
   */
  @NonNull
  public final RelativeLayout threadDateTimeHolder;

  @NonNull
  public final ImageView threadSimIcon;

  @NonNull
  public final TextView threadSimNumber;

  private ItemThreadDateTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView threadDateTime, @NonNull RelativeLayout threadDateTimeHolder,
      @NonNull ImageView threadSimIcon, @NonNull TextView threadSimNumber) {
    this.rootView = rootView;
    this.threadDateTime = threadDateTime;
    this.threadDateTimeHolder = threadDateTimeHolder;
    this.threadSimIcon = threadSimIcon;
    this.threadSimNumber = threadSimNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attaching happens via addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_thread_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadDateTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // If thread_sim_number alone is missing, the first lookup and the root cast succeed, and id
    // holds R.id.thread_sim_number at the break.
    missingId: {
      id = R.id.thread_date_time;
      TextView threadDateTime = ViewBindings.findChildViewById(rootView, id);
      if (threadDateTime == null) {
        break missingId;
      }

      // Cast without a null check. A root that is not a RelativeLayout throws ClassCastException
      // here, after thread_date_time was already found.
      RelativeLayout threadDateTimeHolder = (RelativeLayout) rootView;

      id = R.id.thread_sim_icon;
      ImageView threadSimIcon = ViewBindings.findChildViewById(rootView, id);
      if (threadSimIcon == null) {
        break missingId;
      }

      id = R.id.thread_sim_number;
      TextView threadSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (threadSimNumber == null) {
        break missingId;
      }

      return new ItemThreadDateTimeBinding((RelativeLayout) rootView, threadDateTime,
          threadDateTimeHolder, threadSimIcon, threadSimNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
