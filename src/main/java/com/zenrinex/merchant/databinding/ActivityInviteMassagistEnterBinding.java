/*
 * Binds the invite layout, whose root is a LinearLayoutCompat, to its two buttons and two text
 * views. inflate creates the root and delegates to bind. bind looks up the four views by ID in
 * order, then either builds the binding or throws with the name of the first ID it could not find.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

/**
 * 邀请技师入驻
 */
public final class ActivityInviteMassagistEnterBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton bntCopyInviteCode;

    @NonNull
    public final AppCompatButton bntInviteMassagistEnter;

    @NonNull
    public final AppCompatTextView tvInviteCode;

    @NonNull
    public final AppCompatTextView tvInviteCodeText;

    /**
     * Private. bind passes every view only after confirming it is non-null.
     */
    private ActivityInviteMassagistEnterBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton bntCopyInviteCode,
            @NonNull AppCompatButton bntInviteMassagistEnter,
            @NonNull AppCompatTextView tvInviteCode, @NonNull AppCompatTextView tvInviteCodeText) {
        this.rootView = rootView;
        this.bntCopyInviteCode = bntCopyInviteCode;
        this.bntInviteMassagistEnter = bntInviteMassagistEnter;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteCodeText = tvInviteCodeText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteMassagistEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteMassagistEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the new root, which bind needs. A given parent still provides
        // layout params. addView runs only on request and then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_invite_massagist_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteMassagistEnterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups set id before searching, so after a break it names the failed view.
        missingId:
        {
            id = R.id.bnt_copy_invite_code;
            AppCompatButton bntCopyInviteCode = rootView.findViewById(id);
            if (bntCopyInviteCode == null) {
                break missingId;
            }

            id = R.id.bnt_invite_massagist_enter;
            AppCompatButton bntInviteMassagistEnter = rootView.findViewById(id);
            if (bntInviteMassagistEnter == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            AppCompatTextView tvInviteCode = rootView.findViewById(id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_invite_code_text;
            AppCompatTextView tvInviteCodeText = rootView.findViewById(id);
            if (tvInviteCodeText == null) {
                break missingId;
            }

            // Reached only when all four views were found. The root cast throws ClassCastException
            // if the layout root has another type.
            return new ActivityInviteMassagistEnterBinding((LinearLayoutCompat) rootView,
                    bntCopyInviteCode, bntInviteMassagistEnter, tvInviteCode, tvInviteCodeText);
        }
        // Turns the numeric ID into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
