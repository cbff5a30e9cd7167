/*
 * Binds the merchant avatar screen from activity_merchant_avatar. bind looks up an upload button,
 * a CircleImageView for the avatar, an audit-failed group with its icon and reason text, and
 * several status text views, then hands them to the private constructor. The MultipleStatusView
 * root is stored both as rootView, returned by getRoot, and as multipleStatusView. A layout
 * missing any of the nine IDs ends in an exception instead of a binding with null fields.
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
import com.zenrinex.merchant.widget.CircleImageView;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityMerchantAvatarBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton bntUpload;

  @NonNull
  public final CircleImageView civMerchantAvatar;

  @NonNull
  public final ConstraintLayout clAuditFailedResult;

  @NonNull
  public final AppCompatImageView ivAvatarAuditFailedIcon;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final AppCompatTextView tvAuditFailed;

  @NonNull
  public final AppCompatTextView tvAuditFailedReason;

  @NonNull
  public final AppCompatTextView tvAuditResult;

  @NonNull
  public final AppCompatTextView tvSelectTipsText;

  @NonNull
  public final AppCompatTextView tvUnderReview;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityMerchantAvatarBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton bntUpload, @NonNull CircleImageView civMerchantAvatar,
      @NonNull ConstraintLayout clAuditFailedResult,
      @NonNull AppCompatImageView ivAvatarAuditFailedIcon,
      @NonNull MultipleStatusView multipleStatusView, @NonNull AppCompatTextView tvAuditFailed,
      @NonNull AppCompatTextView tvAuditFailedReason, @NonNull AppCompatTextView tvAuditResult,
      @NonNull AppCompatTextView tvSelectTipsText, @NonNull AppCompatTextView tvUnderReview) {
    this.rootView = rootView;
    this.bntUpload = bntUpload;
    this.civMerchantAvatar = civMerchantAvatar;
    this.clAuditFailedResult = clAuditFailedResult;
    this.ivAvatarAuditFailedIcon = ivAvatarAuditFailedIcon;
    this.multipleStatusView = multipleStatusView;
    this.tvAuditFailed = tvAuditFailed;
    this.tvAuditFailedReason = tvAuditFailedReason;
    this.tvAuditResult = tvAuditResult;
    this.tvSelectTipsText = tvSelectTipsText;
    this.tvUnderReview = tvUnderReview;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root sits in no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params from parent while
    // still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_merchant_avatar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in declaration order, so the first missing ID is the one reported and later
      // ones are not tried.
      id = R.id.bnt_upload;
      AppCompatButton bntUpload = rootView.findViewById(id);
      if (bntUpload == null) {
        break missingId;
      }

      id = R.id.civ_merchant_avatar;
      CircleImageView civMerchantAvatar = rootView.findViewById(id);
      if (civMerchantAvatar == null) {
        break missingId;
      }

      id = R.id.cl_audit_failed_result;
      ConstraintLayout clAuditFailedResult = rootView.findViewById(id);
      if (clAuditFailedResult == null) {
        break missingId;
      }

      id = R.id.iv_avatar_audit_failed_icon;
      AppCompatImageView ivAvatarAuditFailedIcon = rootView.findViewById(id);
      if (ivAvatarAuditFailedIcon == null) {
        break missingId;
      }

      // The root cast comes after four successful lookups. A missing civ_merchant_avatar is
      // reported by name even if the root is not a MultipleStatusView, while a wrong root with all
      // four present throws ClassCastException here.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.tv_audit_failed;
      AppCompatTextView tvAuditFailed = rootView.findViewById(id);
      if (tvAuditFailed == null) {
        break missingId;
      }

      id = R.id.tv_audit_failed_reason;
      AppCompatTextView tvAuditFailedReason = rootView.findViewById(id);
      if (tvAuditFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_audit_result;
      AppCompatTextView tvAuditResult = rootView.findViewById(id);
      if (tvAuditResult == null) {
        break missingId;
      }

      id = R.id.tv_select_tips_text;
      AppCompatTextView tvSelectTipsText = rootView.findViewById(id);
      if (tvSelectTipsText == null) {
        break missingId;
      }

      id = R.id.tv_under_review;
      AppCompatTextView tvUnderReview = rootView.findViewById(id);
      if (tvUnderReview == null) {
        break missingId;
      }

      // rootView and multipleStatusView receive the same object.
      return new ActivityMerchantAvatarBinding((MultipleStatusView) rootView, bntUpload,
          civMerchantAvatar, clAuditFailedResult, ivAvatarAuditFailedIcon, multipleStatusView,
          tvAuditFailed, tvAuditFailedReason, tvAuditResult, tvSelectTipsText, tvUnderReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_select_tips_text is absent, the seven IDs before it were found,
    // tv_under_review is never checked, and the message names tv_select_tips_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
