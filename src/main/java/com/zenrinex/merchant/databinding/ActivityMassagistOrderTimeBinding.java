/*
 * Binds the order-time screen. Either inflate overload builds the tree from
 * activity_massagist_order_time and passes its root to bind. bind looks up a button and four text
 * views by ID and exposes them as public final fields. The root is a MultipleStatusView held both
 * in private rootView, for getRoot, and in the public multipleStatusView field, so both refer to
 * one object.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class  ActivityMassagistOrderTimeBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final AppCompatTextView tvBottomEndTime;

  @NonNull
  public final AppCompatTextView tvBottomStartTime;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  private ActivityMassagistOrderTimeBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull MultipleStatusView multipleStatusView,
      @NonNull AppCompatTextView tvBottomEndTime, @NonNull AppCompatTextView tvBottomStartTime,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.multipleStatusView = multipleStatusView;
    this.tvBottomEndTime = tvBottomEndTime;
    this.tvBottomStartTime = tvBottomStartTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the inflated root rather than the parent, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_massagist_order_time, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistOrderTimeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw, while full success returns
    // from inside it, so the throw runs only for a missing view and id then holds the ID that
    // failed.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root itself is the multipleStatusView; a root of another type throws
      // ClassCastException here, not the missing-view error.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.tv_bottom_end_time;
      AppCompatTextView tvBottomEndTime = rootView.findViewById(id);
      if (tvBottomEndTime == null) {
        break missingId;
      }

      id = R.id.tv_bottom_start_time;
      AppCompatTextView tvBottomStartTime = rootView.findViewById(id);
      if (tvBottomStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ActivityMassagistOrderTimeBinding((MultipleStatusView) rootView, btnSubmit,
          multipleStatusView, tvBottomEndTime, tvBottomStartTime, tvEndTime, tvStartTime);
    }
    // Example: with btn_submit present but tv_bottom_end_time absent, id was last set to
    // tv_bottom_end_time, so that name is reported and the two IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
