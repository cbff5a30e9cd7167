/*
 * Binds the views of the refund detail layout to typed final fields for screen code. inflate
 * builds the tree from R.layout.activity_refund_detail and hands it to bind; bind can also be
 * called on a tree inflated elsewhere. bind resolves each field by id in declaration order, and
 * the private constructor runs only after all of them are found. If any id finds nothing, bind
 * throws a NullPointerException naming that id instead of returning, so every field of a returned
 * binding is non-null.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * Binding for activity_refund_detail. The root doubles as multipleStatusView, so getRoot() and
 * that field return the same object.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * Served by getRoot(); it is the view bind was given, cast to MultipleStatusView, so any other
   * root class fails at that cast.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final ConstraintLayout clAuditTime;

  /**
   * Not the same view as tvConfirmDeductMoney2: the ids differ in prefix,
   * cl_confirm_deduct_money_2 against tv_confirm_deduct_money_2, and each is looked up on its own.
   */
  @NonNull
  public final ConstraintLayout clConfirmDeductMoney2;

  @NonNull
  public final ConstraintLayout clOperatingPersonnel;

  @NonNull
  public final ConstraintLayout clUserRefundRemark;

  /**
   * Only the view reference is held; the binding reads and stores no text, so the field shows
   * whatever the screen sets or the user types.
   */
  @NonNull
  public final AppCompatEditText etDeductMoney;

  /**
   * Typed as plain View, so whatever class carries line_1 is accepted; only its absence can fail.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat llBottomView1;

  @NonNull
  public final LinearLayoutCompat llBottomView2;

  @NonNull
  public final LinearLayoutCompat llContactCustomer;

  @NonNull
  public final LinearLayoutCompat llContactCustomer1;

  @NonNull
  public final LinearLayoutCompat llContactCustomerView1;

  @NonNull
  public final LinearLayoutCompat llDeductMoneyView;

  @NonNull
  public final LinearLayoutCompat llOrderRemark;

  @NonNull
  public final LinearLayoutCompat llServiceEndTime;

  /**
   * Filled from the root by a cast, not by an id lookup, so it does not depend on the root's own
   * id.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * bind only finds this list; no adapter or layout manager is set anywhere in the binding.
   */
  @NonNull
  public final RecyclerView rvServiceProject;

  @NonNull
  public final AppCompatTextView tvAgreeRefund;

  @NonNull
  public final AppCompatTextView tvApplyRefundMoney;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvAuditTime;

  @NonNull
  public final AppCompatTextView tvCarFare;

  @NonNull
  public final AppCompatTextView tvConfirmDeductMoney1;

  /**
   * Distinct from tvConfirmDeductMoney1; the two come from the ids ending _1 and _2 and are
   * resolved one after the other.
   */
  @NonNull
  public final AppCompatTextView tvConfirmDeductMoney2;

  @NonNull
  public final AppCompatTextView tvContactAddressDistance;

  @NonNull
  public final AppCompatTextView tvContacts;

  @NonNull
  public final AppCompatTextView tvContactsPhone;

  /**
   * Second contact phone view, from tv_contacts_phone_1, held separately from tvContactsPhone.
   */
  @NonNull
  public final AppCompatTextView tvContactsPhone1;

  @NonNull
  public final AppCompatTextView tvCouponDeduction;

  @NonNull
  public final AppCompatTextView tvDeductMoneyRemark;

  @NonNull
  public final AppCompatTextView tvDeductMoneyRule;

  @NonNull
  public final AppCompatTextView tvGetOrderTime;

  @NonNull
  public final AppCompatTextView tvOperatingPersonnel;

  @NonNull
  public final AppCompatTextView tvOrderAddress;

  @NonNull
  public final AppCompatTextView tvOrderLandmark;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderRemark;

  @NonNull
  public final AppCompatTextView tvOrderReport;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvOrderTimeText;

  @NonNull
  public final AppCompatTextView tvPayTime;

  @NonNull
  public final AppCompatTextView tvRefundApplyTime;

  @NonNull
  public final AppCompatTextView tvRefundReason;

  @NonNull
  public final AppCompatTextView tvRefundRemark;

  @NonNull
  public final AppCompatTextView tvRefundStatus;

  @NonNull
  public final AppCompatTextView tvRefuseRefund;

  @NonNull
  public final AppCompatTextView tvServiceEndTime;

  @NonNull
  public final AppCompatTextView tvServiceNotOrderTime;

  @NonNull
  public final AppCompatTextView tvServiceNotStart;

  @NonNull
  public final AppCompatTextView tvServiceStartTime;

  @NonNull
  public final AppCompatTextView tvServiceStartTimeText;

  @NonNull
  public final AppCompatTextView tvServiceType;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvUserRefundRemark;

  /**
   * Private, so instances come only from bind, after every argument has been found and cast.
   */
  private ActivityRefundDetailBinding(@NonNull MultipleStatusView rootView,
      @NonNull ConstraintLayout clAuditTime,
      @NonNull ConstraintLayout clConfirmDeductMoney2,
      @NonNull ConstraintLayout clOperatingPersonnel,
      @NonNull ConstraintLayout clUserRefundRemark,
      @NonNull AppCompatEditText etDeductMoney,
      @NonNull View line1,
      @NonNull LinearLayoutCompat llBottomView1,
      @NonNull LinearLayoutCompat llBottomView2,
      @NonNull LinearLayoutCompat llContactCustomer,
      @NonNull LinearLayoutCompat llContactCustomer1,
      @NonNull LinearLayoutCompat llContactCustomerView1,
      @NonNull LinearLayoutCompat llDeductMoneyView,
      @NonNull LinearLayoutCompat llOrderRemark,
      @NonNull LinearLayoutCompat llServiceEndTime,
      @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView rvServiceProject,
      @NonNull AppCompatTextView tvAgreeRefund,
      @NonNull AppCompatTextView tvApplyRefundMoney,
      @NonNull AppCompatTextView tvAppointmentTime,
      @NonNull AppCompatTextView tvAuditTime,
      @NonNull AppCompatTextView tvCarFare,
      @NonNull AppCompatTextView tvConfirmDeductMoney1,
      @NonNull AppCompatTextView tvConfirmDeductMoney2,
      @NonNull AppCompatTextView tvContactAddressDistance,
      @NonNull AppCompatTextView tvContacts,
      @NonNull AppCompatTextView tvContactsPhone,
      @NonNull AppCompatTextView tvContactsPhone1,
      @NonNull AppCompatTextView tvCouponDeduction,
      @NonNull AppCompatTextView tvDeductMoneyRemark,
      @NonNull AppCompatTextView tvDeductMoneyRule,
      @NonNull AppCompatTextView tvGetOrderTime,
      @NonNull AppCompatTextView tvOperatingPersonnel,
      @NonNull AppCompatTextView tvOrderAddress,
      @NonNull AppCompatTextView tvOrderLandmark,
      @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvOrderRemark,
      @NonNull AppCompatTextView tvOrderReport,
      @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvOrderTimeText,
      @NonNull AppCompatTextView tvPayTime,
      @NonNull AppCompatTextView tvRefundApplyTime,
      @NonNull AppCompatTextView tvRefundReason,
      @NonNull AppCompatTextView tvRefundRemark,
      @NonNull AppCompatTextView tvRefundStatus,
      @NonNull AppCompatTextView tvRefuseRefund,
      @NonNull AppCompatTextView tvServiceEndTime,
      @NonNull AppCompatTextView tvServiceNotOrderTime,
      @NonNull AppCompatTextView tvServiceNotStart,
      @NonNull AppCompatTextView tvServiceStartTime,
      @NonNull AppCompatTextView tvServiceStartTimeText,
      @NonNull AppCompatTextView tvServiceType,
      @NonNull AppCompatTextView tvTotalMoney,
      @NonNull AppCompatTextView tvUserRefundRemark) {
    // Assignments only; no listener, text or visibility is set, so building the binding leaves the
    // screen as inflated.
    this.rootView = rootView;
    this.clAuditTime = clAuditTime;
    this.clConfirmDeductMoney2 = clConfirmDeductMoney2;
    this.clOperatingPersonnel = clOperatingPersonnel;
    this.clUserRefundRemark = clUserRefundRemark;
    this.etDeductMoney = etDeductMoney;
    this.line1 = line1;
    this.llBottomView1 = llBottomView1;
    this.llBottomView2 = llBottomView2;
    this.llContactCustomer = llContactCustomer;
    this.llContactCustomer1 = llContactCustomer1;
    this.llContactCustomerView1 = llContactCustomerView1;
    this.llDeductMoneyView = llDeductMoneyView;
    this.llOrderRemark = llOrderRemark;
    this.llServiceEndTime = llServiceEndTime;
    this.multipleStatusView = multipleStatusView;
    this.rvServiceProject = rvServiceProject;
    this.tvAgreeRefund = tvAgreeRefund;
    this.tvApplyRefundMoney = tvApplyRefundMoney;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAuditTime = tvAuditTime;
    this.tvCarFare = tvCarFare;
    this.tvConfirmDeductMoney1 = tvConfirmDeductMoney1;
    this.tvConfirmDeductMoney2 = tvConfirmDeductMoney2;
    this.tvContactAddressDistance = tvContactAddressDistance;
    this.tvContacts = tvContacts;
    this.tvContactsPhone = tvContactsPhone;
    this.tvContactsPhone1 = tvContactsPhone1;
    this.tvCouponDeduction = tvCouponDeduction;
    this.tvDeductMoneyRemark = tvDeductMoneyRemark;
    this.tvDeductMoneyRule = tvDeductMoneyRule;
    this.tvGetOrderTime = tvGetOrderTime;
    this.tvOperatingPersonnel = tvOperatingPersonnel;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderLandmark = tvOrderLandmark;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderReport = tvOrderReport;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeText = tvOrderTimeText;
    this.tvPayTime = tvPayTime;
    this.tvRefundApplyTime = tvRefundApplyTime;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundRemark = tvRefundRemark;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefuseRefund = tvRefuseRefund;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceNotOrderTime = tvServiceNotOrderTime;
    this.tvServiceNotStart = tvServiceNotStart;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvServiceStartTimeText = tvServiceStartTimeText;
    this.tvServiceType = tvServiceType;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUserRefundRemark = tvUserRefundRemark;
  }

  /**
   * Returns MultipleStatusView rather than View, so callers get the status view's own methods
   * without a cast; it is the same object on every call.
   */
  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: with a null parent the inflater builds no layout params for the root,
   * leaving them to whichever container the caller adds it to later.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent, when given, only shapes the root's layout params,
    // and any attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException after the layout is already inflated.
      parent.addView(root);
    }
    // The attach has already happened when bind runs, so a failed lookup leaves the root inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree, whether or not it came from inflate; it ends in a full binding or an
   * exception, never null.
   */
  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Declared without a value, yet every path to the code after the block has assigned it, and
    // after a break it still holds the id whose lookup returned null.
    int id;
    // Labeled block: any failed check breaks past the return to the code below it, so the
    // constructor sees only fully resolved views.
    missingId: {
      // The search checks rootView itself before its children, depth-first; if an id appears twice
      // in the tree, the first match found is kept.
      id = R.id.cl_audit_time;
      ConstraintLayout clAuditTime = rootView.findViewById(id);
      if (clAuditTime == null) {
        break missingId;
      }

      id = R.id.cl_confirm_deduct_money_2;
      ConstraintLayout clConfirmDeductMoney2 = rootView.findViewById(id);
      if (clConfirmDeductMoney2 == null) {
        break missingId;
      }

      id = R.id.cl_operating_personnel;
      ConstraintLayout clOperatingPersonnel = rootView.findViewById(id);
      if (clOperatingPersonnel == null) {
        break missingId;
      }

      id = R.id.cl_user_refund_remark;
      ConstraintLayout clUserRefundRemark = rootView.findViewById(id);
      if (clUserRefundRemark == null) {
        break missingId;
      }

      id = R.id.et_deduct_money;
      // The generic findViewById result is cast on assignment, so a view under et_deduct_money
      // that is not an AppCompatEditText throws ClassCastException, not the absent-view exception.
      AppCompatEditText etDeductMoney = rootView.findViewById(id);
      if (etDeductMoney == null) {
        break missingId;
      }

      id = R.id.line_1;
      // No cast can fail for line1, since every view is a View; only a null result breaks out.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view_1;
      LinearLayoutCompat llBottomView1 = rootView.findViewById(id);
      if (llBottomView1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view_2;
      LinearLayoutCompat llBottomView2 = rootView.findViewById(id);
      if (llBottomView2 == null) {
        break missingId;
      }

      id = R.id.ll_contact_customer;
      LinearLayoutCompat llContactCustomer = rootView.findViewById(id);
      if (llContactCustomer == null) {
        break missingId;
      }

      id = R.id.ll_contact_customer_1;
      LinearLayoutCompat llContactCustomer1 = rootView.findViewById(id);
      if (llContactCustomer1 == null) {
        break missingId;
      }

      id = R.id.ll_contact_customer_view_1;
      LinearLayoutCompat llContactCustomerView1 = rootView.findViewById(id);
      if (llContactCustomerView1 == null) {
        break missingId;
      }

      id = R.id.ll_deduct_money_view;
      LinearLayoutCompat llDeductMoneyView = rootView.findViewById(id);
      if (llDeductMoneyView == null) {
        break missingId;
      }

      id = R.id.ll_order_remark;
      LinearLayoutCompat llOrderRemark = rootView.findViewById(id);
      if (llOrderRemark == null) {
        break missingId;
      }

      id = R.id.ll_service_end_time;
      LinearLayoutCompat llServiceEndTime = rootView.findViewById(id);
      if (llServiceEndTime == null) {
        break missingId;
      }

      // A cast, so it never breaks to missingId; a root of another class gets through the 14
      // lookups above and throws ClassCastException here.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_service_project;
      // Found by id, like everything but the root; its position in the order only affects which
      // absent id is reported first.
      RecyclerView rvServiceProject = rootView.findViewById(id);
      if (rvServiceProject == null) {
        break missingId;
      }

      id = R.id.tv_agree_refund;
      AppCompatTextView tvAgreeRefund = rootView.findViewById(id);
      if (tvAgreeRefund == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_money;
      AppCompatTextView tvApplyRefundMoney = rootView.findViewById(id);
      if (tvApplyRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      AppCompatTextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      AppCompatTextView tvAuditTime = rootView.findViewById(id);
      if (tvAuditTime == null) {
        break missingId;
      }

      // R.id.tv_car_fare is the same constant the order details binding uses; ids are shared
      // across the app, and this lookup sees only the tree passed to bind.
      id = R.id.tv_car_fare;
      AppCompatTextView tvCarFare = rootView.findViewById(id);
      if (tvCarFare == null) {
        break missingId;
      }

      id = R.id.tv_confirm_deduct_money_1;
      AppCompatTextView tvConfirmDeductMoney1 = rootView.findViewById(id);
      if (tvConfirmDeductMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_confirm_deduct_money_2;
      AppCompatTextView tvConfirmDeductMoney2 = rootView.findViewById(id);
      if (tvConfirmDeductMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_contact_address_distance;
      AppCompatTextView tvContactAddressDistance = rootView.findViewById(id);
      if (tvContactAddressDistance == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      AppCompatTextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone;
      AppCompatTextView tvContactsPhone = rootView.findViewById(id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone_1;
      AppCompatTextView tvContactsPhone1 = rootView.findViewById(id);
      if (tvContactsPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_deduction;
      AppCompatTextView tvCouponDeduction = rootView.findViewById(id);
      if (tvCouponDeduction == null) {
        break missingId;
      }

      id = R.id.tv_deduct_money_remark;
      AppCompatTextView tvDeductMoneyRemark = rootView.findViewById(id);
      if (tvDeductMoneyRemark == null) {
        break missingId;
      }

      id = R.id.tv_deduct_money_rule;
      AppCompatTextView tvDeductMoneyRule = rootView.findViewById(id);
      if (tvDeductMoneyRule == null) {
        break missingId;
      }

      id = R.id.tv_get_order_time;
      AppCompatTextView tvGetOrderTime = rootView.findViewById(id);
      if (tvGetOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_operating_personnel;
      AppCompatTextView tvOperatingPersonnel = rootView.findViewById(id);
      if (tvOperatingPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      AppCompatTextView tvOrderAddress = rootView.findViewById(id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_landmark;
      AppCompatTextView tvOrderLandmark = rootView.findViewById(id);
      if (tvOrderLandmark == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      AppCompatTextView tvOrderRemark = rootView.findViewById(id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_report;
      AppCompatTextView tvOrderReport = rootView.findViewById(id);
      if (tvOrderReport == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_text;
      AppCompatTextView tvOrderTimeText = rootView.findViewById(id);
      if (tvOrderTimeText == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      AppCompatTextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_apply_time;
      AppCompatTextView tvRefundApplyTime = rootView.findViewById(id);
      if (tvRefundApplyTime == null) {
        break missingId;
      }

      // Worked case: with no tv_refund_reason in the tree, the 40 lookups before it succeed, the
      // break leaves id at R.id.tv_refund_reason, and the later lookups never run.
      id = R.id.tv_refund_reason;
      AppCompatTextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_remark;
      AppCompatTextView tvRefundRemark = rootView.findViewById(id);
      if (tvRefundRemark == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      AppCompatTextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refuse_refund;
      AppCompatTextView tvRefuseRefund = rootView.findViewById(id);
      if (tvRefuseRefund == null) {
        break missingId;
      }

      id = R.id.tv_service_end_time;
      AppCompatTextView tvServiceEndTime = rootView.findViewById(id);
      if (tvServiceEndTime == null) {
        break missingId;
      }

      id = R.id.tv_service_not_order_time;
      AppCompatTextView tvServiceNotOrderTime = rootView.findViewById(id);
      if (tvServiceNotOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_service_not_start;
      AppCompatTextView tvServiceNotStart = rootView.findViewById(id);
      if (tvServiceNotStart == null) {
        break missingId;
      }

      id = R.id.tv_service_start_time;
      AppCompatTextView tvServiceStartTime = rootView.findViewById(id);
      if (tvServiceStartTime == null) {
        break missingId;
      }

      id = R.id.tv_service_start_time_text;
      AppCompatTextView tvServiceStartTimeText = rootView.findViewById(id);
      if (tvServiceStartTimeText == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      AppCompatTextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The last of 52 lookups by id; passing it means every view is present with its declared
      // type.
      id = R.id.tv_user_refund_remark;
      AppCompatTextView tvUserRefundRemark = rootView.findViewById(id);
      if (tvUserRefundRemark == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter, so it and multipleStatusView are one
      // object. Parameters bind by position and most are AppCompatTextView, so a reordered
      // argument list still compiles and puts views in the wrong fields.
      return new ActivityRefundDetailBinding((MultipleStatusView) rootView, clAuditTime,
          clConfirmDeductMoney2, clOperatingPersonnel, clUserRefundRemark, etDeductMoney, line1,
          llBottomView1, llBottomView2, llContactCustomer, llContactCustomer1, llContactCustomerView1,
          llDeductMoneyView, llOrderRemark, llServiceEndTime, multipleStatusView, rvServiceProject,
          tvAgreeRefund, tvApplyRefundMoney, tvAppointmentTime, tvAuditTime, tvCarFare,
          tvConfirmDeductMoney1, tvConfirmDeductMoney2, tvContactAddressDistance, tvContacts,
          tvContactsPhone, tvContactsPhone1, tvCouponDeduction, tvDeductMoneyRemark,
          tvDeductMoneyRule, tvGetOrderTime, tvOperatingPersonnel, tvOrderAddress, tvOrderLandmark,
          tvOrderNumber, tvOrderRemark, tvOrderReport, tvOrderTime, tvOrderTimeText, tvPayTime,
          tvRefundApplyTime, tvRefundReason, tvRefundRemark, tvRefundStatus, tvRefuseRefund,
          tvServiceEndTime, tvServiceNotOrderTime, tvServiceNotStart, tvServiceStartTime,
          tvServiceStartTimeText, tvServiceType, tvTotalMoney, tvUserRefundRemark);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form of id, such as
    // one ending in id/tv_refund_reason, rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an absent view must catch NullPointerException; the message
    // carries the resource name of the id, not the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
