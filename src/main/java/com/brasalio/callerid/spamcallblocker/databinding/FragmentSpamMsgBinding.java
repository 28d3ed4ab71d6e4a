/*
 * Gives typed, non-null references to the views of the fragment_spam_msg layout, so callers need
 * no lookups by ID. Either inflate overload inflates that layout and passes the root to bind. bind
 * can also be called directly on a view that is already inflated. It looks up each required child
 * by ID in a fixed order and builds one immutable instance. The nested shimmer view is wrapped in
 * its own LoadNativeSmallShimmerBinding rather than kept as a plain View. If a required child is
 * absent, bind throws a NullPointerException naming the first missing ID, so no partly bound
 * instance is ever returned.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSpamMsgBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout only
   * after every lookup has passed, so a root of another type fails with ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchedConversationsList;

  @NonNull
  public final RecyclerView conversationsList;

  @NonNull
  public final Group emptySpam;

  @NonNull
  public final TextView enableSmsButton;

  @NonNull
  public final FrameLayout framNative;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imvEmptyContacts;

  @NonNull
  public final ImageView imvEmptySpam;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final TextView noContactsPlaceholder;

  @NonNull
  public final TextView noConversationsPlaceholder;

  @NonNull
  public final MaterialCardView notDefaultSmsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchPlaceholder;

  @NonNull
  public final RecyclerView searchedConversationsList;

  /**
   * Nested binding over the view with ID shimmer, built in bind by
   * LoadNativeSmallShimmerBinding.bind, so callers reach that include's children through it rather
   * than through a raw View.
   */
  @NonNull
  public final LoadNativeSmallShimmerBinding shimmer;

  @NonNull
  public final TextView tvCallerDisabledInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentSpamMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchedConversationsList,
      @NonNull RecyclerView conversationsList, @NonNull Group emptySpam,
      @NonNull TextView enableSmsButton, @NonNull FrameLayout framNative,
      @NonNull ImageView imageView4, @NonNull ImageView imvEmptyContacts,
      @NonNull ImageView imvEmptySpam, @NonNull LinearLayout llNoRecord,
      @NonNull TextView noContactsPlaceholder, @NonNull TextView noConversationsPlaceholder,
      @NonNull MaterialCardView notDefaultSmsLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView searchPlaceholder, @NonNull RecyclerView searchedConversationsList,
      @NonNull LoadNativeSmallShimmerBinding shimmer, @NonNull TextView tvCallerDisabledInfo) {
    this.rootView = rootView;
    this.clSearchedConversationsList = clSearchedConversationsList;
    this.conversationsList = conversationsList;
    this.emptySpam = emptySpam;
    this.enableSmsButton = enableSmsButton;
    this.framNative = framNative;
    this.imageView4 = imageView4;
    this.imvEmptyContacts = imvEmptyContacts;
    this.imvEmptySpam = imvEmptySpam;
    this.llNoRecord = llNoRecord;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.noConversationsPlaceholder = noConversationsPlaceholder;
    this.notDefaultSmsLayout = notDefaultSmsLayout;
    this.progressBar = progressBar;
    this.searchPlaceholder = searchPlaceholder;
    this.searchedConversationsList = searchedConversationsList;
    this.shimmer = shimmer;
    this.tvCallerDisabledInfo = tvCallerDisabledInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpamMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root is returned detached, and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpamMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand, so the value
    // handed to bind is the layout root rather than the parent. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_spam_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpamMsgBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup breaks out of the
    // labelled block, the code after it can name the view that was missing.
    int id;
    missingId: {
      // Each null result jumps straight to the error path, so IDs later in this sequence are never
      // searched once one is missing.
      id = R.id.cl_searched_conversations_list;
      ConstraintLayout clSearchedConversationsList = ViewBindings.findChildViewById(rootView, id);
      if (clSearchedConversationsList == null) {
        break missingId;
      }

      id = R.id.conversations_list;
      RecyclerView conversationsList = ViewBindings.findChildViewById(rootView, id);
      if (conversationsList == null) {
        break missingId;
      }

      id = R.id.empty_spam;
      Group emptySpam = ViewBindings.findChildViewById(rootView, id);
      if (emptySpam == null) {
        break missingId;
      }

      id = R.id.enable_sms_button;
      TextView enableSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableSmsButton == null) {
        break missingId;
      }

      id = R.id.framNative;
      FrameLayout framNative = ViewBindings.findChildViewById(rootView, id);
      if (framNative == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imv_empty_contacts;
      ImageView imvEmptyContacts = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyContacts == null) {
        break missingId;
      }

      id = R.id.imv_empty_spam;
      ImageView imvEmptySpam = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptySpam == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.no_contacts_placeholder;
      TextView noContactsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder == null) {
        break missingId;
      }

      id = R.id.no_conversations_placeholder;
      TextView noConversationsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsPlaceholder == null) {
        break missingId;
      }

      id = R.id.not_default_sms_layout;
      MaterialCardView notDefaultSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDefaultSmsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_placeholder;
      TextView searchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholder == null) {
        break missingId;
      }

      id = R.id.searched_conversations_list;
      RecyclerView searchedConversationsList = ViewBindings.findChildViewById(rootView, id);
      if (searchedConversationsList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Fetched as a plain View because only its presence is checked here; the next step turns it
      // into the nested binding.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      LoadNativeSmallShimmerBinding binding_shimmer = LoadNativeSmallShimmerBinding.bind(shimmer);

      id = R.id.tv_caller_disabled_info;
      TextView tvCallerDisabledInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerDisabledInfo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast happens here, last.
      return new FragmentSpamMsgBinding((ConstraintLayout) rootView, clSearchedConversationsList,
          conversationsList, emptySpam, enableSmsButton, framNative, imageView4, imvEmptyContacts,
          imvEmptySpam, llNoRecord, noContactsPlaceholder, noConversationsPlaceholder,
          notDefaultSmsLayout, progressBar, searchPlaceholder, searchedConversationsList,
          binding_shimmer, tvCallerDisabledInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name; for example, a missing progress_bar gives a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
