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

/**
 * Holds the views of popup_window_dbz_city_filtrate: the city list and the dimmed area below it,
 * which closes the popup when tapped.
 */
public final class PopupWindowDbzCityFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView rvDbzCity;

  private PopupWindowDbzCityFiltrateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomView, @NonNull RecyclerView rvDbzCity) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.rvDbzCity = rvDbzCity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDbzCityFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDbzCityFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.popup_window_dbz_city_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDbzCityFiltrateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.rv_dbz_city;
      RecyclerView rvDbzCity = rootView.findViewById(id);
      if (rvDbzCity == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new PopupWindowDbzCityFiltrateBinding((LinearLayoutCompat) rootView, bottomView,
          rvDbzCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
