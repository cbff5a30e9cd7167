/*
 * Wraps the fragment_refund_management layout, a MultipleStatusView root holding a RecyclerView
 * and a SwipeRefreshLayout, in a binding with final typed fields. Both inflate overloads pass the
 * inflated root to bind, which casts it, looks up the two children by ID, and builds the binding
 * only if both are present; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class FragmentRefundManagementBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * Filled from the cast root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvRefundManagement;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRefundManagementBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvRefundManagement,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvRefundManagement = rvRefundManagement;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so adding to parent happens explicitly below; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refund_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before either child is searched. No break comes before the first id assignment, so id is
      // always set when the error path reads it.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_refund_management;
      // findViewById searches the root and all its descendants, so the list is found wherever it
      // is nested.
      RecyclerView rvRefundManagement = rootView.findViewById(id);
      if (rvRefundManagement == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentRefundManagementBinding((MultipleStatusView) rootView,
          multipleStatusView, rvRefundManagement, swipeRefreshLayout);
    }
    // For example, a missing rv_refund_management yields a message ending in
    // "com.zenrinex.merchant:id/rv_refund_management".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
