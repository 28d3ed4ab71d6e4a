/*
 * Binds the activity_main layout to typed fields. Both inflate variants build the view tree and
 * hand it to bind. bind looks up each required child by ID and returns an instance holding the
 * root and nine children, or throws naming the first ID it could not find. Every field is set once
 * in the constructor and never changed, so an instance stays tied to one view tree.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("all")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout only after all
   * lookups pass, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ConstraintLayout clTopSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView etSearchContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so instances come only from bind, which has already checked that every view exists.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSettings,
      @NonNull ConstraintLayout clTopSearch, @NonNull EditText etSearch,
      @NonNull TextView etSearchContainer, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivPremium, @NonNull ImageView ivSearch, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.clTopSearch = clTopSearch;
    this.etSearch = etSearch;
    this.etSearchContainer = etSearchContainer;
    this.frameLayout = frameLayout;
    this.ivPremium = ivPremium;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so parent only supplies
    // layout params and the addView below does the attaching; root therefore stays the layout's
    // own root, which bind needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the missing
    // view; checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.cl_top_search;
      ConstraintLayout clTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.et_search_container;
      TextView etSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnSettings, clTopSearch, etSearch,
          etSearchContainer, frameLayout, ivPremium, ivSearch, tabLayout, viewPager);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/viewPager
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
