/*
 * Binds the popularize screen. activity_massagist_popularize is inflated with a ConstraintLayout
 * root, and bind finds a search field, a title row, a RecyclerView, a SwipeRefreshLayout and a
 * description text by ID, storing them as public final fields. Unlike the status-view screens,
 * this binding keeps the root only in rootView and exposes it through getRoot.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class ActivityMassagistPopularizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayoutCompat llTitleView;

  @NonNull
  public final RecyclerView rvPopularizeMassagist;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvPopularizeDescription;

  private ActivityMassagistPopularizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull LinearLayoutCompat llTitleView,
      @NonNull RecyclerView rvPopularizeMassagist, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvPopularizeDescription) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llTitleView = llTitleView;
    this.rvPopularizeMassagist = rvPopularizeMassagist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPopularizeDescription = tvPopularizeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistPopularizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistPopularizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToRoot is false so the call
    // returns the root that bind expects.
    View root = inflater.inflate(R.layout.activity_massagist_popularize, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistPopularizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id naming that view;
    // for example, if et_search is missing, none of the other four IDs are checked.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_title_view;
      LinearLayoutCompat llTitleView = rootView.findViewById(id);
      if (llTitleView == null) {
        break missingId;
      }

      id = R.id.rv_popularize_massagist;
      RecyclerView rvPopularizeMassagist = rootView.findViewById(id);
      if (rvPopularizeMassagist == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // findViewById matches at any depth below the root, so these views need not be direct
      // children of the ConstraintLayout.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_popularize_description;
      AppCompatTextView tvPopularizeDescription = rootView.findViewById(id);
      if (tvPopularizeDescription == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a missing child is reported
      // by name before a wrong root type could throw ClassCastException.
      return new ActivityMassagistPopularizeBinding((ConstraintLayout) rootView, etSearch,
          llTitleView, rvPopularizeMassagist, swipeRefreshLayout, tvPopularizeDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking one of these IDs fails at bind time rather
    // than yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
