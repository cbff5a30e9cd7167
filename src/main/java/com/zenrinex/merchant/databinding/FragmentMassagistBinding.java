/*
 * Holds typed references to the views of the fragment_massagist layout, whose root is a
 * LinearLayoutCompat, so callers reach them as fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves every required child by ID in a fixed order and only then
 * calls the private constructor, so a binding exists only when all eight children were found. A
 * missing child aborts with a NullPointerException naming its resource, and a root of another type
 * fails the final cast. The fields are final and set once, so a binding stays tied to the view
 * tree it was built from.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class FragmentMassagistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAlreadyEnterCityView;

  @NonNull
  public final LinearLayoutCompat llRealNameExhibitionView;

  @NonNull
  public final LinearLayoutCompat llSearchView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View popupwindowLine;

  @NonNull
  public final RecyclerView rvMassagist;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvAlreadyEnterCity;

  private FragmentMassagistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAlreadyEnterCityView,
      @NonNull LinearLayoutCompat llRealNameExhibitionView,
      @NonNull LinearLayoutCompat llSearchView, @NonNull MultipleStatusView multipleStatusView,
      @NonNull View popupwindowLine, @NonNull RecyclerView rvMassagist,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvAlreadyEnterCity) {
    this.rootView = rootView;
    this.llAlreadyEnterCityView = llAlreadyEnterCityView;
    this.llRealNameExhibitionView = llRealNameExhibitionView;
    this.llSearchView = llSearchView;
    this.multipleStatusView = multipleStatusView;
    this.popupwindowLine = popupwindowLine;
    this.rvMassagist = rvMassagist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAlreadyEnterCity = tvAlreadyEnterCity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not turned into LayoutParams, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attach lets the inflater build LayoutParams
    // suited to the parent's type without adding the view; attachment happens below, before bind.
    View root = inflater.inflate(R.layout.fragment_massagist, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMassagistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; the only way out
    // of it other than break is the return at its end.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found. Lookups run in this order, so when several views are missing the first one listed
      // is the one reported.
      id = R.id.ll_already_enter_city_view;
      LinearLayoutCompat llAlreadyEnterCityView = rootView.findViewById(id);
      if (llAlreadyEnterCityView == null) {
        break missingId;
      }

      id = R.id.ll_real_name_exhibition_view;
      LinearLayoutCompat llRealNameExhibitionView = rootView.findViewById(id);
      if (llRealNameExhibitionView == null) {
        break missingId;
      }

      id = R.id.ll_search_view;
      LinearLayoutCompat llSearchView = rootView.findViewById(id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.popupwindow_line;
      View popupwindowLine = rootView.findViewById(id);
      if (popupwindowLine == null) {
        break missingId;
      }

      id = R.id.rv_massagist;
      RecyclerView rvMassagist = rootView.findViewById(id);
      if (rvMassagist == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_already_enter_city;
      AppCompatTextView tvAlreadyEnterCity = rootView.findViewById(id);
      if (tvAlreadyEnterCity == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after every lookup succeeded.
      return new FragmentMassagistBinding((LinearLayoutCompat) rootView, llAlreadyEnterCityView,
          llRealNameExhibitionView, llSearchView, multipleStatusView, popupwindowLine, rvMassagist,
          swipeRefreshLayout, tvAlreadyEnterCity);
    }
    // getResourceName returns the full form, e.g. "com.zenrinex.merchant:id/rv_massagist", so the
    // message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
