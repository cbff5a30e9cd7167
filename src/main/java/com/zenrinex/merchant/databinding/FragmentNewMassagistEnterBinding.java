/*
 * Wraps the fragment_new_massagist_enter layout, a MultipleStatusView root holding a RecyclerView
 * and a SwipeRefreshLayout, in a binding with final typed fields. The inflate overloads feed bind,
 * which casts the root, looks up the two children by ID, and builds the binding only if both are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class FragmentNewMassagistEnterBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * Filled from the cast root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvNewMassagistEnter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentNewMassagistEnterBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvNewMassagistEnter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvNewMassagistEnter = rvNewMassagistEnter;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMassagistEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMassagistEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding to parent happens explicitly below; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_massagist_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMassagistEnterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before either child is searched. No break comes before the first id assignment, so id is
      // always set when the error path reads it.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_new_massagist_enter;
      // findViewById searches the root and all its descendants, so the list is found wherever it
      // is nested.
      RecyclerView rvNewMassagistEnter = rootView.findViewById(id);
      if (rvNewMassagistEnter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentNewMassagistEnterBinding((MultipleStatusView) rootView, multipleStatusView,
          rvNewMassagistEnter, swipeRefreshLayout);
    }
    // For example, a missing rv_new_massagist_enter yields a message ending in
    // "com.zenrinex.merchant:id/rv_new_massagist_enter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
