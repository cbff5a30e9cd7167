/*
 * Binds the activity_order_log layout, whose MultipleStatusView root holds a single RecyclerView.
 * bind casts the root and looks up the list. It then either returns a binding with both views or
 * throws a NullPointerException that names the missing id.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityOrderLogBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvOrderLog;

  private ActivityOrderLogBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvOrderLog) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvOrderLog = rvOrderLog;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // The root is cast, not looked up, because it also serves as the status view. A root of any
      // other type throws ClassCastException here.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_order_log;
      RecyclerView rvOrderLog = rootView.findViewById(id);
      // With only one required child, this check is the only path to the exception below.
      if (rvOrderLog == null) {
        break missingId;
      }

      return new ActivityOrderLogBinding((MultipleStatusView) rootView, multipleStatusView,
          rvOrderLog);
    }
    // id is always set at this point, because the only break comes after the assignment to the
    // list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
