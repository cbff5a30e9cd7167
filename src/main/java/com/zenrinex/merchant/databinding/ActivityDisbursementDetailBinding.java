/*
 * Holds typed references to the views of the disbursement-detail layout: a LinearLayoutCompat, a
 * MultipleStatusView, a plain View, a RecyclerView and a SwipeRefreshLayout. Inflating through
 * either inflate overload ends in bind. bind finds each view by id and throws a
 * NullPointerException naming the first missing one, so every public field of a returned binding
 * is non-null. The root is a LinearLayoutCompat, returned by getRoot.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityDisbursementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Declared as plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View popupwindowLine;

  @NonNull
  public final RecyclerView rvDisbursementDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityDisbursementDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSearch, @NonNull MultipleStatusView multipleStatusView,
      @NonNull View popupwindowLine, @NonNull RecyclerView rvDisbursementDetail,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.multipleStatusView = multipleStatusView;
    this.popupwindowLine = popupwindowLine;
    this.rvDisbursementDetail = rvDisbursementDetail;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisbursementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisbursementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disbursement_detail, parent, false);
    if (attachToParent) {
      // Attaching here rather than in inflate keeps root as the layout root; with attachToParent
      // true the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisbursementDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss; id always holds the id being looked
    // up, so after the break it names that miss.
    missingId: {
      id = R.id.ll_search;
      LinearLayoutCompat llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.popupwindow_line;
      View popupwindowLine = rootView.findViewById(id);
      if (popupwindowLine == null) {
        break missingId;
      }

      id = R.id.rv_disbursement_detail;
      RecyclerView rvDisbursementDetail = rootView.findViewById(id);
      if (rvDisbursementDetail == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityDisbursementDetailBinding((LinearLayoutCompat) rootView, llSearch,
          multipleStatusView, popupwindowLine, rvDisbursementDetail, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
