/*
 * Binds a submit button and a text input from the activity_reply_comment layout under a
 * ConstraintLayout root. inflate inflates the layout unattached, attaches it by hand when asked,
 * and passes the root to bind. bind resolves the button first and then the edit text, and throws
 * at the first id it cannot find, naming it. An instance exists only when both views were found.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class ActivityReplyCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the id btn_submit, and must be an AppCompatButton, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatButton btnSubmit;

    /**
     * The text input, found by the id et_reply_comment, and must be an AppCompatEditText.
     */
    @NonNull
    public final AppCompatEditText etReplyComment;

    /**
     * Private; only bind creates instances, and only after both views have been found.
     */
    private ActivityReplyCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etReplyComment) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReplyComment = etReplyComment;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root, not the parent;
        // attaching happens below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_reply_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReplyCommentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw; if both ids are missing, only btn_submit is
        // reported, since it is checked first.
        missingId: {
            id = R.id.btn_submit;
            AppCompatButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_reply_comment;
            AppCompatEditText etReplyComment = rootView.findViewById(id);
            if (etReplyComment == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type fails here with
            // ClassCastException.
            return new ActivityReplyCommentBinding((ConstraintLayout) rootView, btnSubmit,
                    etReplyComment);
        }
        // Converts the numeric id that failed into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
