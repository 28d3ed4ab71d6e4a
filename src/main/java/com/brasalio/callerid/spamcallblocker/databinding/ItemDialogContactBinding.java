/*
 * Binds the item_dialog_contact view tree: two card views, a nested layout, two images and two
 * text views, held as fields next to the root. inflate builds the tree and defers to bind. bind
 * looks up seven required children in a fixed order and builds the instance only when all are
 * found; otherwise it throws, naming the first one that is missing.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemDialogContactBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot and also stored as itemContactFrame.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardPlaceholder;

    @NonNull
    public final CardView cardRound;

    @NonNull
    public final ConstraintLayout clCallContact;

    @NonNull
    public final ImageView historyCallImv;

    /**
     * Not looked up by ID; bind fills it with the root view cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout itemContactFrame;

    @NonNull
    public final ImageView itemContactImage;

    @NonNull
    public final TextView itemContactName;

    @NonNull
    public final TextView itemContactNumber;

    private ItemDialogContactBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPlaceholder,
                                     @NonNull CardView cardRound, @NonNull ConstraintLayout clCallContact,
                                     @NonNull ImageView historyCallImv, @NonNull ConstraintLayout itemContactFrame,
                                     @NonNull ImageView itemContactImage, @NonNull TextView itemContactName, @NonNull TextView itemContactNumber) {
        this.rootView = rootView;
        this.cardPlaceholder = cardPlaceholder;
        this.cardRound = cardRound;
        this.clCallContact = clCallContact;
        this.historyCallImv = historyCallImv;
        this.itemContactFrame = itemContactFrame;
        this.itemContactImage = itemContactImage;
        this.itemContactName = itemContactName;
        this.itemContactNumber = itemContactNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDialogContactBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, only lends layout parameters during inflation. Attaching is done
     * separately, so bind always receives the new root and not the parent. viewGroup must be
     * non-null whenever attachToParent is true.
     */
    public static ItemDialogContactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_dialog_contact, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemDialogContactBinding bind(@NonNull View view) {
        // id is set before each lookup, so at the throw it holds the first ID that came back null.
        // For example, if card_placeholder is found but card_round is absent, id names card_round.
        int id = R.id.card_placeholder;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_placeholder);
        if (cardView != null) {
            id = R.id.card_round;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.card_round);
            if (cardView2 != null) {
                id = R.id.cl_call_contact;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_call_contact);
                if (constraintLayout != null) {
                    id = R.id.history_call_imv;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.history_call_imv);
                    if (imageView != null) {
                        // The root is cast only after the first four children are found. A root of
                        // another type therefore fails here with ClassCastException rather than
                        // with the missing-view error.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                        id = R.id.item_contact_image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.item_contact_image);
                        if (imageView2 != null) {
                            id = R.id.item_contact_name;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_contact_name);
                            if (textView != null) {
                                id = R.id.item_contact_number;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.item_contact_number);
                                if (textView2 != null) {
                                    return new ItemDialogContactBinding(constraintLayout2, cardView, cardView2,
                                            constraintLayout, imageView, constraintLayout2, imageView2, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored ID back into its resource name, so the message shows a
        // readable name instead of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
