/*
 * Binds the photo-album screen, whose activity_massagist_photo_album layout has a
 * MultipleStatusView root. Under that root sit a submit button, audit-result views, image views
 * for a video and its cover, a RecyclerView and review-status text views. Inflating always goes
 * through bind, which finds thirteen children by ID in a fixed order and stops at the first absent
 * one. Only when all are found does the private constructor store them. The root appears twice, as
 * rootView behind getRoot and as multipleStatusView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;
import com.zenrinex.merchant.widget.RoundImageView;

public final class ActivityMassagistPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clAuditFailedResult;

  @NonNull
  public final AppCompatImageView ivAvatarAuditFailedIcon;

  @NonNull
  public final AppCompatImageView ivBadSymbol;

  @NonNull
  public final AppCompatImageView ivBadSymbolVideoCover;

  @NonNull
  public final AppCompatImageView ivVideoPlayer;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RoundImageView rivMassagistVideo;

  @NonNull
  public final RoundImageView rivMassagistVideoCover;

  @NonNull
  public final RecyclerView rvMassagistPhotoAlbum;

  @NonNull
  public final AppCompatTextView tvAuditFailedReason;

  @NonNull
  public final AppCompatTextView tvAuditResult;

  @NonNull
  public final AppCompatTextView tvUnderReview;

  @NonNull
  public final AppCompatTextView tvUnderReviewVideoCover;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityMassagistPhotoAlbumBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clAuditFailedResult,
      @NonNull AppCompatImageView ivAvatarAuditFailedIcon, @NonNull AppCompatImageView ivBadSymbol,
      @NonNull AppCompatImageView ivBadSymbolVideoCover,
      @NonNull AppCompatImageView ivVideoPlayer, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RoundImageView rivMassagistVideo, @NonNull RoundImageView rivMassagistVideoCover,
      @NonNull RecyclerView rvMassagistPhotoAlbum, @NonNull AppCompatTextView tvAuditFailedReason,
      @NonNull AppCompatTextView tvAuditResult, @NonNull AppCompatTextView tvUnderReview,
      @NonNull AppCompatTextView tvUnderReviewVideoCover) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clAuditFailedResult = clAuditFailedResult;
    this.ivAvatarAuditFailedIcon = ivAvatarAuditFailedIcon;
    this.ivBadSymbol = ivBadSymbol;
    this.ivBadSymbolVideoCover = ivBadSymbolVideoCover;
    this.ivVideoPlayer = ivVideoPlayer;
    this.multipleStatusView = multipleStatusView;
    this.rivMassagistVideo = rivMassagistVideo;
    this.rivMassagistVideoCover = rivMassagistVideoCover;
    this.rvMassagistPhotoAlbum = rvMassagistPhotoAlbum;
    this.tvAuditFailedReason = tvAuditFailedReason;
    this.tvAuditResult = tvAuditResult;
    this.tvUnderReview = tvUnderReview;
    this.tvUnderReviewVideoCover = tvUnderReviewVideoCover;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is in no container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from parent and still return the root itself, which bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_massagist_photo_album, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call fails, so the flag needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistPhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after the block, so any break carries the failing ID
    // to the message below; the return inside the block skips that path entirely.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches the root and its descendants at any depth. The result is cast to the
      // declared type on assignment, so a view with this ID but another class throws
      // ClassCastException instead of reaching the null check.
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = R.id.iv_bad_symbol;
      AppCompatImageView ivBadSymbol = rootView.findViewById(id);
      if (ivBadSymbol == null) {
        break missingId;
      }

      id = R.id.iv_bad_symbol_video_cover;
      AppCompatImageView ivBadSymbolVideoCover = rootView.findViewById(id);
      if (ivBadSymbolVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_player;
      AppCompatImageView ivVideoPlayer = rootView.findViewById(id);
      if (ivVideoPlayer == null) {
        break missingId;
      }

      // This cast is checked only after the first six lookups succeed, so a missing btn_submit or
      // image view is reported even when the root is not a MultipleStatusView.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.riv_massagist_video;
      RoundImageView rivMassagistVideo = rootView.findViewById(id);
      if (rivMassagistVideo == null) {
        break missingId;
      }

      id = R.id.riv_massagist_video_cover;
      RoundImageView rivMassagistVideoCover = rootView.findViewById(id);
      if (rivMassagistVideoCover == null) {
        break missingId;
      }

      id = R.id.rv_massagist_photo_album;
      RecyclerView rvMassagistPhotoAlbum = rootView.findViewById(id);
      if (rvMassagistPhotoAlbum == null) {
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

      id = R.id.tv_under_review;
      AppCompatTextView tvUnderReview = rootView.findViewById(id);
      if (tvUnderReview == null) {
        break missingId;
      }

      id = R.id.tv_under_review_video_cover;
      AppCompatTextView tvUnderReviewVideoCover = rootView.findViewById(id);
      if (tvUnderReviewVideoCover == null) {
        break missingId;
      }

      // The same root is passed twice: once cast here for rootView, and once as the already cast
      // multipleStatusView.
      return new ActivityMassagistPhotoAlbumBinding((MultipleStatusView) rootView, btnSubmit,
          clAuditFailedResult, ivAvatarAuditFailedIcon, ivBadSymbol, ivBadSymbolVideoCover,
          ivVideoPlayer, multipleStatusView, rivMassagistVideo, rivMassagistVideoCover,
          rvMassagistPhotoAlbum, tvAuditFailedReason, tvAuditResult, tvUnderReview,
          tvUnderReviewVideoCover);
    }
    // getResourceName gives the ID in package:type/entry form, for example
    // com.zenrinex.merchant:id/tv_under_review. This makes the message name the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if riv_massagist_video_cover is absent, the seven IDs before it were found, the
    // five after it are never looked up, and the exception names only that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
