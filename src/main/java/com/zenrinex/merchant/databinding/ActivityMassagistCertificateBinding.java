/*
 * Binds the certificate screen's layout to typed fields so callers can reach its views without
 * doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.activity_massagist_certificate and pass it to bind. bind looks up each required child
 * by ID, then either builds the holder or throws, naming the first ID it could not find. The root
 * of the tree must itself be a MultipleStatusView, and it is held twice: as rootView for getRoot
 * and as the public multipleStatusView field. All fields are final, so a built instance always
 * points at the same views.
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
import com.zenrinex.merchant.widget.RoundImageView;

public final class ActivityMassagistCertificateBinding implements ViewBinding {
  /**
   * Same object as multipleStatusView; it is kept private so that getRoot is the way to reach the
   * tree root as a ViewBinding.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clAuditFailedResult;

  @NonNull
  public final ConstraintLayout clCertificateImageView;

  @NonNull
  public final AppCompatImageView ivAvatarAuditFailedIcon;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RoundImageView rivCertificateImage;

  @NonNull
  public final RoundImageView rivCertificateImageAlreadyPassed;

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
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * is non-null before calling this.
   */
  private ActivityMassagistCertificateBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clAuditFailedResult,
      @NonNull ConstraintLayout clCertificateImageView,
      @NonNull AppCompatImageView ivAvatarAuditFailedIcon,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RoundImageView rivCertificateImage,
      @NonNull RoundImageView rivCertificateImageAlreadyPassed,
      @NonNull AppCompatTextView tvAuditFailed, @NonNull AppCompatTextView tvAuditFailedReason,
      @NonNull AppCompatTextView tvAuditResult, @NonNull AppCompatTextView tvSelectTipsText,
      @NonNull AppCompatTextView tvUnderReview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clAuditFailedResult = clAuditFailedResult;
    this.clCertificateImageView = clCertificateImageView;
    this.ivAvatarAuditFailedIcon = ivAvatarAuditFailedIcon;
    this.multipleStatusView = multipleStatusView;
    this.rivCertificateImage = rivCertificateImage;
    this.rivCertificateImageAlreadyPassed = rivCertificateImageAlreadyPassed;
    this.tvAuditFailed = tvAuditFailed;
    this.tvAuditFailedReason = tvAuditFailedReason;
    this.tvAuditResult = tvAuditResult;
    this.tvSelectTipsText = tvSelectTipsText;
    this.tvUnderReview = tvUnderReview;
  }

  /**
   * The return type is narrowed from View to MultipleStatusView, so callers can use the
   * status-view API on the root without a cast.
   */
  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so layout_* attributes
   * on the root element of the layout are not applied.
   */
  @NonNull
  public static ActivityMassagistCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // always false here, and the view is added below, so it is attached at most once and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_massagist_certificate, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistCertificateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block. The success path returns from inside
    // it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_audit_failed_result;
      ConstraintLayout clAuditFailedResult = rootView.findViewById(id);
      if (clAuditFailedResult == null) {
        break missingId;
      }

      id = R.id.cl_certificate_image_view;
      ConstraintLayout clCertificateImageView = rootView.findViewById(id);
      if (clCertificateImageView == null) {
        break missingId;
      }

      id = R.id.iv_avatar_audit_failed_icon;
      AppCompatImageView ivAvatarAuditFailedIcon = rootView.findViewById(id);
      if (ivAvatarAuditFailedIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no null check is needed, but a root of any
      // other type throws ClassCastException. The cast comes after four lookups, so if btn_submit
      // is missing, for example, the NullPointerException is thrown before the cast is tried.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.riv_certificate_image;
      RoundImageView rivCertificateImage = rootView.findViewById(id);
      if (rivCertificateImage == null) {
        break missingId;
      }

      id = R.id.riv_certificate_image_already_passed;
      RoundImageView rivCertificateImageAlreadyPassed = rootView.findViewById(id);
      if (rivCertificateImageAlreadyPassed == null) {
        break missingId;
      }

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

      return new ActivityMassagistCertificateBinding((MultipleStatusView) rootView, btnSubmit,
          clAuditFailedResult, clCertificateImageView, ivAvatarAuditFailedIcon,
          multipleStatusView, rivCertificateImage, rivCertificateImageAlreadyPassed, tvAuditFailed,
          tvAuditFailedReason, tvAuditResult, tvSelectTipsText, tvUnderReview);
    }
    // getResourceName returns the full name. If tv_under_review is missing, for example, id still
    // equals R.id.tv_under_review, and the message ends with a name of the form
    // package:id/tv_under_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
