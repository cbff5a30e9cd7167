/*
 * Binds the activity_order_recorded layout, a LinearLayoutCompat root with seven children that
 * bind looks up by id. They are three inner LinearLayoutCompats, a status view, a divider-like
 * View, a refresh layout and a list. inflate creates the tree and passes the root to bind, so any
 * binding it returns has all seven children non-null. A missing child stops bind with a
 * NullPointerException carrying its resource name. Unlike the layouts whose root is the status
 * view, multipleStatusView here is a child found by id.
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

public final class ActivityOrderRecordedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llProceedsAccount;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llTopView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View popupwindowLine;

  @NonNull
  public final RecyclerView rvSeparateAccountingDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityOrderRecordedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llProceedsAccount, @NonNull LinearLayoutCompat llSearch,
      @NonNull LinearLayoutCompat llTopView, @NonNull MultipleStatusView multipleStatusView,
      @NonNull View popupwindowLine, @NonNull RecyclerView rvSeparateAccountingDetails,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llProceedsAccount = llProceedsAccount;
    this.llSearch = llSearch;
    this.llTopView = llTopView;
    this.multipleStatusView = multipleStatusView;
    this.popupwindowLine = popupwindowLine;
    this.rvSeparateAccountingDetails = rvSeparateAccountingDetails;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRecordedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRecordedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params. Attaching is done afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_recorded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRecordedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Views are checked in field order, and the first null ends the block, so later views are
      // never looked up.
      id = R.id.ll_proceeds_account;
      LinearLayoutCompat llProceedsAccount = rootView.findViewById(id);
      if (llProceedsAccount == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayoutCompat llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.popupwindow_line;
      // For the typed lookups above, a view of the wrong class under that id would fail with
      // ClassCastException at assignment. Here any View type matches, so only its presence is
      // checked.
      View popupwindowLine = rootView.findViewById(id);
      if (popupwindowLine == null) {
        break missingId;
      }

      id = R.id.rv_separate_accounting_details;
      RecyclerView rvSeparateAccountingDetails = rootView.findViewById(id);
      if (rvSeparateAccountingDetails == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat. Otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new ActivityOrderRecordedBinding((LinearLayoutCompat) rootView, llProceedsAccount,
          llSearch, llTopView, multipleStatusView, popupwindowLine, rvSeparateAccountingDetails,
          swipeRefreshLayout);
    }
    // This line is reached only through a break, so id holds the id of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
