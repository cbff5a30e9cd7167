/*
 * Inflates the city-management layout and holds final, typed references to its search field and
 * button, two batch-action containers, search-hint container, status view, city list and
 * swipe-refresh container. inflate builds the tree and attaches it by hand when asked, then bind
 * looks up all eight views by id. Only when every lookup succeeds does it wrap the
 * LinearLayoutCompat root in a binding; otherwise it throws an exception naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * The private constructor means bind is the only way to obtain an instance, and all fields stay
 * fixed after that.
 */
public final class ActivityCityManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayoutCompat, so the layout's top element
   * must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayoutCompat llBatchOpen;

  @NonNull
  public final LinearLayoutCompat llBatchRenewal;

  @NonNull
  public final LinearLayoutCompat llSearchHint;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  private ActivityCityManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etSearch, @NonNull LinearLayoutCompat llBatchOpen,
      @NonNull LinearLayoutCompat llBatchRenewal, @NonNull LinearLayoutCompat llSearchHint,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvCity,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llBatchOpen = llBatchOpen;
    this.llBatchRenewal = llBatchRenewal;
    this.llSearchHint = llSearchHint;
    this.multipleStatusView = multipleStatusView;
    this.rvCity = rvCity;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attaching, so the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater derive layout parameters from
    // parent; the addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_city_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in declaration order and gives up at the first absent one. If rv_city is
   * missing, the search field, three containers and status view are found, id is left at
   * R.id.rv_city, and the refresh layout and search button are never looked up.
   */
  @NonNull
  public static ActivityCityManageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      // findViewById checks the root and its descendants for this id and returns null when none
      // matches, which triggers the break.
      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_batch_open;
      LinearLayoutCompat llBatchOpen = rootView.findViewById(id);
      if (llBatchOpen == null) {
        break missingId;
      }

      id = R.id.ll_batch_renewal;
      LinearLayoutCompat llBatchRenewal = rootView.findViewById(id);
      if (llBatchRenewal == null) {
        break missingId;
      }

      id = R.id.ll_search_hint;
      LinearLayoutCompat llSearchHint = rootView.findViewById(id);
      if (llSearchHint == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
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

      // All eight views are non-null at this point, so the non-null contract of every field holds.
      return new ActivityCityManageBinding((LinearLayoutCompat) rootView, etSearch, llBatchOpen,
          llBatchRenewal, llSearchHint, multipleStatusView, rvCity, swipeRefreshLayout, tvSearch);
    }
    // Converts the failing id to its resource name, such as one ending in id/rv_city, and raises a
    // NullPointerException that carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
