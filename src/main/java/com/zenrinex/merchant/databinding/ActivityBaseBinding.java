/*
 * Binds the base activity layout: a ConstraintLayout root holding a view container and a title
 * bar. bind finds cl_view_container, then finds title_bar and wraps it in its own
 * LayoutTitleBarViewBinding, so the title bar's children are reached through the nested titleBar
 * field rather than directly.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewContainer;

  /**
   * A nested binding, not a view, built from the view found under title_bar.
   */
  @NonNull
  public final LayoutTitleBarViewBinding titleBar;

  private ActivityBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewContainer, @NonNull LayoutTitleBarViewBinding titleBar) {
    this.rootView = rootView;
    this.clViewContainer = clViewContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_view_container;
      ConstraintLayout clViewContainer = rootView.findViewById(id);
      if (clViewContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, because the nested binding's bind receives it as that binding's
      // root.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // An exception thrown by the nested bind is not caught here, so it propagates out of this
      // method unchanged.
      LayoutTitleBarViewBinding binding_titleBar = LayoutTitleBarViewBinding.bind(titleBar);

      return new ActivityBaseBinding((ConstraintLayout) rootView, clViewContainer, binding_titleBar
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
