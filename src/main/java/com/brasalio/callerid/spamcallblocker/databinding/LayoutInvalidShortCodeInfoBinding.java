/*
 * Binds the short notice layout, a LinearLayout holding one TextView, so screens can show it, hide
 * it or change its text. inflate builds the tree and passes it to bind. bind needs only the
 * reply_disabled_text child, because the holder field is the root itself. If that child is
 * missing, it throws a NullPointerException naming it.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds the views of layout_invalid_short_code_info, the notice that a thread takes no reply.
 * The root is the holder that the screens show or hide.
 */
public final class LayoutInvalidShortCodeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout replyDisabledInfoHolder;

  @NonNull
  public final TextView replyDisabledText;

  private LayoutInvalidShortCodeInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout replyDisabledInfoHolder, @NonNull TextView replyDisabledText) {
    this.rootView = rootView;
    this.replyDisabledInfoHolder = replyDisabledInfoHolder;
    this.replyDisabledText = replyDisabledText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvalidShortCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvalidShortCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, if any, only provides layout params, and attachment
    // happens in the addView below.
    View root = inflater.inflate(R.layout.layout_invalid_short_code_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvalidShortCodeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reply_disabled_text;
      TextView replyDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (replyDisabledText == null) {
        break missingId;
      }

      // rootView and replyDisabledInfoHolder are one object, so hiding the holder hides the whole
      // inflated layout.
      return new LayoutInvalidShortCodeInfoBinding((LinearLayout) rootView, (LinearLayout) rootView, replyDisabledText);
    }
    // id can only be R.id.reply_disabled_text here, the single lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
