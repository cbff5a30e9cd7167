/*
 * Wraps the legal-person authentication layout so an activity can reach its three buttons, five
 * sections and seven text views through final fields, without looking each one up itself. The
 * usual path is inflate(inflater), then inflate(inflater, parent, attach), then bind(root). bind()
 * finds each view by ID in a fixed order and builds the binding only when every one is present. If
 * one is absent, it throws NullPointerException naming that ID. The root is a MultipleStatusView
 * and is exposed twice, through getRoot() and through the multipleStatusView field.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityLegalPersonAuthenticationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); bind() casts the view it is given to
   * MultipleStatusView, so this is the same object as the public multipleStatusView field.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton btnLegalPersonFaceAuthentication;

  @NonNull
  public final AppCompatButton btnSubmitSave;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final LinearLayoutCompat llLegalPersonAuthenticationSuccess;

  @NonNull
  public final LinearLayoutCompat llLegalPersonFaceAuthentication;

  @NonNull
  public final LinearLayoutCompat llLegalPersonIdentityInfo;

  @NonNull
  public final LinearLayoutCompat llLegalPersonInfo;

  @NonNull
  public final LinearLayoutCompat llLegalPersonInfoUploadTips;

  /**
   * Not found by ID: bind() assigns the root view itself here, so this field and getRoot() return
   * the same instance.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final AppCompatTextView tvLegalPersonIdentityCard1;

  @NonNull
  public final AppCompatTextView tvLegalPersonIdentityCard2;

  @NonNull
  public final AppCompatTextView tvLegalPersonName;

  @NonNull
  public final AppCompatTextView tvLegalPersonName1;

  @NonNull
  public final AppCompatTextView tvLegalPersonName2;

  @NonNull
  public final AppCompatTextView tvOcrLegalPersonIdentityCard;

  @NonNull
  public final AppCompatTextView tvOcrLegalPersonName;

  private ActivityLegalPersonAuthenticationBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton btnLegalPersonFaceAuthentication,
      @NonNull AppCompatButton btnSubmitSave, @NonNull AppCompatButton btnUpload,
      @NonNull LinearLayoutCompat llLegalPersonAuthenticationSuccess,
      @NonNull LinearLayoutCompat llLegalPersonFaceAuthentication,
      @NonNull LinearLayoutCompat llLegalPersonIdentityInfo,
      @NonNull LinearLayoutCompat llLegalPersonInfo,
      @NonNull LinearLayoutCompat llLegalPersonInfoUploadTips, @NonNull MultipleStatusView multipleStatusView,
      @NonNull AppCompatTextView tvLegalPersonIdentityCard1,
      @NonNull AppCompatTextView tvLegalPersonIdentityCard2,
      @NonNull AppCompatTextView tvLegalPersonName, @NonNull AppCompatTextView tvLegalPersonName1,
      @NonNull AppCompatTextView tvLegalPersonName2,
      @NonNull AppCompatTextView tvOcrLegalPersonIdentityCard,
      @NonNull AppCompatTextView tvOcrLegalPersonName) {
    this.rootView = rootView;
    this.btnLegalPersonFaceAuthentication = btnLegalPersonFaceAuthentication;
    this.btnSubmitSave = btnSubmitSave;
    this.btnUpload = btnUpload;
    this.llLegalPersonAuthenticationSuccess = llLegalPersonAuthenticationSuccess;
    this.llLegalPersonFaceAuthentication = llLegalPersonFaceAuthentication;
    this.llLegalPersonIdentityInfo = llLegalPersonIdentityInfo;
    this.llLegalPersonInfo = llLegalPersonInfo;
    this.llLegalPersonInfoUploadTips = llLegalPersonInfoUploadTips;
    this.multipleStatusView = multipleStatusView;
    this.tvLegalPersonIdentityCard1 = tvLegalPersonIdentityCard1;
    this.tvLegalPersonIdentityCard2 = tvLegalPersonIdentityCard2;
    this.tvLegalPersonName = tvLegalPersonName;
    this.tvLegalPersonName1 = tvLegalPersonName1;
    this.tvLegalPersonName2 = tvLegalPersonName2;
    this.tvOcrLegalPersonIdentityCard = tvOcrLegalPersonIdentityCard;
    this.tvOcrLegalPersonName = tvOcrLegalPersonName;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalPersonAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a
    // container, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalPersonAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root rather than
    // parent; parent is still passed so the root gets layout params suited to that parent's type.
    View root = inflater.inflate(R.layout.activity_legal_person_authentication, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalPersonAuthenticationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup just failed, which the code after the block reports.
    int id;
    // Each lookup below leaves this block on the first null, and later IDs are not checked, so
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_legal_person_face_authentication;
      // findViewById searches rootView and its descendants; a view with this ID but of another
      // class fails here with ClassCastException, not with the NullPointerException below.
      AppCompatButton btnLegalPersonFaceAuthentication = (AppCompatButton) rootView.findViewById(id);
      if (btnLegalPersonFaceAuthentication == null) {
        break missingId;
      }

      id = R.id.btn_submit_save;
      AppCompatButton btnSubmitSave = (AppCompatButton) rootView.findViewById(id);
      if (btnSubmitSave == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      AppCompatButton btnUpload = (AppCompatButton) rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.ll_legal_person_authentication_success;
      LinearLayoutCompat llLegalPersonAuthenticationSuccess = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLegalPersonAuthenticationSuccess == null) {
        break missingId;
      }

      id = R.id.ll_legal_person_face_authentication;
      LinearLayoutCompat llLegalPersonFaceAuthentication = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLegalPersonFaceAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_legal_person_identity_info;
      LinearLayoutCompat llLegalPersonIdentityInfo = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLegalPersonIdentityInfo == null) {
        break missingId;
      }

      id = R.id.ll_legal_person_info;
      LinearLayoutCompat llLegalPersonInfo = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLegalPersonInfo == null) {
        break missingId;
      }

      id = R.id.ll_legal_person_info_upload_tips;
      LinearLayoutCompat llLegalPersonInfoUploadTips = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLegalPersonInfoUploadTips == null) {
        break missingId;
      }

      // Taken from the root rather than by ID lookup; if rootView is not a MultipleStatusView,
      // this cast throws ClassCastException.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.tv_legal_person_identity_card_1;
      AppCompatTextView tvLegalPersonIdentityCard1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvLegalPersonIdentityCard1 == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_identity_card_2;
      AppCompatTextView tvLegalPersonIdentityCard2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvLegalPersonIdentityCard2 == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_name;
      AppCompatTextView tvLegalPersonName = (AppCompatTextView) rootView.findViewById(id);
      if (tvLegalPersonName == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_name_1;
      AppCompatTextView tvLegalPersonName1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvLegalPersonName1 == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_name_2;
      AppCompatTextView tvLegalPersonName2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvLegalPersonName2 == null) {
        break missingId;
      }

      id = R.id.tv_ocr_legal_person_identity_card;
      AppCompatTextView tvOcrLegalPersonIdentityCard = (AppCompatTextView) rootView.findViewById(id);
      if (tvOcrLegalPersonIdentityCard == null) {
        break missingId;
      }

      id = R.id.tv_ocr_legal_person_name;
      AppCompatTextView tvOcrLegalPersonName = (AppCompatTextView) rootView.findViewById(id);
      if (tvOcrLegalPersonName == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups broke out of the block; the root is passed
      // once as rootView and again as multipleStatusView.
      return new ActivityLegalPersonAuthenticationBinding((MultipleStatusView) rootView,
          btnLegalPersonFaceAuthentication, btnSubmitSave, btnUpload,
          llLegalPersonAuthenticationSuccess, llLegalPersonFaceAuthentication,
          llLegalPersonIdentityInfo, llLegalPersonInfo, llLegalPersonInfoUploadTips,
          multipleStatusView, tvLegalPersonIdentityCard1, tvLegalPersonIdentityCard2,
          tvLegalPersonName, tvLegalPersonName1, tvLegalPersonName2, tvOcrLegalPersonIdentityCard,
          tvOcrLegalPersonName);
    }
    // Converts the numeric ID into its full resource name, for example
    // "com.zenrinex.merchant:id/btn_upload", so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view therefore fails when bind() runs, before any field can
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
