/*
 * Wraps the dialog_popularize_description layout, whose root is a LinearLayoutCompat and which
 * exposes no child views. inflate inflates the layout, optionally attaches it, and passes it to
 * bind, which only checks for null and casts.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class DialogPopularizeDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DialogPopularizeDescriptionBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopularizeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopularizeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popularize_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopularizeDescriptionBinding bind(@NonNull View rootView) {
    // Null is the only input rejected here. With no children to look up, there is no missing-view
    // path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayoutCompat.
    return new DialogPopularizeDescriptionBinding((LinearLayoutCompat) rootView);
  }
}
