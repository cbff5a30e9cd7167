/*
 * Holds typed references to the views of the activity_massagist_management layout, whose root is a
 * MultipleStatusView. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds each child by ID, throws on the first ID that is missing, and otherwise builds the
 * instance through the private constructor. Two separate MultipleStatusView fields are kept: the
 * root, and a nested view found by ID.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * 按摩师管理页面
 */
public final class ActivityMassagistManagementBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; bind casts the view it is given to fill it, so it is
     * the same object as superMultipleStatusView.
     */
    @NonNull
    private final MultipleStatusView rootView;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatImageView ivCircleBadSymbol;

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final LinearLayoutCompat llMassagistManagement;

    /**
     * Unlike the root, this one is found by R.id.multiple_status_view, so it is whichever view in
     * the tree carries that ID.
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * The three RecyclerViews are bound separately, so each needs its own ID in the layout.
     */
    @NonNull
    public final RecyclerView rvMassagistManagement;

    @NonNull
    public final RecyclerView rvMassagistManagementTitle;

    @NonNull
    public final RecyclerView rvSearchMassagistManagement;

    /**
     * Not found by ID: bind fills it by casting the root view, so it always equals rootView.
     */
    @NonNull
    public final MultipleStatusView superMultipleStatusView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvNonSearchResult;

    /**
     * The constructor is private, so every instance comes from bind with all arguments already
     * checked to be non-null.
     */
    private ActivityMassagistManagementBinding(@NonNull MultipleStatusView rootView,
            @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivCircleBadSymbol,
            @NonNull AppCompatImageView ivSearchIcon,
            @NonNull LinearLayoutCompat llMassagistManagement,
            @NonNull MultipleStatusView multipleStatusView,
            @NonNull RecyclerView rvMassagistManagement,
            @NonNull RecyclerView rvMassagistManagementTitle,
            @NonNull RecyclerView rvSearchMassagistManagement,
            @NonNull MultipleStatusView superMultipleStatusView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull AppCompatTextView tvNonSearchResult) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivCircleBadSymbol = ivCircleBadSymbol;
        this.ivSearchIcon = ivSearchIcon;
        this.llMassagistManagement = llMassagistManagement;
        this.multipleStatusView = multipleStatusView;
        this.rvMassagistManagement = rvMassagistManagement;
        this.rvMassagistManagementTitle = rvMassagistManagementTitle;
        this.rvSearchMassagistManagement = rvSearchMassagistManagement;
        this.superMultipleStatusView = superMultipleStatusView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNonSearchResult = tvNonSearchResult;
    }

    @NonNull
    @Override
    public MultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMassagistManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate(inflater, null, false): the root is created with no parent and
        // no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMassagistManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root; with true, LayoutInflater would return
        // parent, and bind would cast and search the wrong view. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_massagist_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMassagistManagementBinding bind(@NonNull View rootView) {
        // Looks up every required view in order; the first one missing aborts with its ID.
        int id;
        // Any break in this labelled block skips the return and reaches the throw; falling through
        // to the return means that all ten lookups found a view.
        missingId:
        {
            // id is updated before each lookup, so after a break it names the view that was not
            // found.
            id = R.id.et_search;
            AppCompatEditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_circle_bad_symbol;
            AppCompatImageView ivCircleBadSymbol = rootView.findViewById(id);
            if (ivCircleBadSymbol == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            AppCompatImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.ll_massagist_management;
            LinearLayoutCompat llMassagistManagement = rootView.findViewById(id);
            if (llMassagistManagement == null) {
                break missingId;
            }

            id = R.id.multiple_status_view;
            MultipleStatusView multipleStatusView = rootView.findViewById(id);
            if (multipleStatusView == null) {
                break missingId;
            }

            id = R.id.rv_massagist_management;
            RecyclerView rvMassagistManagement = rootView.findViewById(id);
            if (rvMassagistManagement == null) {
                break missingId;
            }

            id = R.id.rv_massagist_management_title;
            RecyclerView rvMassagistManagementTitle = rootView.findViewById(id);
            if (rvMassagistManagementTitle == null) {
                break missingId;
            }

            id = R.id.rv_search_massagist_management;
            RecyclerView rvSearchMassagistManagement = rootView.findViewById(id);
            if (rvSearchMassagistManagement == null) {
                break missingId;
            }

            // A cast, not a lookup, that leaves id untouched. A root of another type throws a
            // ClassCastException here, after the eight lookups above have succeeded.
            MultipleStatusView superMultipleStatusView = (MultipleStatusView) rootView;

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_non_search_result;
            AppCompatTextView tvNonSearchResult = rootView.findViewById(id);
            if (tvNonSearchResult == null) {
                break missingId;
            }

            // rootView and superMultipleStatusView are passed as the same object;
            // multipleStatusView may be a different one.
            return new ActivityMassagistManagementBinding((MultipleStatusView) rootView, etSearch, ivCircleBadSymbol,
                    ivSearchIcon, llMassagistManagement, multipleStatusView, rvMassagistManagement,
                    rvMassagistManagementTitle, rvSearchMassagistManagement, superMultipleStatusView,
                    swipeRefreshLayout, tvNonSearchResult);
        }
        // Only reached through a break; getResourceName gives the package:type/entry form of the
        // failed ID, which is appended to the message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
