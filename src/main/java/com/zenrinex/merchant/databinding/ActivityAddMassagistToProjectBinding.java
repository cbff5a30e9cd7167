/*
 * Wraps the add-massagist-to-project layout, whose root is a MultipleStatusView holding one
 * RecyclerView. inflate creates the layout and passes its root to bind, which casts the root,
 * looks up the list by id and then builds the instance.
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

public final class ActivityAddMassagistToProjectBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * This is the same object as the root view, because bind fills it from the cast root rather than
   * from a lookup.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvMassagist;

  private ActivityAddMassagistToProjectBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvMassagist) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvMassagist = rvMassagist;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMassagistToProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMassagistToProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is done below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_massagist_to_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMassagistToProjectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

    // The cast just above runs before any lookup, so a root of another type throws
    // ClassCastException even when rv_massagist is present.
    int id;
    missingId: {
      id = R.id.rv_massagist;
      RecyclerView rvMassagist = rootView.findViewById(id);
      if (rvMassagist == null) {
        break missingId;
      }

      return new ActivityAddMassagistToProjectBinding((MultipleStatusView) rootView, multipleStatusView,
          rvMassagist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
