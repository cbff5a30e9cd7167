/*
 * Gives typed access to the single RecyclerView in the activity_account_central layout, whose root
 * must be a LinearLayoutCompat. Both inflate overloads funnel into bind, which looks the child up
 * by id and throws a NullPointerException naming the id when it is absent.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class ActivityAccountCentralBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvAccountCentral;

  private ActivityAccountCentralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvAccountCentral) {
    this.rootView = rootView;
    this.rvAccountCentral = rvAccountCentral;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the inflated root itself, which bind has already cast to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ActivityAccountCentralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCentralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach on would return the parent rather than the layout's root, so attaching
    // is left to addView below and bind always receives the root.
    View root = inflater.inflate(R.layout.activity_account_central, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCentralBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_account_central;
      RecyclerView rvAccountCentral = rootView.findViewById(id);
      if (rvAccountCentral == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing child is reported as a NullPointerException
      // even when the root is also of the wrong class.
      return new ActivityAccountCentralBinding((LinearLayoutCompat) rootView, rvAccountCentral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
