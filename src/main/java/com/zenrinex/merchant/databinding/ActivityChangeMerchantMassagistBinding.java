/*
 * Inflates the change-massagist list layout and exposes its status view, two recycler views and
 * swipe-refresh container as final typed fields. inflate builds the tree and optionally attaches
 * it, then bind checks that all four views exist and wraps the LinearLayoutCompat root; otherwise
 * it throws with the name of the first missing id.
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

public final class ActivityChangeMerchantMassagistBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayoutCompat, so a layout with another top
   * element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvChangeMerchantMassagist;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityChangeMerchantMassagistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView rvChangeMerchantMassagist, @NonNull RecyclerView rvTitle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvChangeMerchantMassagist = rvChangeMerchantMassagist;
    this.rvTitle = rvTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMerchantMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMerchantMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only supplies layout parameters; the manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_merchant_massagist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order status view, list, title list, refresh layout, and the first
   * null stops the search.
   */
  @NonNull
  public static ActivityChangeMerchantMassagistBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rv_change_merchant_massagist;
      RecyclerView rvChangeMerchantMassagist = rootView.findViewById(id);
      if (rvChangeMerchantMassagist == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only reached when all four lookups returned a view, so every field passed here is
      // non-null.
      return new ActivityChangeMerchantMassagistBinding((LinearLayoutCompat) rootView,
          multipleStatusView, rvChangeMerchantMassagist, rvTitle, swipeRefreshLayout);
    }
    // Converts the failing id into its resource name, for example one ending in
    // id/swipe_refresh_layout, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
