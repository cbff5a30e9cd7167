/*
 * Wraps the massagist avatar layout, whose root is a MultipleStatusView holding an upload button,
 * a circular avatar image, an audit-failure section with an icon, and five text views. The flow is
 * inflate() to bind(). bind() finds the views by ID in a fixed order and builds the binding only
 * when every one is present. Otherwise it throws NullPointerException naming the first missing ID.
 * The root is exposed twice, through getRoot() and through the multipleStatusView field.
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

public final class ActivityMassagistAvatarBinding implements ViewBinding {
  /**
   * Same object as multipleStatusView: bind() casts the one root view and passes it for both.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton bntUpload;

  @NonNull
  public final CircleImageView civMassagistAvatar;

  @NonNull
  public final ConstraintLayout clAuditFailedResult;

  @NonNull
  public final AppCompatImageView ivAvatarAuditFailedIcon;

  /**
   * Not looked up by ID; it is the root itself, so setting state on it affects the whole layout.
   */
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
   * Called only from bind() after all nine ID lookups have returned non-null views; all fields are
   * final.
   */
  private ActivityMassagistAvatarBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton bntUpload, @NonNull CircleImageView civMassagistAvatar,
      @NonNull ConstraintLayout clAuditFailedResult,
      @NonNull AppCompatImageView ivAvatarAuditFailedIcon,
      @NonNull MultipleStatusView multipleStatusView, @NonNull AppCompatTextView tvAuditFailed,
      @NonNull AppCompatTextView tvAuditFailedReason, @NonNull AppCompatTextView tvAuditResult,
      @NonNull AppCompatTextView tvSelectTipsText, @NonNull AppCompatTextView tvUnderReview) {
    this.rootView = rootView;
    this.bntUpload = bntUpload;
    this.civMassagistAvatar = civMassagistAvatar;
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
  public static ActivityMassagistAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so inflate returns the layout's root and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_massagist_avatar, parent, false);
    // An attach request with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistAvatarBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and is reported after
    // it.
    int id;
    // Breaks out on the first null, so a layout missing both bnt_upload and tv_under_review
    // reports only bnt_upload.
    missingId: {
      id = R.id.bnt_upload;
      AppCompatButton bntUpload = (AppCompatButton) rootView.findViewById(id);
      if (bntUpload == null) {
        break missingId;
      }

      id = R.id.civ_massagist_avatar;
      // CircleImageView is this app's own widget; a view with this ID but another class throws
      // ClassCastException here.
      CircleImageView civMassagistAvatar = (CircleImageView) rootView.findViewById(id);
      if (civMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.cl_audit_failed_result;
      ConstraintLayout clAuditFailedResult = (ConstraintLayout) rootView.findViewById(id);
      if (clAuditFailedResult == null) {
        break missingId;
      }

      id = R.id.iv_avatar_audit_failed_icon;
      AppCompatImageView ivAvatarAuditFailedIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivAvatarAuditFailedIcon == null) {
        break missingId;
      }

      // Taken from the root rather than by lookup; a root that is not a MultipleStatusView throws
      // ClassCastException.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.tv_audit_failed;
      AppCompatTextView tvAuditFailed = (AppCompatTextView) rootView.findViewById(id);
      if (tvAuditFailed == null) {
        break missingId;
      }

      id = R.id.tv_audit_failed_reason;
      AppCompatTextView tvAuditFailedReason = (AppCompatTextView) rootView.findViewById(id);
      if (tvAuditFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_audit_result;
      AppCompatTextView tvAuditResult = (AppCompatTextView) rootView.findViewById(id);
      if (tvAuditResult == null) {
        break missingId;
      }

      id = R.id.tv_select_tips_text;
      AppCompatTextView tvSelectTipsText = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelectTipsText == null) {
        break missingId;
      }

      id = R.id.tv_under_review;
      AppCompatTextView tvUnderReview = (AppCompatTextView) rootView.findViewById(id);
      if (tvUnderReview == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out of the block, so every @NonNull field
      // holds a found view.
      return new ActivityMassagistAvatarBinding((MultipleStatusView) rootView, bntUpload,
          civMassagistAvatar, clAuditFailedResult, ivAvatarAuditFailedIcon, multipleStatusView,
          tvAuditFailed, tvAuditFailedReason, tvAuditResult, tvSelectTipsText, tvUnderReview);
    }
    // Converts id to a name like "com.zenrinex.merchant:id/tv_audit_result" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException stops binding at once, so no binding is ever returned with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
