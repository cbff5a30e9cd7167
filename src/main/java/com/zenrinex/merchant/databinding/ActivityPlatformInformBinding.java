/*
 * Binds the platform-notice page, whose root is itself a MultipleStatusView with a RecyclerView
 * and a SwipeRefreshLayout among its descendants. The inflate overloads load
 * activity_platform_inform and call bind. bind casts the root, then finds the two children by id,
 * and throws a NullPointerException naming the first missing one.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityPlatformInformBinding implements ViewBinding {
    private final MultipleStatusView rootView;

    /**
     * Not looked up: bind fills it with the cast root, so it is the same instance that getRoot
     * returns.
     */
    public final MultipleStatusView multipleStatusView;

    public final RecyclerView rvPlatformInform;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityPlatformInformBinding(MultipleStatusView rootView,
            MultipleStatusView multipleStatusView, RecyclerView rvPlatformInform,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.multipleStatusView = multipleStatusView;
        this.rvPlatformInform = rvPlatformInform;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public MultipleStatusView getRoot() {
        return rootView;
    }

    public static ActivityPlatformInformBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPlatformInformBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_platform_inform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPlatformInformBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before id is assigned, so a root of the wrong type ends in
            // ClassCastException. Every break below happens only after id is set, which keeps the
            // use of id after the block valid.
            MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

            id = R.id.rv_platform_inform;
            RecyclerView rvPlatformInform = rootView.findViewById(id);
            if (rvPlatformInform == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            return new ActivityPlatformInformBinding((MultipleStatusView) rootView,
                    multipleStatusView, rvPlatformInform, swipeRefreshLayout);
        }
        // If only the swipe refresh layout is absent, id here is R.id.swipe_refresh_layout and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
