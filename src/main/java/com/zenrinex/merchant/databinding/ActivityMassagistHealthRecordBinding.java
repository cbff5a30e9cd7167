/*
 * Binds the health record layout to typed fields for the screen's submit button, its four option
 * rows with their icons, and the temperature and update-time text. The inflate overloads build the
 * tree from R.layout.activity_massagist_health_record and pass it to bind. bind looks up each
 * child by ID in a fixed order and throws on the first missing one, naming it through the
 * resources of the root view. The root has to be a MultipleStatusView. It is exposed both through
 * getRoot and through the multipleStatusView field, which refer to the same object.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityMassagistHealthRecordBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clContactWith;

  @NonNull
  public final ConstraintLayout clHealthCodeAbnormal;

  @NonNull
  public final ConstraintLayout clHealthCodeNormal;

  @NonNull
  public final ConstraintLayout clNonContact;

  @NonNull
  public final AppCompatImageView ivContactWith;

  @NonNull
  public final AppCompatImageView ivHealthCodeAbnormal;

  @NonNull
  public final AppCompatImageView ivHealthCodeNormal;

  @NonNull
  public final AppCompatImageView ivNonContact;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  /**
   * Private, so instances exist only after bind has found all twelve child views.
   */
  private ActivityMassagistHealthRecordBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clContactWith,
      @NonNull ConstraintLayout clHealthCodeAbnormal,
      @NonNull ConstraintLayout clHealthCodeNormal, @NonNull ConstraintLayout clNonContact,
      @NonNull AppCompatImageView ivContactWith,
      @NonNull AppCompatImageView ivHealthCodeAbnormal,
      @NonNull AppCompatImageView ivHealthCodeNormal, @NonNull AppCompatImageView ivNonContact,
      @NonNull MultipleStatusView multipleStatusView, @NonNull AppCompatTextView tvTemperature,
      @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clContactWith = clContactWith;
    this.clHealthCodeAbnormal = clHealthCodeAbnormal;
    this.clHealthCodeNormal = clHealthCodeNormal;
    this.clNonContact = clNonContact;
    this.ivContactWith = ivContactWith;
    this.ivHealthCodeAbnormal = ivHealthCodeAbnormal;
    this.ivHealthCodeNormal = ivHealthCodeNormal;
    this.ivNonContact = ivNonContact;
    this.multipleStatusView = multipleStatusView;
    this.tvTemperature = tvTemperature;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Returns the same object as multipleStatusView, typed so callers can use the status-view API
   * without a cast.
   */
  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ActivityMassagistHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params. The view is attached by the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_massagist_health_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistHealthRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, and the first null breaks out of this block. The views
    // checked before it are discarded, and id keeps the failing ID for the message.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_contact_with;
      ConstraintLayout clContactWith = rootView.findViewById(id);
      if (clContactWith == null) {
        break missingId;
      }

      id = R.id.cl_health_code_abnormal;
      ConstraintLayout clHealthCodeAbnormal = rootView.findViewById(id);
      if (clHealthCodeAbnormal == null) {
        break missingId;
      }

      id = R.id.cl_health_code_normal;
      ConstraintLayout clHealthCodeNormal = rootView.findViewById(id);
      if (clHealthCodeNormal == null) {
        break missingId;
      }

      id = R.id.cl_non_contact;
      ConstraintLayout clNonContact = rootView.findViewById(id);
      if (clNonContact == null) {
        break missingId;
      }

      id = R.id.iv_contact_with;
      AppCompatImageView ivContactWith = rootView.findViewById(id);
      if (ivContactWith == null) {
        break missingId;
      }

      id = R.id.iv_health_code_abnormal;
      AppCompatImageView ivHealthCodeAbnormal = rootView.findViewById(id);
      if (ivHealthCodeAbnormal == null) {
        break missingId;
      }

      id = R.id.iv_health_code_normal;
      AppCompatImageView ivHealthCodeNormal = rootView.findViewById(id);
      if (ivHealthCodeNormal == null) {
        break missingId;
      }

      id = R.id.iv_non_contact;
      AppCompatImageView ivNonContact = rootView.findViewById(id);
      if (ivNonContact == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. A root of another type throws
      // ClassCastException, but only if the eight lookups before it have all succeeded.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      AppCompatTextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null, which is what the @NonNull
      // fields rely on.
      return new ActivityMassagistHealthRecordBinding((MultipleStatusView) rootView, btnSubmit,
          clContactWith, clHealthCodeAbnormal, clHealthCodeNormal, clNonContact, ivContactWith,
          ivHealthCodeAbnormal, ivHealthCodeNormal, ivNonContact, multipleStatusView,
          tvTemperature, tvUpdateTime);
    }
    // For example, if tv_temperature is missing, id is still R.id.tv_temperature, so the message
    // reports that entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
