/*
 * Binds the activity_operation_manual_details layout, whose root is itself the MultipleStatusView.
 * inflate builds the tree, and bind collects an image, a list and a title from under that root
 * into a new binding. If a child is missing, bind throws with the resource name of the first one
 * it cannot find. A returned binding therefore always holds non-null views.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityOperationManualDetailsBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvOperationManualContent;

  @NonNull
  public final AppCompatTextView tvOperationTitle;

  /**
   * rootView and multipleStatusView receive the same object, so getRoot() and multipleStatusView
   * refer to one view.
   */
  private ActivityOperationManualDetailsBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView rvOperationManualContent,
      @NonNull AppCompatTextView tvOperationTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.multipleStatusView = multipleStatusView;
    this.rvOperationManualContent = rvOperationManualContent;
    this.tvOperationTitle = tvOperationTitle;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationManualDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationManualDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand, so parent only supplies layout params. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_operation_manual_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationManualDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup happens here because the status view is the root. A root of another type fails
      // this cast with ClassCastException rather than the missing-view NullPointerException.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_operation_manual_content;
      RecyclerView rvOperationManualContent = rootView.findViewById(id);
      if (rvOperationManualContent == null) {
        break missingId;
      }

      id = R.id.tv_operation_title;
      AppCompatTextView tvOperationTitle = rootView.findViewById(id);
      if (tvOperationTitle == null) {
        break missingId;
      }

      return new ActivityOperationManualDetailsBinding((MultipleStatusView) rootView, ivImage,
          multipleStatusView, rvOperationManualContent, tvOperationTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
