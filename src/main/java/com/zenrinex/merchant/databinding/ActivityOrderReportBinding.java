/*
 * Keeps typed references to the order-report page's add button, status view and list, all found
 * inside a ConstraintLayout root. Both inflate overloads load activity_order_report and end in
 * bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * 订单报备页面
 */
public final class ActivityOrderReportBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * 新增订单报备
     */
    public final AppCompatButton bntAddOrderReport;

    public final MultipleStatusView multipleStatusView;

    public final RecyclerView rvOrderReport;

    private ActivityOrderReportBinding(ConstraintLayout rootView,
            AppCompatButton bntAddOrderReport, MultipleStatusView multipleStatusView,
            RecyclerView rvOrderReport) {
        this.rootView = rootView;
        this.bntAddOrderReport = bntAddOrderReport;
        this.multipleStatusView = multipleStatusView;
        this.rvOrderReport = rvOrderReport;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is inflated with attach set to
     * false and then added by hand.
     */
    public static ActivityOrderReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Here multipleStatusView is a child found by id, not the root. The root must be a
     * ConstraintLayout, or the cast in the return fails.
     */
    public static ActivityOrderReportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bnt_add_order_report;
            AppCompatButton bntAddOrderReport = rootView.findViewById(id);
            if (bntAddOrderReport == null) {
                break missingId;
            }
            id = R.id.multiple_status_view;
            MultipleStatusView multipleStatusView = rootView.findViewById(id);
            if (multipleStatusView == null) {
                break missingId;
            }
            id = R.id.rv_order_report;
            RecyclerView rvOrderReport = rootView.findViewById(id);
            if (rvOrderReport == null) {
                break missingId;
            }
            // Reached only when all three lookups returned views, so the constructor never
            // receives null.
            return new ActivityOrderReportBinding((ConstraintLayout) rootView, bntAddOrderReport,
                    multipleStatusView, rvOrderReport);
        }
        // id still holds the id whose lookup failed. For example, if only the list is absent, it
        // is R.id.rv_order_report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
