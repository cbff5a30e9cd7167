/*
 * Wraps the inflated activity_user_location tree so callers reach its map view and location card
 * through fields instead of repeated lookups. Both inflate overloads lead into bind, which
 * resolves each required child by id and either builds the binding around the root or throws,
 * naming the first id not found.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.zenrinex.merchant.R;

/**
 * Holds the views of activity_user_location (用户位置): the map fills a FrameLayout root and the
 * current-location card sits above it.
 */
public final class ActivityUserLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView baiduMapView;

  @NonNull
  public final CardView cvCurrentLocation;

  private ActivityUserLocationBinding(@NonNull FrameLayout rootView,
      @NonNull MapView baiduMapView, @NonNull CardView cvCurrentLocation) {
    this.rootView = rootView;
    this.baiduMapView = baiduMapView;
    this.cvCurrentLocation = cvCurrentLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches the view itself.
    // Attaching is done by hand on the next lines, so a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLocationBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.baidu_map_view;
      MapView baiduMapView = rootView.findViewById(id);
      if (baiduMapView == null) {
        break missingId;
      }

      id = R.id.cv_current_location;
      CardView cvCurrentLocation = rootView.findViewById(id);
      if (cvCurrentLocation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, after both children were found.
      return new ActivityUserLocationBinding((FrameLayout) rootView, baiduMapView,
          cvCurrentLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
