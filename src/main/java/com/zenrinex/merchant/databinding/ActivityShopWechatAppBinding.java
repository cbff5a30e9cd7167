/*
 * Gives typed access to the views of the activity_shop_wechat_app layout: a save button, a code
 * image, a tips container and three texts, under a ConstraintLayout root. The inflate overloads
 * create the tree and pass it to bind. bind resolves the six children by ID and throws
 * NullPointerException naming the first one that is absent, so every field of a returned binding
 * is non-null.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class ActivityShopWechatAppBinding implements ViewBinding {
  /**
   * bind casts the root only when it builds the binding. A root of another type therefore passes
   * all six lookups and then throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveShopWechatAppCode;

  @NonNull
  public final AppCompatImageView ivShopWechatAppCode;

  @NonNull
  public final LinearLayoutCompat llShopWechatAppCodeTips;

  @NonNull
  public final AppCompatTextView tvCodeTips1;

  @NonNull
  public final AppCompatTextView tvCodeTips2;

  @NonNull
  public final AppCompatTextView tvText;

  private ActivityShopWechatAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveShopWechatAppCode,
      @NonNull AppCompatImageView ivShopWechatAppCode,
      @NonNull LinearLayoutCompat llShopWechatAppCodeTips, @NonNull AppCompatTextView tvCodeTips1,
      @NonNull AppCompatTextView tvCodeTips2, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.btnSaveShopWechatAppCode = btnSaveShopWechatAppCode;
    this.ivShopWechatAppCode = ivShopWechatAppCode;
    this.llShopWechatAppCodeTips = llShopWechatAppCodeTips;
    this.tvCodeTips1 = tvCodeTips1;
    this.tvCodeTips2 = tvCodeTips2;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWechatAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWechatAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own top view; attaching is done
    // by hand below. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_wechat_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWechatAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, the exception names the first
      // in this sequence.
      id = R.id.btn_save_shop_wechat_app_code;
      AppCompatButton btnSaveShopWechatAppCode = (AppCompatButton) rootView.findViewById(id);
      if (btnSaveShopWechatAppCode == null) {
        break missingId;
      }

      id = R.id.iv_shop_wechat_app_code;
      AppCompatImageView ivShopWechatAppCode = (AppCompatImageView) rootView.findViewById(id);
      if (ivShopWechatAppCode == null) {
        break missingId;
      }

      id = R.id.ll_shop_wechat_app_code_tips;
      LinearLayoutCompat llShopWechatAppCodeTips = (LinearLayoutCompat) rootView.findViewById(id);
      if (llShopWechatAppCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_code_tips_1;
      AppCompatTextView tvCodeTips1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvCodeTips1 == null) {
        break missingId;
      }

      id = R.id.tv_code_tips_2;
      AppCompatTextView tvCodeTips2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvCodeTips2 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = (AppCompatTextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, which is what allows every field to be
      // declared NonNull.
      return new ActivityShopWechatAppBinding((ConstraintLayout) rootView,
          btnSaveShopWechatAppCode, ivShopWechatAppCode, llShopWechatAppCodeTips, tvCodeTips1,
          tvCodeTips2, tvText);
    }
    // id still holds the failing lookup, because each break comes right after that lookup's ID was
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
