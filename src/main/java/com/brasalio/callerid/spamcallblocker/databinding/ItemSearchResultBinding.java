/*
 * Binds the item_search_result tree: a ConstraintLayout root with an image view and four text
 * views. inflate creates the tree and passes it to bind. bind looks up the children in a fixed
 * order, throws naming the first one that is absent, and runs the private constructor only once
 * all five are found.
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

public final class ItemSearchResultBinding implements ViewBinding {
    /**
     * Shares its object with searchResultHolder, because bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView searchResultDate;

    /**
     * Filled from the root view rather than from an ID lookup.
     */
    @NonNull
    public final ConstraintLayout searchResultHolder;

    @NonNull
    public final ImageView searchResultImage;

    @NonNull
    public final TextView searchResultSnippet;

    @NonNull
    public final TextView searchResultTitle;

    @NonNull
    public final TextView searchedConversationUsernameLetterTv;

    private ItemSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView searchResultDate,
                                    @NonNull ConstraintLayout searchResultHolder, @NonNull ImageView searchResultImage,
                                    @NonNull TextView searchResultSnippet, @NonNull TextView searchResultTitle,
                                    @NonNull TextView searchedConversationUsernameLetterTv) {
        this.rootView = rootView;
        this.searchResultDate = searchResultDate;
        this.searchResultHolder = searchResultHolder;
        this.searchResultImage = searchResultImage;
        this.searchResultSnippet = searchResultSnippet;
        this.searchResultTitle = searchResultTitle;
        this.searchedConversationUsernameLetterTv = searchedConversationUsernameLetterTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup, when non-null, supplies layout parameters during inflation. Attaching happens
     * separately so that bind gets the new root, and it needs viewGroup to be non-null when
     * attachToParent is true.
     */
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_search_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchResultBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so at the throw it names the first missing child. If
        // search_result_date and search_result_image are found but search_result_snippet is not,
        // the message names search_result_snippet.
        int id = R.id.search_result_date;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.search_result_date);
        if (textView != null) {
            // The root is cast once the first child is found; a root of another type then throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.search_result_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.search_result_image);
            if (imageView != null) {
                id = R.id.search_result_snippet;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.search_result_snippet);
                if (textView2 != null) {
                    id = R.id.search_result_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.search_result_title);
                    if (textView3 != null) {
                        id = R.id.searched_conversation_username_letter_tv;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.searched_conversation_username_letter_tv);
                        if (textView4 != null) {
                            return new ItemSearchResultBinding(constraintLayout, textView, constraintLayout, imageView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns id back into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
