/*
 * Binds the batch-open-and-renewal-city layout, rooted at a MultipleStatusView, to typed fields
 * for a bottom ConstraintLayout, two divider views, a title row, a RecyclerView, a
 * SwipeRefreshLayout and two text views. inflate creates the layout and passes its root to bind.
 * bind looks up each child by id and reuses the cast root as multipleStatusView. The private
 * constructor runs only after all eight lookups succeed; otherwise a NullPointerException names
 * the first missing id.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityBatchOpenAndRenewalCityBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final ConstraintLayout clBottomView;

  /**
   * line1 and line2 are typed as plain View, so a view of any type under those ids passes.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat llTitleView;

  /**
   * The same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvSelectedCity;

  @NonNull
  public final AppCompatTextView tvSettle;

  /**
   * Only bind calls this constructor, once every lookup has returned non-null, so each field is
   * set once and never null.
   */
  private ActivityBatchOpenAndRenewalCityBinding(@NonNull MultipleStatusView rootView,
      @NonNull ConstraintLayout clBottomView, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayoutCompat llTitleView, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView rvCity, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvSelectedCity, @NonNull AppCompatTextView tvSettle) {
    this.rootView = rootView;
    this.clBottomView = clBottomView;
    this.line1 = line1;
    this.line2 = line2;
    this.llTitleView = llTitleView;
    this.multipleStatusView = multipleStatusView;
    this.rvCity = rvCity;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSelectedCity = tvSelectedCity;
    this.tvSettle = tvSettle;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchOpenAndRenewalCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchOpenAndRenewalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params, since attachment is always false here. Adding
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_batch_open_and_renewal_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchOpenAndRenewalCityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookups follow alphabetical id order, with the root cast between ll_title_view and rv_city.
    // When several ids are absent, only the first in this order, starting at cl_bottom_view, is
    // named in the exception.
    missingId: {
      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = rootView.findViewById(id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_title_view;
      LinearLayoutCompat llTitleView = rootView.findViewById(id);
      if (llTitleView == null) {
        break missingId;
      }

      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      // The view under swipe_refresh_layout must be a SwipeRefreshLayout or a subclass; otherwise
      // the implicit cast of findViewById's result throws ClassCastException.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_selected_city;
      AppCompatTextView tvSelectedCity = rootView.findViewById(id);
      if (tvSelectedCity == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      AppCompatTextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
        break missingId;
      }

      return new ActivityBatchOpenAndRenewalCityBinding((MultipleStatusView) rootView, clBottomView,
          line1, line2, llTitleView, multipleStatusView, rvCity, swipeRefreshLayout,
          tvSelectedCity, tvSettle);
    }
    // For example, a layout with every view but tv_settle leaves id at R.id.tv_settle, and the
    // message ends with a name ending in id/tv_settle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
