/*
 * Binds the fragment_order layout, a LinearLayoutCompat root containing a TabLayout, a ViewPager2
 * and several other views, to final typed fields. Each inflate overload inflates the layout and
 * passes the root to bind, which finds the eight required descendants by ID in a fixed order and
 * constructs the binding only after all were found. The first missing one ends the lookup with a
 * NullPointerException naming its resource, and a root that is not a LinearLayoutCompat fails the
 * final cast.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrinex.merchant.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivOrderCityArrows;

  @NonNull
  public final AppCompatImageView ivSearchArrows;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llOrderCity;

  @NonNull
  public final LinearLayoutCompat llSearchView;

  /**
   * The binding holds the TabLayout and the ViewPager2 as separate fields and does not connect
   * them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvOrderCity;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivOrderCityArrows,
      @NonNull AppCompatImageView ivSearchArrows, @NonNull View line,
      @NonNull LinearLayoutCompat llOrderCity, @NonNull LinearLayoutCompat llSearchView,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvOrderCity,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivOrderCityArrows = ivOrderCityArrows;
    this.ivSearchArrows = ivSearchArrows;
    this.line = line;
    this.llOrderCity = llOrderCity;
    this.llSearchView = llSearchView;
    this.tabLayout = tabLayout;
    this.tvOrderCity = tvOrderCity;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied as LayoutParams and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach always false gives LayoutParams matching the parent's type;
    // adding to the parent is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; otherwise the block
    // ends only through its return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the missing ID; with
      // several missing, the first in this order is reported.
      id = R.id.iv_order_city_arrows;
      AppCompatImageView ivOrderCityArrows = rootView.findViewById(id);
      if (ivOrderCityArrows == null) {
        break missingId;
      }

      id = R.id.iv_search_arrows;
      AppCompatImageView ivSearchArrows = rootView.findViewById(id);
      if (ivSearchArrows == null) {
        break missingId;
      }

      // Each lookup, this one included, searches the root and all its descendants, so nesting
      // depth does not matter.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_order_city;
      LinearLayoutCompat llOrderCity = rootView.findViewById(id);
      if (llOrderCity == null) {
        break missingId;
      }

      id = R.id.ll_search_view;
      LinearLayoutCompat llSearchView = rootView.findViewById(id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_city;
      AppCompatTextView tvOrderCity = rootView.findViewById(id);
      if (tvOrderCity == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new FragmentOrderBinding((LinearLayoutCompat) rootView, ivOrderCityArrows,
          ivSearchArrows, line, llOrderCity, llSearchView, tabLayout, tvOrderCity, viewPager);
    }
    // For example, a missing view_pager yields "Missing required view with ID:
    // com.zenrinex.merchant:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
