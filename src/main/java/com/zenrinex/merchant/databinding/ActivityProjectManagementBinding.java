/*
 * Wraps the views of the activity_project_management layout in typed, final fields so callers
 * reach each one without their own lookups. A caller either calls inflate, which inflates the
 * layout detached and passes the new root to bind, or calls bind on a tree it already has. bind
 * looks up each required id in a fixed order and stops at the first one it cannot find, throwing
 * an exception that carries that id's resource name. An instance is built only when every lookup
 * succeeds. The layout root is a SwipeRefreshLayout, and the same object is returned by getRoot
 * and held in the swipeRefreshLayout field.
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
import com.zenrinex.merchant.widget.RoundImageView;

/**
 * All fields are final and set once in the private constructor, and bind is the only caller of
 * that constructor, so every instance holds a non-null reference for each view.
 */
public final class ActivityProjectManagementBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; it keeps the concrete SwipeRefreshLayout type
     * so callers need no cast.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat llProjectSort;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RoundImageView rivSampleProjectImage;

    @NonNull
    public final RecyclerView rvProjectManagement;

    /**
     * The same object as rootView: bind gets it by casting the root, not by an id lookup.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvCreationDiscountsService;

    @NonNull
    public final AppCompatTextView tvCreationNormalService;

    @NonNull
    public final AppCompatTextView tvDiscountsServiceText;

    @NonNull
    public final AppCompatTextView tvDiscountsServiceTips1;

    @NonNull
    public final AppCompatTextView tvDiscountsServiceTips2;

    @NonNull
    public final AppCompatTextView tvProjectSort;

    @NonNull
    public final AppCompatTextView tvProjectStatus;

    @NonNull
    public final AppCompatTextView tvSampleProjectName;

    @NonNull
    public final AppCompatTextView tvSampleProjectPrice;

    @NonNull
    public final AppCompatTextView tvSampleProjectTime;

    @NonNull
    public final AppCompatTextView tvSeeSample;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private ActivityProjectManagementBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View line,
            @NonNull LinearLayoutCompat llProjectSort, @NonNull MultipleStatusView multipleStatusView,
            @NonNull RoundImageView rivSampleProjectImage, @NonNull RecyclerView rvProjectManagement,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull AppCompatTextView tvCreationDiscountsService,
            @NonNull AppCompatTextView tvCreationNormalService,
            @NonNull AppCompatTextView tvDiscountsServiceText,
            @NonNull AppCompatTextView tvDiscountsServiceTips1,
            @NonNull AppCompatTextView tvDiscountsServiceTips2,
            @NonNull AppCompatTextView tvProjectSort, @NonNull AppCompatTextView tvProjectStatus,
            @NonNull AppCompatTextView tvSampleProjectName,
            @NonNull AppCompatTextView tvSampleProjectPrice,
            @NonNull AppCompatTextView tvSampleProjectTime,
            @NonNull AppCompatTextView tvSeeSample) {
    this.rootView = rootView;
    this.line = line;
    this.llProjectSort = llProjectSort;
    this.multipleStatusView = multipleStatusView;
    this.rivSampleProjectImage = rivSampleProjectImage;
    this.rvProjectManagement = rvProjectManagement;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCreationDiscountsService = tvCreationDiscountsService;
    this.tvCreationNormalService = tvCreationNormalService;
    this.tvDiscountsServiceText = tvDiscountsServiceText;
    this.tvDiscountsServiceTips1 = tvDiscountsServiceTips1;
    this.tvDiscountsServiceTips2 = tvDiscountsServiceTips2;
    this.tvProjectSort = tvProjectSort;
    this.tvProjectStatus = tvProjectStatus;
    this.tvSampleProjectName = tvSampleProjectName;
    this.tvSampleProjectPrice = tvSampleProjectPrice;
    this.tvSampleProjectTime = tvSampleProjectTime;
    this.tvSeeSample = tvSeeSample;
  }

    /**
     * Narrows the ViewBinding return type to SwipeRefreshLayout, so the result can be used as that
     * type directly.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's layout_* XML attributes are not resolved against
     * any container and nothing is attached.
     */
    @NonNull
    public static ActivityProjectManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true, so inflate returns the
        // layout root itself and not the parent; the parent is still passed so that layout params
        // suited to that container are built for the root.
        View root = inflater.inflate(R.layout.activity_project_management, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true, parent must be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Sends the fresh root through the same lookups as a caller-supplied view, so both paths
        // follow one set of rules.
        return bind(root);
    }

    @NonNull
    public static ActivityProjectManagementBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, and the block ends in a
        // return, so the code after it runs only on a failure.
        missingId: {
            // Lookups run in a fixed order, and only the first missing id is reported; if both
            // line and ll_project_sort were absent, the message would name line alone.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_project_sort;
            LinearLayoutCompat llProjectSort = rootView.findViewById(id);
            if (llProjectSort == null) {
                break missingId;
            }

            id = R.id.multiple_status_view;
            MultipleStatusView multipleStatusView = rootView.findViewById(id);
            if (multipleStatusView == null) {
                break missingId;
            }

            id = R.id.riv_sample_project_image;
            RoundImageView rivSampleProjectImage = rootView.findViewById(id);
            if (rivSampleProjectImage == null) {
                break missingId;
            }

            id = R.id.rv_project_management;
            RecyclerView rvProjectManagement = rootView.findViewById(id);
            if (rvProjectManagement == null) {
                break missingId;
            }

            // No lookup is needed because the root itself is the SwipeRefreshLayout; if the
            // layout's root were another type, this cast would throw ClassCastException instead of
            // the missing-view error.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tv_creation_discounts_service;
            AppCompatTextView tvCreationDiscountsService = rootView.findViewById(id);
            if (tvCreationDiscountsService == null) {
                break missingId;
            }

            id = R.id.tv_creation_normal_service;
            AppCompatTextView tvCreationNormalService = rootView.findViewById(id);
            if (tvCreationNormalService == null) {
                break missingId;
            }

            id = R.id.tv_discounts_service_text;
            AppCompatTextView tvDiscountsServiceText = rootView.findViewById(id);
            if (tvDiscountsServiceText == null) {
                break missingId;
            }

            id = R.id.tv_discounts_service_tips_1;
            AppCompatTextView tvDiscountsServiceTips1 = rootView.findViewById(id);
            if (tvDiscountsServiceTips1 == null) {
                break missingId;
            }

            id = R.id.tv_discounts_service_tips_2;
            AppCompatTextView tvDiscountsServiceTips2 = rootView.findViewById(id);
            if (tvDiscountsServiceTips2 == null) {
                break missingId;
            }

            id = R.id.tv_project_sort;
            AppCompatTextView tvProjectSort = rootView.findViewById(id);
            if (tvProjectSort == null) {
                break missingId;
            }

            id = R.id.tv_project_status;
            AppCompatTextView tvProjectStatus = rootView.findViewById(id);
            if (tvProjectStatus == null) {
                break missingId;
            }

            id = R.id.tv_sample_project_name;
            AppCompatTextView tvSampleProjectName = rootView.findViewById(id);
            if (tvSampleProjectName == null) {
                break missingId;
            }

            id = R.id.tv_sample_project_price;
            AppCompatTextView tvSampleProjectPrice = rootView.findViewById(id);
            if (tvSampleProjectPrice == null) {
                break missingId;
            }

            id = R.id.tv_sample_project_time;
            AppCompatTextView tvSampleProjectTime = rootView.findViewById(id);
            if (tvSampleProjectTime == null) {
                break missingId;
            }

            id = R.id.tv_see_sample;
            AppCompatTextView tvSeeSample = rootView.findViewById(id);
            if (tvSeeSample == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; the root is passed twice, as rootView
            // and as swipeRefreshLayout.
            return new ActivityProjectManagementBinding((SwipeRefreshLayout) rootView, line,
                    llProjectSort, multipleStatusView, rivSampleProjectImage, rvProjectManagement,
                    swipeRefreshLayout, tvCreationDiscountsService, tvCreationNormalService,
                    tvDiscountsServiceText, tvDiscountsServiceTips1, tvDiscountsServiceTips2,
                    tvProjectSort, tvProjectStatus, tvSampleProjectName, tvSampleProjectPrice,
                    tvSampleProjectTime, tvSeeSample);
        }
        // Turns the numeric id into its resource name, such as
        // "com.zenrinex.merchant:id/tv_see_sample", so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, with the exact id named, means a layout that lacks a view is caught at
        // bind time rather than later, when a field would be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
