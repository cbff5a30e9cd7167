/*
 * Holds typed references to the four child views of the add-city-principal layout, so callers
 * reach the button, phone field and two text views without their own lookups. Either inflate
 * overload creates the layout, optionally attaches it, and passes the root to bind, which finds
 * each child by id and builds the instance. Calling bind directly wraps a layout that was inflated
 * elsewhere.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class ActivityAddCityPrincipalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bntAdd;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvPhoneNumberText;

  private ActivityAddCityPrincipalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bntAdd, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvPhoneNumberText) {
    this.rootView = rootView;
    this.bntAdd = bntAdd;
    this.etPhone = etPhone;
    this.tvCity = tvCity;
    this.tvPhoneNumberText = tvPhoneNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment always false lets the inflater build layout params from the
    // parent without adding the view yet. The view is added below only when asked, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_city_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityPrincipalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bnt_add;
      AppCompatButton bntAdd = rootView.findViewById(id);
      if (bntAdd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_text;
      AppCompatTextView tvPhoneNumberText = rootView.findViewById(id);
      if (tvPhoneNumberText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast needs the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityAddCityPrincipalBinding((ConstraintLayout) rootView, bntAdd, etPhone,
          tvCity, tvPhoneNumberText);
    }
    // For example, if bnt_add is found but et_phone is not, id still holds R.id.et_phone, so the
    // message ends with that resource's name in the package:id/et_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
