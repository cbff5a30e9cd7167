package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

/**
 * Holds the views of dialog_album_upload. The progress tips and the horizontal bar start hidden and
 * are shown while files upload.
 */
public final class DialogAlbumUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clProgressTipsView;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final AppCompatTextView tvFileNumber;

  @NonNull
  public final AppCompatTextView tvFileProgress;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogAlbumUploadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clProgressTipsView, @NonNull ProgressBar horizontalProgressBar,
      @NonNull AppCompatTextView tvFileNumber, @NonNull AppCompatTextView tvFileProgress,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.clProgressTipsView = clProgressTipsView;
    this.horizontalProgressBar = horizontalProgressBar;
    this.tvFileNumber = tvFileNumber;
    this.tvFileProgress = tvFileProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_album_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumUploadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_progress_tips_view;
      ConstraintLayout clProgressTipsView = rootView.findViewById(id);
      if (clProgressTipsView == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = rootView.findViewById(id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_file_number;
      AppCompatTextView tvFileNumber = rootView.findViewById(id);
      if (tvFileNumber == null) {
        break missingId;
      }

      id = R.id.tv_file_progress;
      AppCompatTextView tvFileProgress = rootView.findViewById(id);
      if (tvFileProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogAlbumUploadBinding((LinearLayoutCompat) rootView, clProgressTipsView,
          horizontalProgressBar, tvFileNumber, tvFileProgress, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
