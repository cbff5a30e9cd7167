/*
 * Binds the sign-info layout: a search area (container, input, two icons, a text), a list, a
 * SwipeRefreshLayout and a MultipleStatusView, under a LinearLayoutCompat root. inflate builds the
 * tree and hands it to bind. bind looks up the eight children by ID in field order and throws
 * NullPointerException naming the first one missing. A binding is only ever returned with every
 * reference filled in.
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

public final class ActivitySignInfoBinding implements ViewBinding {
  /**
   * bind casts to LinearLayoutCompat only after all eight lookups succeed. A root of another type
   * therefore fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivCircleBadSymbol;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  /**
   * This status view is a child found by ID, not the root, unlike the sample project binding. It
   * is therefore a different object from getRoot().
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvSignInfo;

  /**
   * bind checks only that each of these views exists somewhere under the root. It does not check
   * how they are nested relative to one another.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  private ActivitySignInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clSearch, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivCircleBadSymbol, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvSignInfo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivCircleBadSymbol = ivCircleBadSymbol;
    this.ivSearchIcon = ivSearchIcon;
    this.multipleStatusView = multipleStatusView;
    this.rvSignInfo = rvSignInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's top view; attaching happens
    // separately below. Calling with a null parent and attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sign_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id before searching, so the error code after the block can always name
      // the lookup that failed.
      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = (AppCompatEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_circle_bad_symbol;
      AppCompatImageView ivCircleBadSymbol = (AppCompatImageView) rootView.findViewById(id);
      if (ivCircleBadSymbol == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // A lookup like the others: if this ID is absent, bind throws even though the root itself
      // was found.
      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rv_sign_info;
      RecyclerView rvSignInfo = (RecyclerView) rootView.findViewById(id);
      if (rvSignInfo == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = (AppCompatTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found.
      return new ActivitySignInfoBinding((LinearLayoutCompat) rootView, clSearch, etSearch,
          ivCircleBadSymbol, ivSearchIcon, multipleStatusView, rvSignInfo, swipeRefreshLayout,
          tvSearch);
    }
    // Converts the numeric ID to its full resource name for the message, e.g. a name ending in
    // id/rv_sign_info when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
