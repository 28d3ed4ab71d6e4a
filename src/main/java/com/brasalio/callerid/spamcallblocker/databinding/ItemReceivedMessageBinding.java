/*
 * Binds the item_received_message tree: two linear layouts, a relative layout, an image view and
 * two text views nested under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind looks up six children in a fixed order and constructs the binding only when every one
 * is present; otherwise it throws with the name of the first missing ID.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemReceivedMessageBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores this same object in threadMessageHolder too.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLyt;

    @NonNull
    public final LinearLayout threadMesageAttachmentsHolder;

    @NonNull
    public final TextView threadMessageBody;

    /**
     * Not found by ID; bind assigns the root view cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout threadMessageHolder;

    @NonNull
    public final ImageView threadMessagePlayOutline;

    @NonNull
    public final RelativeLayout threadMessageWrapper;

    @NonNull
    public final TextView threadReceivedMessageRecievedTime;

    private ItemReceivedMessageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLyt,
                                       @NonNull LinearLayout threadMesageAttachmentsHolder, @NonNull TextView threadMessageBody,
                                       @NonNull ConstraintLayout threadMessageHolder, @NonNull ImageView threadMessagePlayOutline,
                                       @NonNull RelativeLayout threadMessageWrapper, @NonNull TextView threadReceivedMessageRecievedTime) {
        this.rootView = rootView;
        this.linearLyt = linearLyt;
        this.threadMesageAttachmentsHolder = threadMesageAttachmentsHolder;
        this.threadMessageBody = threadMessageBody;
        this.threadMessageHolder = threadMessageHolder;
        this.threadMessagePlayOutline = threadMessagePlayOutline;
        this.threadMessageWrapper = threadMessageWrapper;
        this.threadReceivedMessageRecievedTime = threadReceivedMessageRecievedTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done here rather than by the inflater, so bind receives the inflated root
     * rather than the parent. viewGroup must be non-null when attachToParent is true.
     */
    public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_received_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemReceivedMessageBinding bind(@NonNull View view) {
        // Each id assignment comes before its lookup, so on failure id names the first absent
        // child. For example, with linear_lyt and thread_mesage_attachments_holder found but
        // thread_message_body missing, the message names thread_message_body.
        int id = R.id.linear_lyt;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_lyt);
        if (linearLayout != null) {
            id = R.id.thread_mesage_attachments_holder;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.thread_mesage_attachments_holder);
            if (linearLayout2 != null) {
                id = R.id.thread_message_body;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.thread_message_body);
                if (textView != null) {
                    // The root cast waits until the first three children are found. If the root is
                    // another type, the call then fails with ClassCastException instead of the
                    // missing-view error.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.thread_message_play_outline;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.thread_message_play_outline);
                    if (imageView != null) {
                        id = R.id.thread_message_wrapper;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.thread_message_wrapper);
                        if (relativeLayout != null) {
                            id = R.id.thread_received_message_recieved_time;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.thread_received_message_recieved_time);
                            if (textView2 != null) {
                                return new ItemReceivedMessageBinding(constraintLayout, linearLayout, linearLayout2, textView, constraintLayout,
                                        imageView, relativeLayout, textView2);
                            }
                        }
                    }
                }
            }
        }
        // The NullPointerException message carries the resource name of whichever ID id held when
        // its lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
