/*
 * Binds the select_country layout, a LinearLayout root holding a RecyclerView of countries and a
 * search field. inflate creates the tree and bind finds both views, which are required. bind fails
 * with NullPointerException naming the first one absent, checking rclvCountries before searchName.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class SelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclvCountries;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView. A framework
   * SearchView with this id would fail the cast in bind.
   */
  @NonNull
  public final SearchView searchName;

  private SelectCountryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rclvCountries,
      @NonNull SearchView searchName) {
    this.rootView = rootView;
    this.rclvCountries = rclvCountries;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout itself. Adding it to parent happens only on
    // request, below.
    View root = inflater.inflate(R.layout.select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rclvCountries;
      RecyclerView rclvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rclvCountries == null) {
        break missingId;
      }

      id = R.id.searchName;
      SearchView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // Root cast to LinearLayout. A different root type throws ClassCastException even after both
      // lookups succeed.
      return new SelectCountryBinding((LinearLayout) rootView, rclvCountries, searchName);
    }
    // id is the one whose lookup returned null. getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
