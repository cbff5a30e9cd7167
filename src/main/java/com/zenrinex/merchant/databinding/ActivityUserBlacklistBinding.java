/*
 * Binds the user blacklist layout: a MultipleStatusView, a list and a SwipeRefreshLayout under a
 * LinearLayoutCompat root. inflate creates the tree and passes it to bind. bind finds the three
 * children by ID in that order and throws NullPointerException naming the first absent one, so
 * each field of a returned binding is non-null.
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

public final class ActivityUserBlacklistBinding implements ViewBinding {
  /**
   * Set from a cast in bind that runs only after the three lookups succeed. A root that is not a
   * LinearLayoutCompat causes ClassCastException at that point.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvUserBlacklist;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityUserBlacklistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvUserBlacklist,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvUserBlacklist = rvUserBlacklist;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only for layout params and is attached manually afterwards.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBlacklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup decides the error when several views are missing; for example, if both
      // the status view and the list are absent, only multiple_status_view is reported.
      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rv_user_blacklist;
      RecyclerView rvUserBlacklist = (RecyclerView) rootView.findViewById(id);
      if (rvUserBlacklist == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityUserBlacklistBinding((LinearLayoutCompat) rootView, multipleStatusView,
          rvUserBlacklist, swipeRefreshLayout);
    }
    // Reached only through a break, with id still set to the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
