/*
 * Binds the two views of the activity_refund_management layout, a TabLayout and a ViewPager2,
 * under a LinearLayoutCompat root. inflate inflates the layout without attaching it, attaches it
 * by hand when asked, and passes the root to bind. bind looks up the tab layout and then the
 * pager, and throws at the first one it cannot find, naming its id. Only after both are found is
 * an instance built.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrinex.merchant.R;

public final class ActivityRefundManagementBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Found by the id tab_layout; must be a Material TabLayout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Found by the id view_pager; typed as ViewPager2 with the same type requirement as the tab
     * layout.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityRefundManagementBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefundManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefundManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root itself is returned; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_refund_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefundManagementBinding bind(@NonNull View rootView) {
        int id;
        // Either lookup failing breaks to the throw after the block; if both views are absent,
        // tab_layout is reported because it is checked first.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, so a root of any other type throws
            // ClassCastException here.
            return new ActivityRefundManagementBinding((LinearLayoutCompat) rootView, tabLayout,
                    viewPager);
        }
        // Converts the failed id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
