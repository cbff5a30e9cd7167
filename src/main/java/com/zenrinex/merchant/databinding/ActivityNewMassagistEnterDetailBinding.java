/*
 * Binds the new massagist enter detail layout: inflate builds the tree from its resource, and bind
 * collects a button, a LinearLayoutCompat and a RecyclerView under a MultipleStatusView root. The
 * root is kept both as rootView and as the public multipleStatusView, and any missing view ends
 * binding with an exception naming its id.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityNewMassagistEnterDetailBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton btnHaveToContact;

  @NonNull
  public final LinearLayoutCompat llHaveToContact;

  /**
   * Same object as rootView; bind sets it by casting the root, not by looking up an id.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvDetailsInfo;

  /**
   * Reached only from bind once every lookup has returned a view, which keeps each field non-null.
   */
  private ActivityNewMassagistEnterDetailBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton btnHaveToContact, @NonNull LinearLayoutCompat llHaveToContact,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvDetailsInfo) {
    this.rootView = rootView;
    this.btnHaveToContact = btnHaveToContact;
    this.llHaveToContact = llHaveToContact;
    this.multipleStatusView = multipleStatusView;
    this.rvDetailsInfo = rvDetailsInfo;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMassagistEnterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMassagistEnterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout root; a given parent only shapes its
    // layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_massagist_enter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMassagistEnterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_have_to_contact;
      AppCompatButton btnHaveToContact = rootView.findViewById(id);
      if (btnHaveToContact == null) {
        break missingId;
      }

      id = R.id.ll_have_to_contact;
      LinearLayoutCompat llHaveToContact = rootView.findViewById(id);
      if (llHaveToContact == null) {
        break missingId;
      }

      // Cast after btn_have_to_contact and ll_have_to_contact are checked, so those are reported
      // as missing before a wrong root type raises ClassCastException.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_details_info;
      RecyclerView rvDetailsInfo = rootView.findViewById(id);
      if (rvDetailsInfo == null) {
        break missingId;
      }

      return new ActivityNewMassagistEnterDetailBinding((MultipleStatusView) rootView,
          btnHaveToContact, llHaveToContact, multipleStatusView, rvDetailsInfo);
    }
    // getResourceName yields the id's package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
