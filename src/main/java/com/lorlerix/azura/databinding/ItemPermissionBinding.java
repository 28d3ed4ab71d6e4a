/*
 * Binds a single permission card's layout to typed fields: a switch, a title and a description.
 * inflate builds the tree from R.layout.item_permission and passes its root to bind. bind requires
 * all three IDs and throws, naming the first one absent.
 */
package com.lorlerix.azura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerix.azura.R;

public final class ItemPermissionBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the given view to CardView, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat switchPermission;

  @NonNull
  public final TextView tvPermissionDescription;

  @NonNull
  public final TextView tvPermissionTitle;

  private ItemPermissionBinding(@NonNull CardView rootView,
      @NonNull SwitchCompat switchPermission, @NonNull TextView tvPermissionDescription,
      @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.switchPermission = switchPermission;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true, parent must be non-null
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The checks run in field order. With switchPermission missing, id holds R.id.switchPermission
    // at the break and the two text views are never searched.
    missingId: {
      id = R.id.switchPermission;
      SwitchCompat switchPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchPermission == null) {
        break missingId;
      }

      id = R.id.tvPermissionDescription;
      TextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      return new ItemPermissionBinding((CardView) rootView, switchPermission,
          tvPermissionDescription, tvPermissionTitle);
    }
    // Converts the int ID into a resource name such as package:id/tvPermissionTitle for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
