/*
 * Binds the views of the activity_recruitment_massagist layout to typed final fields. inflate
 * inflates the layout unattached, attaches it when asked, and passes the root to bind. bind finds
 * eight views by id in a fixed order, breaks to a single throw at the first id that is absent, and
 * reports that id's resource name. The ConstraintLayout root is kept only as rootView; the status
 * view and the swipe refresh layout are both descendants found by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityRecruitmentMassagistBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatImageView ivCityIcon;

    /**
     * Typed as a text view, so the view with id iv_city_text must be an AppCompatTextView; any
     * other type fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final AppCompatTextView ivCityText;

    @NonNull
    public final LinearLayoutCompat llImportantExplanation;

    /**
     * Found by id under the root, not taken from the root itself, so the layout must contain
     * multiple_status_view as a descendant.
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView rvRecruitmentMassagist;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvSearch;

    /**
     * Private; bind supplies each view only after checking that it is not null.
     */
    private ActivityRecruitmentMassagistBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivCityIcon,
            @NonNull AppCompatTextView ivCityText,
            @NonNull LinearLayoutCompat llImportantExplanation,
            @NonNull MultipleStatusView multipleStatusView,
            @NonNull RecyclerView rvRecruitmentMassagist,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCityIcon = ivCityIcon;
    this.ivCityText = ivCityText;
    this.llImportantExplanation = llImportantExplanation;
    this.multipleStatusView = multipleStatusView;
    this.rvRecruitmentMassagist = rvRecruitmentMassagist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitmentMassagistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitmentMassagistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root; attaching, if
        // requested, happens on the next line, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_recruitment_massagist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitmentMassagistBinding bind(@NonNull View rootView) {
        // Tracks the current id so that the error path can report it.
        int id;
        // Each missing view breaks out of this block to the throw; the return at its end is
        // reached only when all views were found.
        missingId: {
            // Lookups follow this order, so the reported id is the first missing one; with
            // et_search and tv_search both absent, et_search is named.
            id = R.id.et_search;
            AppCompatEditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_city_icon;
            AppCompatImageView ivCityIcon = rootView.findViewById(id);
            if (ivCityIcon == null) {
                break missingId;
            }

            id = R.id.iv_city_text;
            AppCompatTextView ivCityText = rootView.findViewById(id);
            if (ivCityText == null) {
                break missingId;
            }

            id = R.id.ll_important_explanation;
            LinearLayoutCompat llImportantExplanation = rootView.findViewById(id);
            if (llImportantExplanation == null) {
                break missingId;
            }

            id = R.id.multiple_status_view;
            MultipleStatusView multipleStatusView = rootView.findViewById(id);
            if (multipleStatusView == null) {
                break missingId;
            }

            id = R.id.rv_recruitment_massagist;
            RecyclerView rvRecruitmentMassagist = rootView.findViewById(id);
            if (rvRecruitmentMassagist == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_search;
            AppCompatTextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here; if the layout's root had another type,
            // this would throw ClassCastException.
            return new ActivityRecruitmentMassagistBinding((ConstraintLayout) rootView, etSearch,
                    ivCityIcon, ivCityText, llImportantExplanation, multipleStatusView,
                    rvRecruitmentMassagist, swipeRefreshLayout, tvSearch);
        }
        // Looks up the resource name for the id that failed, to make the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
