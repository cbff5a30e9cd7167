/*
 * Binds the activity_withdraw_account layout, whose root is a MultipleStatusView containing an
 * add-account row and a RecyclerView. inflate creates the tree and delegates to bind, which looks
 * up both children by id and throws on the first one absent. getRoot and the multipleStatusView
 * field return the same object, because that field is the root cast rather than a separate child.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * 提款账户
 */
public final class ActivityWithdrawAccountBinding implements ViewBinding {
    @NonNull
    private final MultipleStatusView rootView;

    @NonNull
    public final LinearLayoutCompat llAddWithdrawAccount;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView rvProceedsAccount;

    private ActivityWithdrawAccountBinding(@NonNull MultipleStatusView rootView,
            @NonNull LinearLayoutCompat llAddWithdrawAccount,
            @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvProceedsAccount) {
        this.rootView = rootView;
        this.llAddWithdrawAccount = llAddWithdrawAccount;
        this.multipleStatusView = multipleStatusView;
        this.rvProceedsAccount = rvProceedsAccount;
    }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false in this call, so the view is attached only by the addView
        // below. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_withdraw_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ll_add_withdraw_account;
            LinearLayoutCompat llAddWithdrawAccount = rootView.findViewById(id);
            if (llAddWithdrawAccount == null) {
                break missingId;
            }

            // There is no id lookup here; the root itself serves as multipleStatusView. This cast
            // runs before the RecyclerView check, so a root of another type throws
            // ClassCastException even when rv_proceeds_account is missing.
            MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

            id = R.id.rv_proceeds_account;
            RecyclerView rvProceedsAccount = rootView.findViewById(id);
            if (rvProceedsAccount == null) {
                break missingId;
            }

            return new ActivityWithdrawAccountBinding((MultipleStatusView) rootView,
                    llAddWithdrawAccount, multipleStatusView, rvProceedsAccount);
        }
        // id holds whichever lookup failed, for example R.id.rv_proceeds_account when the row
        // exists but the list does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
