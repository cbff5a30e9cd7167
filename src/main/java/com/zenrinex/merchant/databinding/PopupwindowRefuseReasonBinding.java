package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.ListenerBottomRecyclerView;

/**
 * Holds the views of popupwindow_refuse_reason. The root is measured to size the popup, and is
 * also held as clSuperView.
 */
public final class PopupwindowRefuseReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSuperView;

  @NonNull
  public final ListenerBottomRecyclerView rvRefuseReason;

  private PopupwindowRefuseReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSuperView, @NonNull ListenerBottomRecyclerView rvRefuseReason) {
    this.rootView = rootView;
    this.clSuperView = clSuperView;
    this.rvRefuseReason = rvRefuseReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.popupwindow_refuse_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRefuseReasonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This is the root itself, taken by a cast, so no id is checked for it.
      ConstraintLayout clSuperView = (ConstraintLayout) rootView;

      id = R.id.rv_refuse_reason;
      ListenerBottomRecyclerView rvRefuseReason = rootView.findViewById(id);
      if (rvRefuseReason == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupwindowRefuseReasonBinding((ConstraintLayout) rootView, clSuperView,
          rvRefuseReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
