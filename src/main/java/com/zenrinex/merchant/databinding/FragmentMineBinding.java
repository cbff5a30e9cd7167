/*
 * Binds the views of the fragment_mine layout, whose root is itself a MultipleStatusView, to final
 * typed fields. Both inflate overloads lead to bind, which looks up each required descendant by ID
 * in a fixed order, casts the root, and constructs the binding only when every lookup succeeded;
 * the first missing view ends in a NullPointerException naming its resource. Because the status
 * view is the root, getRoot and the multipleStatusView field return the same object, so either
 * reference reaches the same view and its entire subtree.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final ConstraintLayout clStandbyPhone;

  @NonNull
  public final AppCompatImageView ivStandbyPhoneArrows;

  /**
   * Not found by ID: bind fills it from the cast root, so it is identical to getRoot().
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RadioButton rbAllowOrder;

  @NonNull
  public final RadioButton rbNotAllowOrder;

  /**
   * Looked up on its own, like the two RadioButton fields; the binding does not check that those
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgMassagistOrder;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressText;

  @NonNull
  public final AppCompatTextView tvContactPerson;

  @NonNull
  public final AppCompatTextView tvContactPersonPhone;

  @NonNull
  public final AppCompatTextView tvMerchantIntro;

  @NonNull
  public final AppCompatTextView tvMerchantIntroText;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvStandbyPhone;

  private FragmentMineBinding(@NonNull MultipleStatusView rootView,
      @NonNull ConstraintLayout clStandbyPhone,
      @NonNull AppCompatImageView ivStandbyPhoneArrows,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RadioButton rbAllowOrder,
      @NonNull RadioButton rbNotAllowOrder, @NonNull RadioGroup rgMassagistOrder,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressText,
      @NonNull AppCompatTextView tvContactPerson,
      @NonNull AppCompatTextView tvContactPersonPhone,
      @NonNull AppCompatTextView tvMerchantIntro,
      @NonNull AppCompatTextView tvMerchantIntroText,
      @NonNull AppCompatTextView tvMerchantName, @NonNull AppCompatTextView tvStandbyPhone) {
    this.rootView = rootView;
    this.clStandbyPhone = clStandbyPhone;
    this.ivStandbyPhoneArrows = ivStandbyPhoneArrows;
    this.multipleStatusView = multipleStatusView;
    this.rbAllowOrder = rbAllowOrder;
    this.rbNotAllowOrder = rbNotAllowOrder;
    this.rgMassagistOrder = rgMassagistOrder;
    this.tvAddress = tvAddress;
    this.tvAddressText = tvAddressText;
    this.tvContactPerson = tvContactPerson;
    this.tvContactPersonPhone = tvContactPersonPhone;
    this.tvMerchantIntro = tvMerchantIntro;
    this.tvMerchantIntroText = tvMerchantIntroText;
    this.tvMerchantName = tvMerchantName;
    this.tvStandbyPhone = tvStandbyPhone;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied as LayoutParams and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams match its type; attach is always false here, and
    // any attachment is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; normal completion is
    // only through the return at its end.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found; with several missing, the first in this order is reported.
      id = R.id.cl_standby_phone;
      ConstraintLayout clStandbyPhone = rootView.findViewById(id);
      if (clStandbyPhone == null) {
        break missingId;
      }

      id = R.id.iv_standby_phone_arrows;
      AppCompatImageView ivStandbyPhoneArrows = rootView.findViewById(id);
      if (ivStandbyPhoneArrows == null) {
        break missingId;
      }

      // No lookup here: the root itself is the status view, so it is cast directly and id keeps
      // its previous value. This is reached only after the two lookups above succeeded; a root of
      // another type throws ClassCastException at this point instead of a missing-view error.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rb_allow_order;
      RadioButton rbAllowOrder = rootView.findViewById(id);
      if (rbAllowOrder == null) {
        break missingId;
      }

      id = R.id.rb_not_allow_order;
      RadioButton rbNotAllowOrder = rootView.findViewById(id);
      if (rbNotAllowOrder == null) {
        break missingId;
      }

      id = R.id.rg_massagist_order;
      RadioGroup rgMassagistOrder = rootView.findViewById(id);
      if (rgMassagistOrder == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_text;
      AppCompatTextView tvAddressText = rootView.findViewById(id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_contact_person;
      AppCompatTextView tvContactPerson = rootView.findViewById(id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_contact_person_phone;
      AppCompatTextView tvContactPersonPhone = rootView.findViewById(id);
      if (tvContactPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_merchant_intro;
      AppCompatTextView tvMerchantIntro = rootView.findViewById(id);
      if (tvMerchantIntro == null) {
        break missingId;
      }

      id = R.id.tv_merchant_intro_text;
      AppCompatTextView tvMerchantIntroText = rootView.findViewById(id);
      if (tvMerchantIntroText == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_standby_phone;
      AppCompatTextView tvStandbyPhone = rootView.findViewById(id);
      if (tvStandbyPhone == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so this argument and multipleStatusView
      // refer to the same object.
      return new FragmentMineBinding((MultipleStatusView) rootView, clStandbyPhone,
          ivStandbyPhoneArrows, multipleStatusView, rbAllowOrder, rbNotAllowOrder, rgMassagistOrder,
          tvAddress, tvAddressText, tvContactPerson, tvContactPersonPhone, tvMerchantIntro,
          tvMerchantIntroText, tvMerchantName, tvStandbyPhone);
    }
    // For example, a missing tv_standby_phone yields "Missing required view with ID:
    // com.zenrinex.merchant:id/tv_standby_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
