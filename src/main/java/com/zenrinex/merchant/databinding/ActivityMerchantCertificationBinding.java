/*
 * Binds the merchant certification screen. activity_merchant_certification is inflated with a
 * MultipleStatusView root, and bind requires one RecyclerView, rv_merchant_certification, below
 * it. getRoot and multipleStatusView return the same root object.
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

public final class  ActivityMerchantCertificationBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvMerchantCertification;

  private ActivityMerchantCertificationBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView rvMerchantCertification) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvMerchantCertification = rvMerchantCertification;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchant_certification, parent, false);
    // Attaching is separate from inflation so that the root, not the parent, reaches bind;
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantCertificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root of another type throws ClassCastException before the
      // RecyclerView lookup.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_merchant_certification;
      RecyclerView rvMerchantCertification = rootView.findViewById(id);
      // A null here means no view with this ID exists anywhere below the root, and control jumps
      // to the throw with id still set to it.
      if (rvMerchantCertification == null) {
        break missingId;
      }

      return new ActivityMerchantCertificationBinding((MultipleStatusView) rootView,
          multipleStatusView, rvMerchantCertification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
