/*
 * Binds the income-detail layout, whose root is a LinearLayoutCompat, to its income-type row and
 * label, search row, status view, popup divider, swipe-to-refresh container and list. Unlike the
 * MultipleStatusView-rooted bindings, this one finds every referenced view, including the status
 * view, by ID below the root. inflate creates the root and passes it to bind. bind checks the
 * seven IDs in order and throws at the first absent one.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * 收益信息详情
 */
public final class ActivityIncomeDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llIncomeType;

    @NonNull
    public final LinearLayoutCompat llSearch;

    /**
     * Found by its own ID, so it is a separate view from rootView. A missing status view is
     * reported like any other missing child.
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final View popupwindowLine;

    @NonNull
    public final RecyclerView rvIncomeInfo;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvIncomeType;

    /**
     * Private. Only bind constructs it, after all seven lookups have succeeded.
     */
    private ActivityIncomeDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llIncomeType, @NonNull LinearLayoutCompat llSearch,
            @NonNull MultipleStatusView multipleStatusView, @NonNull View popupwindowLine,
            @NonNull RecyclerView rvIncomeInfo, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull AppCompatTextView tvIncomeType) {
        this.rootView = rootView;
        this.llIncomeType = llIncomeType;
        this.llSearch = llSearch;
        this.multipleStatusView = multipleStatusView;
        this.popupwindowLine = popupwindowLine;
        this.rvIncomeInfo = rvIncomeInfo;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvIncomeType = tvIncomeType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself rather than the parent. addView attaches
        // it only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the throw below, with id still set to the lookup
        // that failed.
        missingId:
        {
            id = R.id.ll_income_type;
            LinearLayoutCompat llIncomeType = rootView.findViewById(id);
            if (llIncomeType == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayoutCompat llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.multiple_status_view;
            MultipleStatusView multipleStatusView = rootView.findViewById(id);
            if (multipleStatusView == null) {
                break missingId;
            }

            id = R.id.popupwindow_line;
            View popupwindowLine = rootView.findViewById(id);
            if (popupwindowLine == null) {
                break missingId;
            }

            id = R.id.rv_income_info;
            RecyclerView rvIncomeInfo = rootView.findViewById(id);
            if (rvIncomeInfo == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_income_type;
            AppCompatTextView tvIncomeType = rootView.findViewById(id);
            if (tvIncomeType == null) {
                break missingId;
            }

            // The root is cast here. A root that is not a LinearLayoutCompat throws
            // ClassCastException even though every child was found.
            return new ActivityIncomeDetailBinding((LinearLayoutCompat) rootView, llIncomeType,
                    llSearch, multipleStatusView, popupwindowLine, rvIncomeInfo, swipeRefreshLayout,
                    tvIncomeType);
        }
        // The resource name makes the message identify the absent view, for example the
        // swipe_refresh_layout entry if only that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
