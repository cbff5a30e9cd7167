/*
 * Binds the certification list layout to typed fields. The inflate overloads build the tree from
 * R.layout.activity_massagist_certification_list and pass it to bind. bind uses the root itself,
 * cast to MultipleStatusView, and looks up one required RecyclerView. If that RecyclerView is
 * absent, bind throws an exception naming its ID.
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

public final class ActivityMassagistCertificationListBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvMassagistCertification;

  private ActivityMassagistCertificationListBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView rvMassagistCertification) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvMassagistCertification = rvMassagistCertification;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistCertificationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistCertificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here, so the addView below is the only place the root joins the parent.
    // Passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_massagist_certification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistCertificationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root of the wrong type fails with ClassCastException before any
      // lookup.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_massagist_certification;
      RecyclerView rvMassagistCertification = rootView.findViewById(id);
      if (rvMassagistCertification == null) {
        break missingId;
      }

      return new ActivityMassagistCertificationListBinding((MultipleStatusView) rootView,
          multipleStatusView, rvMassagistCertification);
    }
    // By this point id can only be R.id.rv_massagist_certification, the one lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
