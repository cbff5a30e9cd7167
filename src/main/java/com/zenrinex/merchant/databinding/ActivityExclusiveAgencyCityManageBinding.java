/*
 * Holds typed references to the views of the exclusive-agency-city management layout: a
 * ConstraintLayout, a LinearLayoutCompat, five AppCompatTextViews, and the MultipleStatusView that
 * forms the layout's root. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by id and throws a NullPointerException naming the first one missing, so a
 * returned binding holds no nulls. getRoot and the public multipleStatusView field return the same
 * root object.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityExclusiveAgencyCityManageBinding implements ViewBinding {
  /**
   * bind casts the incoming root to MultipleStatusView, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final LinearLayoutCompat llCityView;

  /**
   * Refers to the root itself rather than to a child found by id.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvOpenAnnualFee;

  @NonNull
  public final AppCompatTextView tvOpenCity;

  @NonNull
  public final AppCompatTextView tvOpenStatus;

  @NonNull
  public final AppCompatTextView tvRenewal;

  private ActivityExclusiveAgencyCityManageBinding(@NonNull MultipleStatusView rootView,
      @NonNull ConstraintLayout clOperation, @NonNull LinearLayoutCompat llCityView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull AppCompatTextView tvCityName,
      @NonNull AppCompatTextView tvOpenAnnualFee, @NonNull AppCompatTextView tvOpenCity,
      @NonNull AppCompatTextView tvOpenStatus, @NonNull AppCompatTextView tvRenewal) {
    this.rootView = rootView;
    this.clOperation = clOperation;
    this.llCityView = llCityView;
    this.multipleStatusView = multipleStatusView;
    this.tvCityName = tvCityName;
    this.tvOpenAnnualFee = tvOpenAnnualFee;
    this.tvOpenCity = tvOpenCity;
    this.tvOpenStatus = tvOpenStatus;
    this.tvRenewal = tvRenewal;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveAgencyCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not resolved into layout params and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveAgencyCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when the caller asks to attach, so this returns the layout root; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exclusive_agency_city_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveAgencyCityManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being sought, so a break leaves it on the first
    // missing child in field order.
    missingId: {
      id = R.id.cl_operation;
      ConstraintLayout clOperation = rootView.findViewById(id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.ll_city_view;
      LinearLayoutCompat llCityView = rootView.findViewById(id);
      if (llCityView == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it needs no null check and leaves id unchanged
      // until the next step reassigns it.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.tv_city_name;
      AppCompatTextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_open_annual_fee;
      AppCompatTextView tvOpenAnnualFee = rootView.findViewById(id);
      if (tvOpenAnnualFee == null) {
        break missingId;
      }

      id = R.id.tv_open_city;
      AppCompatTextView tvOpenCity = rootView.findViewById(id);
      if (tvOpenCity == null) {
        break missingId;
      }

      id = R.id.tv_open_status;
      AppCompatTextView tvOpenStatus = rootView.findViewById(id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      AppCompatTextView tvRenewal = rootView.findViewById(id);
      if (tvRenewal == null) {
        break missingId;
      }

      return new ActivityExclusiveAgencyCityManageBinding((MultipleStatusView) rootView, clOperation,
          llCityView, multipleStatusView, tvCityName, tvOpenAnnualFee, tvOpenCity, tvOpenStatus,
          tvRenewal);
    }
    // Example: with cl_operation found but ll_city_view missing, id holds R.id.ll_city_view and
    // the message ends in a name of the form package:id/ll_city_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
