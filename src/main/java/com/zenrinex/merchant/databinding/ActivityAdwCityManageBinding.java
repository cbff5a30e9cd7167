/*
 * Wraps the adw-city-manage layout, whose root is a MultipleStatusView containing one
 * RecyclerView. inflate creates the layout and passes its root to bind. bind casts that root and
 * finds rv_open_city, then either builds the instance or throws an exception that names the
 * missing id.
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

public final class ActivityAdwCityManageBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one cast root.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvOpenCity;

  private ActivityAdwCityManageBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvOpenCity) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvOpenCity = rvOpenCity;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdwCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdwCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the view is added
    // below, and a null parent fails there.
    View root = inflater.inflate(R.layout.activity_adw_city_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdwCityManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

    int id;
    missingId: {
      id = R.id.rv_open_city;
      RecyclerView rvOpenCity = rootView.findViewById(id);
      if (rvOpenCity == null) {
        break missingId;
      }

      // Both root arguments are the same cast view, so getRoot and multipleStatusView return one
      // object.
      return new ActivityAdwCityManageBinding((MultipleStatusView) rootView, multipleStatusView,
          rvOpenCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
