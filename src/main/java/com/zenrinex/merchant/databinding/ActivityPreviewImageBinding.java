/*
 * Holds the views of the image preview page under a ConstraintLayout root: a paging ViewPager2, an
 * indicator list, indicator text, and plain background and title views. Inflation loads
 * activity_preview_image, attaches it to a parent only when asked, and hands the root to bind.
 * bind finds the five ids in order. It either builds the binding with all of them present or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrinex.merchant.R;

public final class ActivityPreviewImageBinding implements ViewBinding {
    /**
     * backgroundView and titleView are typed only as View, so any widget at those ids is accepted.
     * The other fields need the declared widget classes; a widget of another class fails with
     * ClassCastException at its assignment in bind.
     */
    private final ConstraintLayout rootView;

    /**
     * 背景
     */
    public final View backgroundView;

    /**
     * 指示器列表
     */
    public final RecyclerView rvIndicator;

    /**
     * 标题
     */
    public final View titleView;

    /**
     * 指示器文本
     */
    public final AppCompatTextView tvIndicator;

    /**
     * 滑动页面
     */
    public final ViewPager2 viewPager;

    private ActivityPreviewImageBinding(ConstraintLayout rootView, View backgroundView,
            RecyclerView rvIndicator, View titleView, AppCompatTextView tvIndicator,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.rvIndicator = rvIndicator;
        this.titleView = titleView;
        this.tvIndicator = tvIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it with
     * addView after inflation.
     */
    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up background_view, rv_indicator, title_view, tv_indicator and view_pager in that
     * order. For example, if both rv_indicator and view_pager are missing, only rv_indicator is
     * reported, because the block is left at its first break.
     */
    public static ActivityPreviewImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.background_view;
            View backgroundView = rootView.findViewById(id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.rv_indicator;
            RecyclerView rvIndicator = rootView.findViewById(id);
            if (rvIndicator == null) {
                break missingId;
            }
            id = R.id.title_view;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.tv_indicator;
            AppCompatTextView tvIndicator = rootView.findViewById(id);
            if (tvIndicator == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only here, after all five lookups have
            // succeeded.
            return new ActivityPreviewImageBinding((ConstraintLayout) rootView, backgroundView,
                    rvIndicator, titleView, tvIndicator, viewPager);
        }
        // id holds the first id whose lookup returned null, and its resource name becomes the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
