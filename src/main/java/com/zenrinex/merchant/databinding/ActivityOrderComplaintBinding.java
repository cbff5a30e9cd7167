/*
 * Binds the activity_order_complaint layout, a MultipleStatusView root that holds a refreshable
 * list. inflate builds the tree, and bind checks for the RecyclerView and SwipeRefreshLayout
 * children before creating the binding. The binding exposes the root twice, as getRoot() and as
 * multipleStatusView, so both name the same view.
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

public final class ActivityOrderComplaintBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvOrderComplaint;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityOrderComplaintBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvOrderComplaint,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvOrderComplaint = rvOrderComplaint;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComplaintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // The root is the status view, so it is cast rather than looked up. A root of another type
      // throws ClassCastException here. Every break below comes after an assignment to id, so the
      // error message always has an id to resolve.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      // The list is checked before the refresh layout, so if both are missing the message names
      // rv_order_complaint.
      id = R.id.rv_order_complaint;
      RecyclerView rvOrderComplaint = rootView.findViewById(id);
      if (rvOrderComplaint == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so both children are non-null in the binding.
      return new ActivityOrderComplaintBinding((MultipleStatusView) rootView, multipleStatusView,
          rvOrderComplaint, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
