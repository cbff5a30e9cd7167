/*
 * Inflates the change-city layout and holds a typed, final reference to each of its views so
 * callers avoid repeated id lookups. The two inflate methods build the view tree, optionally
 * attach it to a parent, then hand the root to bind. bind resolves every required view by id and
 * builds the binding only when all are present, otherwise it throws naming the first absent id.
 * The root must be a MultipleStatusView, and superMultipleStatusView refers to that same root
 * object.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * The constructor is private, so instances come only from bind, and every field is final, so a
 * binding always points at the one view tree it was built from.
 */
public final class ActivityChangeCityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to MultipleStatusView, so the layout's top
   * element must be of that type or binding fails with ClassCastException.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton bntConfirm;

  @NonNull
  public final ConstraintLayout clChangeCityTopView;

  @NonNull
  public final ConstraintLayout clCityInfo;

  @NonNull
  public final ConstraintLayout clSuperView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayoutCompat llChangeCity;

  @NonNull
  public final LinearLayoutCompat llChangeCityTitle;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final LinearLayoutCompat llTitleAnnualFee;

  @NonNull
  public final LinearLayoutCompat llTitleCityName;

  @NonNull
  public final LinearLayoutCompat llTitleSelect;

  /**
   * Found by R.id.multiple_status_view inside the tree, separately from the root, unlike
   * superMultipleStatusView below.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvCanChangeCity;

  @NonNull
  public final RecyclerView rvChangeCityTips;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root rather than by
   * an id lookup, so it can never be reported missing.
   */
  @NonNull
  public final MultipleStatusView superMultipleStatusView;

  @NonNull
  public final AppCompatTextView tvCurrentCity;

  @NonNull
  public final AppCompatTextView tvOpenAnnualFee;

  @NonNull
  public final AppCompatTextView tvSelectText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores its arguments; all null checks happen in bind before this runs, which is what
   * makes the non-null annotations hold.
   */
  private ActivityChangeCityBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton bntConfirm, @NonNull ConstraintLayout clChangeCityTopView,
      @NonNull ConstraintLayout clCityInfo, @NonNull ConstraintLayout clSuperView,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayoutCompat llChangeCity, @NonNull LinearLayoutCompat llChangeCityTitle,
      @NonNull LinearLayoutCompat llTitle, @NonNull LinearLayoutCompat llTitleAnnualFee,
      @NonNull LinearLayoutCompat llTitleCityName, @NonNull LinearLayoutCompat llTitleSelect,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvCanChangeCity,
      @NonNull RecyclerView rvChangeCityTips, @NonNull MultipleStatusView superMultipleStatusView,
      @NonNull AppCompatTextView tvCurrentCity, @NonNull AppCompatTextView tvOpenAnnualFee,
      @NonNull AppCompatTextView tvSelectText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bntConfirm = bntConfirm;
    this.clChangeCityTopView = clChangeCityTopView;
    this.clCityInfo = clCityInfo;
    this.clSuperView = clSuperView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llChangeCity = llChangeCity;
    this.llChangeCityTitle = llChangeCityTitle;
    this.llTitle = llTitle;
    this.llTitleAnnualFee = llTitleAnnualFee;
    this.llTitleCityName = llTitleCityName;
    this.llTitleSelect = llTitleSelect;
    this.multipleStatusView = multipleStatusView;
    this.rvCanChangeCity = rvCanChangeCity;
    this.rvChangeCityTips = rvChangeCityTips;
    this.superMultipleStatusView = superMultipleStatusView;
    this.tvCurrentCity = tvCurrentCity;
    this.tvOpenAnnualFee = tvOpenAnnualFee;
    this.tvSelectText = tvSelectText;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that was passed to bind, typed as MultipleStatusView rather than plain View.
   */
  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built detached, without layout parameters
   * from any container, and the caller decides where it goes.
   */
  @NonNull
  public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   */
  @NonNull
  public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it create layout
    // parameters for the root from that parent, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one that is absent. For
   * example, if tv_current_city is missing, every earlier lookup succeeds, id is set to
   * R.id.tv_current_city, the break fires, and the message names that id; tv_title and the rest
   * are never tried.
   */
  @NonNull
  public static ActivityChangeCityBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a break leaves the block it still holds the id that
    // failed, which is what the error message reports.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break for a
    // missing view.
    missingId: {
      id = R.id.bnt_confirm;
      AppCompatButton bntConfirm = rootView.findViewById(id);
      if (bntConfirm == null) {
        break missingId;
      }

      id = R.id.cl_change_city_top_view;
      ConstraintLayout clChangeCityTopView = rootView.findViewById(id);
      if (clChangeCityTopView == null) {
        break missingId;
      }

      id = R.id.cl_city_info;
      ConstraintLayout clCityInfo = rootView.findViewById(id);
      if (clCityInfo == null) {
        break missingId;
      }

      id = R.id.cl_super_view;
      ConstraintLayout clSuperView = rootView.findViewById(id);
      if (clSuperView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_change_city;
      LinearLayoutCompat llChangeCity = rootView.findViewById(id);
      if (llChangeCity == null) {
        break missingId;
      }

      id = R.id.ll_change_city_title;
      LinearLayoutCompat llChangeCityTitle = rootView.findViewById(id);
      if (llChangeCityTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_annual_fee;
      LinearLayoutCompat llTitleAnnualFee = rootView.findViewById(id);
      if (llTitleAnnualFee == null) {
        break missingId;
      }

      id = R.id.ll_title_city_name;
      LinearLayoutCompat llTitleCityName = rootView.findViewById(id);
      if (llTitleCityName == null) {
        break missingId;
      }

      id = R.id.ll_title_select;
      LinearLayoutCompat llTitleSelect = rootView.findViewById(id);
      if (llTitleSelect == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rv_can_change_city;
      RecyclerView rvCanChangeCity = rootView.findViewById(id);
      if (rvCanChangeCity == null) {
        break missingId;
      }

      id = R.id.rv_change_city_tips;
      RecyclerView rvChangeCityTips = rootView.findViewById(id);
      if (rvChangeCityTips == null) {
        break missingId;
      }

      // Not an id lookup: the root itself is cast, so there is no null check here, and a root of
      // another type fails with ClassCastException instead of the missing-view exception.
      MultipleStatusView superMultipleStatusView = (MultipleStatusView) rootView;

      id = R.id.tv_current_city;
      AppCompatTextView tvCurrentCity = rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_open_annual_fee;
      AppCompatTextView tvOpenAnnualFee = rootView.findViewById(id);
      if (tvOpenAnnualFee == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      AppCompatTextView tvSelectText = rootView.findViewById(id);
      if (tvSelectText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast once more for the rootView
      // field, the same object as superMultipleStatusView.
      return new ActivityChangeCityBinding((MultipleStatusView) rootView, bntConfirm,
          clChangeCityTopView, clCityInfo, clSuperView, line1, line2, line3, llChangeCity,
          llChangeCityTitle, llTitle, llTitleAnnualFee, llTitleCityName, llTitleSelect,
          multipleStatusView, rvCanChangeCity, rvChangeCityTips, superMultipleStatusView,
          tvCurrentCity, tvOpenAnnualFee, tvSelectText, tvTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message ends in something like id/rv_change_city_tips rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled as NullPointerException, so a caller that wants to react to an
    // incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
