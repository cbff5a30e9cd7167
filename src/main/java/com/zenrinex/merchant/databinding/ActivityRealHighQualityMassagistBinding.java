/*
 * Gives typed access to the views of the activity_real_high_quality_massagist layout, whose root
 * is a MultipleStatusView. inflate inflates the layout without attaching it, attaches it by hand
 * if asked, and hands the root to bind. bind resolves eleven views by id in a fixed order and
 * throws at the first id it cannot find, naming it. The root is obtained by a cast and stored both
 * as rootView and as multipleStatusView, while the swipe refresh layout is a descendant found by
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * 真实高质量按摩师
 */
public final class ActivityRealHighQualityMassagistBinding implements ViewBinding {
    /**
     * The top of the inflated tree, typed as MultipleStatusView so getRoot returns it without a
     * cast.
     */
    @NonNull
    private final MultipleStatusView rootView;

    @NonNull
    public final AppCompatButton btnCloseDbz;

    @NonNull
    public final AppCompatButton btnOpenDbz;

    @NonNull
    public final ConstraintLayout clBottomView;

    @NonNull
    public final ConstraintLayout clDbzCloseView;

    @NonNull
    public final ConstraintLayout clDbzOpenTitleView;

    @NonNull
    public final ConstraintLayout clDbzOpenView;

    @NonNull
    public final LinearLayoutCompat llDbzCityFiltrate;

    /**
     * The same object as rootView, since bind fills it by casting the root instead of searching by
     * id.
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView rvDbzDescription;

    @NonNull
    public final RecyclerView rvDbzMassagist;

    /**
     * A descendant of the root, found by id, so a layout without swipe_refresh_layout fails in
     * bind.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvDbzOrderStatistics;

    /**
     * Private; only bind constructs instances, after each view has been found.
     */
    private ActivityRealHighQualityMassagistBinding(@NonNull MultipleStatusView rootView,
            @NonNull AppCompatButton btnCloseDbz, @NonNull AppCompatButton btnOpenDbz,
            @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clDbzCloseView,
            @NonNull ConstraintLayout clDbzOpenTitleView, @NonNull ConstraintLayout clDbzOpenView,
            @NonNull LinearLayoutCompat llDbzCityFiltrate,
            @NonNull MultipleStatusView multipleStatusView,
            @NonNull RecyclerView rvDbzDescription, @NonNull RecyclerView rvDbzMassagist,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull AppCompatTextView tvDbzOrderStatistics) {
    this.rootView = rootView;
    this.btnCloseDbz = btnCloseDbz;
    this.btnOpenDbz = btnOpenDbz;
    this.clBottomView = clBottomView;
    this.clDbzCloseView = clDbzCloseView;
    this.clDbzOpenTitleView = clDbzOpenTitleView;
    this.clDbzOpenView = clDbzOpenView;
    this.llDbzCityFiltrate = llDbzCityFiltrate;
    this.multipleStatusView = multipleStatusView;
    this.rvDbzDescription = rvDbzDescription;
    this.rvDbzMassagist = rvDbzMassagist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDbzOrderStatistics = tvDbzOrderStatistics;
  }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attach, so the caller decides where the returned root goes.
     */
    @NonNull
    public static ActivityRealHighQualityMassagistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealHighQualityMassagistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the call returns the layout root; the parent, if given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_real_high_quality_massagist, parent, false);
        // Manual attach; with attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealHighQualityMassagistBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the error path knows which id failed.
        int id;
        // Any failed lookup breaks to the throw after this block; success leaves through the
        // return inside it.
        missingId: {
            // Order matters only for reporting: when several views are missing, the first one here
            // (btn_close_dbz before btn_open_dbz, and so on) is named.
            id = R.id.btn_close_dbz;
            AppCompatButton btnCloseDbz = rootView.findViewById(id);
            if (btnCloseDbz == null) {
                break missingId;
            }

            id = R.id.btn_open_dbz;
            AppCompatButton btnOpenDbz = rootView.findViewById(id);
            if (btnOpenDbz == null) {
                break missingId;
            }

            id = R.id.cl_bottom_view;
            ConstraintLayout clBottomView = rootView.findViewById(id);
            if (clBottomView == null) {
                break missingId;
            }

            id = R.id.cl_dbz_close_view;
            ConstraintLayout clDbzCloseView = rootView.findViewById(id);
            if (clDbzCloseView == null) {
                break missingId;
            }

            id = R.id.cl_dbz_open_title_view;
            ConstraintLayout clDbzOpenTitleView = rootView.findViewById(id);
            if (clDbzOpenTitleView == null) {
                break missingId;
            }

            id = R.id.cl_dbz_open_view;
            ConstraintLayout clDbzOpenView = rootView.findViewById(id);
            if (clDbzOpenView == null) {
                break missingId;
            }

            id = R.id.ll_dbz_city_filtrate;
            LinearLayoutCompat llDbzCityFiltrate = rootView.findViewById(id);
            if (llDbzCityFiltrate == null) {
                break missingId;
            }

            // The root is taken by cast with no id check; a root of another type throws
            // ClassCastException here.
            MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

            id = R.id.rv_dbz_description;
            RecyclerView rvDbzDescription = rootView.findViewById(id);
            if (rvDbzDescription == null) {
                break missingId;
            }

            id = R.id.rv_dbz_massagist;
            RecyclerView rvDbzMassagist = rootView.findViewById(id);
            if (rvDbzMassagist == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_dbz_order_statistics;
            AppCompatTextView tvDbzOrderStatistics = rootView.findViewById(id);
            if (tvDbzOrderStatistics == null) {
                break missingId;
            }

            // Runs only when every lookup above returned a view.
            return new ActivityRealHighQualityMassagistBinding((MultipleStatusView) rootView,
                    btnCloseDbz, btnOpenDbz, clBottomView, clDbzCloseView, clDbzOpenTitleView,
                    clDbzOpenView, llDbzCityFiltrate, multipleStatusView, rvDbzDescription,
                    rvDbzMassagist, swipeRefreshLayout, tvDbzOrderStatistics);
        }
        // Converts the numeric id that failed into its resource name, so the message below is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time so that a layout lacking a required view fails at once, not at a
        // later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
