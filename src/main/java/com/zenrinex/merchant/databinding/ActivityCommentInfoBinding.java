/*
 * Holds typed references to the views of the comment-info layout: a ConstraintLayout, an
 * AppCompatEditText, two AppCompatImageViews, an AppCompatTextView, a TabLayout and a ViewPager2.
 * Both inflate overloads inflate the layout and then pass its root to bind. bind can also be
 * called directly on a root inflated elsewhere. bind looks up each view by id and throws as soon
 * as one is absent, so a returned binding never carries a null field. getRoot returns the
 * LinearLayoutCompat at the top of the layout.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrinex.merchant.R;

public final class ActivityCommentInfoBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayoutCompat, so a layout whose root is another type fails
   * with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivCircleBadSymbol;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCommentInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clSearch, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivCircleBadSymbol, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvSearch,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivCircleBadSymbol = ivCircleBadSymbol;
    this.ivSearchIcon = ivSearchIcon;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_comment_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id on the first view that
    // was not found.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_circle_bad_symbol;
      AppCompatImageView ivCircleBadSymbol = rootView.findViewById(id);
      if (ivCircleBadSymbol == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCommentInfoBinding((LinearLayoutCompat) rootView, clSearch, etSearch,
          ivCircleBadSymbol, ivSearchIcon, tabLayout, tvSearch, viewPager);
    }
    // Example: with cl_search present and et_search absent, id still holds R.id.et_search, and the
    // message ends in a name of the form package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
