/*
 * Binds the activity_operation_manual layout. inflate builds the view tree and hands its root to
 * bind. bind looks up seven child views by id and stores them, with the root, in final fields of a
 * new binding. The root must be a LinearLayoutCompat and every listed child must exist, or bind
 * throws before any binding is created. So a caller gets either a full set of non-null views or an
 * exception, and the binding holds only these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityOperationManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivCircleBadSymbol;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvOperationManual;

  @NonNull
  public final RecyclerView rvOperationManualSearchResult;

  @NonNull
  public final AppCompatTextView tvNotResult;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOperationManualBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivCircleBadSymbol,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView rvOperationManual,
      @NonNull RecyclerView rvOperationManualSearchResult,
      @NonNull AppCompatTextView tvNotResult) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCircleBadSymbol = ivCircleBadSymbol;
    this.ivSearchIcon = ivSearchIcon;
    this.multipleStatusView = multipleStatusView;
    this.rvOperationManual = rvOperationManual;
    this.rvOperationManualSearchResult = rvOperationManualSearchResult;
    this.tvNotResult = tvNotResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached, so the caller
    // must put getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attachment happens below, so parent only supplies layout
    // params. attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_operation_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so an attached view is still checked before
    // the binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityOperationManualBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so when two views are missing only
      // the first one's id is reported.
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

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rv_operation_manual;
      RecyclerView rvOperationManual = rootView.findViewById(id);
      if (rvOperationManual == null) {
        break missingId;
      }

      id = R.id.rv_operation_manual_search_result;
      RecyclerView rvOperationManualSearchResult = rootView.findViewById(id);
      if (rvOperationManualSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_not_result;
      AppCompatTextView tvNotResult = rootView.findViewById(id);
      if (tvNotResult == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityOperationManualBinding((LinearLayoutCompat) rootView, etSearch,
          ivCircleBadSymbol, ivSearchIcon, multipleStatusView, rvOperationManual,
          rvOperationManualSearchResult, tvNotResult);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
