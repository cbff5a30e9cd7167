/*
 * Binds the dialog_recruitment_massagist_explanation layout: a LinearLayoutCompat root with
 * another LinearLayoutCompat called llTips, a RecyclerView for a list, and a confirm text view.
 * The inflate overloads go through bind, which searches for the three children in order and throws
 * a NullPointerException naming the first missing id. The root and children are held in final
 * fields, so one instance keeps the same views for its lifetime.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class DialogRecruitmentMassagistExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final RecyclerView rvMattersNeedAttention;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private DialogRecruitmentMassagistExplanationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTips, @NonNull RecyclerView rvMattersNeedAttention,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.rvMattersNeedAttention = rvMattersNeedAttention;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecruitmentMassagistExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecruitmentMassagistExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout parameters. Attaching is left to the
    // caller-controlled step below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_recruitment_massagist_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecruitmentMassagistExplanationBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.ll_tips;
      LinearLayoutCompat llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv_matters_need_attention;
      // This is a plain RecyclerView lookup, so any RecyclerView subclass with this id is
      // accepted.
      RecyclerView rvMattersNeedAttention = rootView.findViewById(id);
      if (rvMattersNeedAttention == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Unlike most dialog bindings here, this root is cast to LinearLayoutCompat. Changing the
      // XML root to another container type would make this cast throw after all lookups pass.
      return new DialogRecruitmentMassagistExplanationBinding((LinearLayoutCompat) rootView, llTips,
          rvMattersNeedAttention, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
