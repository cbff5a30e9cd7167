/*
 * Wraps the account-logoff layout, whose root is a NestedScrollView with one required button.
 * inflate() creates the layout and passes the root to bind(). bind() looks up the button and
 * throws NullPointerException naming its ID when it is absent.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class ActivityLogoffAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton bntLogoffAccount;

  private ActivityLogoffAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton bntLogoffAccount) {
    this.rootView = rootView;
    this.bntLogoffAccount = bntLogoffAccount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logoff_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffAccountBinding bind(@NonNull View rootView) {
    // With a single view to find, a plain if-check replaces the labeled-block pattern the other
    // bindings use.
    int id = R.id.bnt_logoff_account;
    AppCompatButton bntLogoffAccount = (AppCompatButton) rootView.findViewById(id);
    if (bntLogoffAccount == null) {
      // Turns the numeric ID into a name such as "com.zenrinex.merchant:id/bnt_logoff_account" for
      // the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a NestedScrollView throws ClassCastException here, after the button check
    // has passed.
    return new ActivityLogoffAccountBinding((NestedScrollView) rootView, bntLogoffAccount);
  }
}
