/*
 * Binds the operation manual list layout: inflate builds it, and bind pairs its MultipleStatusView
 * root with one RecyclerView found by id, failing with the id's name if the list is absent.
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

public final class ActivityOperationManualAllBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * The root itself, cast in bind; rootView and this field hold one object.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvOperationManualAll;

  private ActivityOperationManualAllBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvOperationManualAll) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvOperationManualAll = rvOperationManualAll;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationManualAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationManualAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate, so bind receives the layout root; a non-null parent only supplies
    // layout params, and attachToParent needs one for addView.
    View root = inflater.inflate(R.layout.activity_operation_manual_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationManualAllBinding bind(@NonNull View rootView) {
    // Unassigned until the one lookup below; the only break follows that assignment, so id always
    // names rv_operation_manual_all when the exception is built.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException even
      // when the list is present.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_operation_manual_all;
      RecyclerView rvOperationManualAll = rootView.findViewById(id);
      if (rvOperationManualAll == null) {
        break missingId;
      }

      return new ActivityOperationManualAllBinding((MultipleStatusView) rootView,
          multipleStatusView, rvOperationManualAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
