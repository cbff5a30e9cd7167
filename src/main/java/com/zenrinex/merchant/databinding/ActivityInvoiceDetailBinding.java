/*
 * Binds the invoice-detail layout, whose root is a MultipleStatusView, to that root, its
 * swipe-to-refresh container and its list. inflate creates the root and passes it to bind. bind
 * casts the root and then finds the two children by ID, throwing if either is absent.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * 发票详情
 */
public final class ActivityInvoiceDetailBinding implements ViewBinding {
    @NonNull
    private final MultipleStatusView rootView;

    /**
     * Refers to the root itself, cast in bind, so it is the same object as rootView.
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView rvInvoice;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityInvoiceDetailBinding(@NonNull MultipleStatusView rootView,
            @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvInvoice,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.multipleStatusView = multipleStatusView;
        this.rvInvoice = rvInvoice;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the new root rather than the parent. addView attaches it only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast comes before any ID is set, so a wrong root type throws ClassCastException
            // and never reaches the missing-ID message.
            MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

            id = R.id.rv_invoice;
            RecyclerView rvInvoice = rootView.findViewById(id);
            if (rvInvoice == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new ActivityInvoiceDetailBinding((MultipleStatusView) rootView,
                    multipleStatusView, rvInvoice, swipeRefreshLayout);
        }
        // id names whichever of the two lookups failed, and the resource name makes the message
        // identify it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
