package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

/**
 * Holds the views of dialog_dbz_order_statistics: the two order counts and the confirm button.
 */
public final class DialogDbzOrderStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView tvDbzCompletedOrder;

  @NonNull
  public final AppCompatTextView tvDbzTotalOrder;

  private DialogDbzOrderStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatTextView tvDbzCompletedOrder,
      @NonNull AppCompatTextView tvDbzTotalOrder) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvDbzCompletedOrder = tvDbzCompletedOrder;
    this.tvDbzTotalOrder = tvDbzTotalOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDbzOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDbzOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_dbz_order_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDbzOrderStatisticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dbz_completed_order;
      AppCompatTextView tvDbzCompletedOrder = rootView.findViewById(id);
      if (tvDbzCompletedOrder == null) {
        break missingId;
      }

      id = R.id.tv_dbz_total_order;
      AppCompatTextView tvDbzTotalOrder = rootView.findViewById(id);
      if (tvDbzTotalOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogDbzOrderStatisticsBinding((LinearLayoutCompat) rootView, btnConfirm,
          tvDbzCompletedOrder, tvDbzTotalOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
