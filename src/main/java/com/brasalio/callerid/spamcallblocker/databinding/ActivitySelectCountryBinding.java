/*
 * Binds the country-picker layout, a LinearLayout root holding a RecyclerView list and an
 * appcompat SearchView. inflate loads R.layout.activity_select_country, and bind resolves both
 * children before constructing the binding. bind throws with the missing id's resource name if
 * either child is absent.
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

/**
 * A view binding class for the {@link LinearLayout} layout resource file {@code activity_select_country.xml}.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}.  If the view hierarchy
 * being bound has already been created, call {@link #bind(View)} instead.
 */
public final class ActivitySelectCountryBinding implements ViewBinding {

  
  @NonNull
  public final RecyclerView rclvCountries;
  
  @NonNull
  public final SearchView searchName;
  
  /**
   * The root passed to bind; bind casts it to LinearLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclvCountries, @NonNull SearchView searchName) {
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
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    
    int id;
    missingId: {
      // rclvCountries is checked before searchName; when both are missing, the exception reports
      // rclvCountries, because the first break stops the search.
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

      return new ActivitySelectCountryBinding((LinearLayout) rootView, rclvCountries, searchName);
    }
    // Reached only via a break, so id is the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
