/*
 * Gives callers typed access to the fragment_base layout's container and title bar. Both inflate
 * overloads create the tree and pass it to bind. bind looks up each required child once, wraps the
 * title bar's subtree in its own LayoutTitleBarViewBinding, and throws if an ID is absent. The
 * fields are final, so one instance stays tied to one view tree.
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

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewContainer;

  @NonNull
  public final LayoutTitleBarViewBinding titleBar;

  private FragmentBaseBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attaching is requested, so the parent only supplies
    // layout parameters for the root. The explicit addView below does the attaching, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout clViewContainer = rootView.findViewById(R.id.cl_view_container);
      if (clViewContainer == null) {
        id = R.id.cl_view_container;
        break missingId;
      }
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }
      LayoutTitleBarViewBinding binding_titleBar = LayoutTitleBarViewBinding.bind(titleBar);

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException rather than the missing-ID exception.
      return new FragmentBaseBinding((ConstraintLayout) rootView, clViewContainer, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
