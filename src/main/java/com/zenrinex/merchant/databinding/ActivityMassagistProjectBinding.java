/*
 * Binds the massagist project screen, whose activity_massagist_project layout has a
 * MultipleStatusView root and one required RecyclerView; the root is held both as rootView and as
 * multipleStatusView.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 *   Massagist project
 * */
public final class  ActivityMassagistProjectBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvMassagistProject;

  private ActivityMassagistProjectBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvMassagistProject) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvMassagistProject = rvMassagistProject;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_massagist_project, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before rv_massagist_project is checked.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_massagist_project;
      RecyclerView rvMassagistProject = rootView.findViewById(id);
      if (rvMassagistProject == null) {
        // rv_massagist_project is the only ID checked, so it is the only name the message below
        // can carry.
        break missingId;
      }

      return new ActivityMassagistProjectBinding((MultipleStatusView) rootView, multipleStatusView,
          rvMassagistProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
