/*
 * Binds the views of the order details layout to typed final fields, so screen code reaches them
 * without repeated lookups. A binding is created either through inflate, which builds the tree
 * from R.layout.activity_order_details and passes it to bind, or by calling bind directly on a
 * tree that is already inflated. bind resolves the fields by id in the same order as they are
 * declared and calls the private constructor only after every lookup has returned a view. The
 * first id that finds nothing ends the walk with a NullPointerException naming that id, so a
 * returned binding never holds a null field.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;
import com.zenrinex.merchant.widget.RoundImageView;

/**
 * Holds the views of activity_order_details (订单详情). The root is the MultipleStatusView, so
 * getRoot() and multipleStatusView return the same object.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); typed MultipleStatusView because bind casts the view it receives, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * Field names follow the ids: cl_phone_view_1 becomes clPhoneView1, with each underscore dropped
   * and the character after it upper-cased.
   */
  @NonNull
  public final ConstraintLayout clPhoneView1;

  @NonNull
  public final ConstraintLayout clServiceEndTime;

  @NonNull
  public final LinearLayoutCompat llBlockUserView;

  @NonNull
  public final LinearLayoutCompat llContactCustomerView;

  /**
   * A separate view from llContactCustomerView: it comes from its own id,
   * ll_contact_customer_view_1, and a view carries only one id.
   */
  @NonNull
  public final LinearLayoutCompat llContactCustomerView1;

  @NonNull
  public final LinearLayoutCompat llContactMassagistView;

  @NonNull
  public final LinearLayoutCompat llCopyAddressView;

  @NonNull
  public final LinearLayoutCompat llCopyPhoneView;

  /**
   * Distinct from llCopyPhoneView; it is looked up under ll_copy_phone_view_1.
   */
  @NonNull
  public final LinearLayoutCompat llCopyPhoneView1;

  @NonNull
  public final LinearLayoutCompat llLookAddressView;

  @NonNull
  public final LinearLayoutCompat llMassagistChangeRecord;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is present whatever ids the
   * root carries.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * bind checks only that rivMassagistAvatar's id is present and that the view casts to
   * RoundImageView; it sets nothing on the image.
   */
  @NonNull
  public final RoundImageView rivMassagistAvatar;

  /**
   * Resolved right after rivMassagistAvatar under its own id, riv_old_massagist_avatar, so the two
   * avatars are separate views.
   */
  @NonNull
  public final RoundImageView rivOldMassagistAvatar;

  @NonNull
  public final AppCompatTextView tvAgreeOrder;

  /**
   * Distinct from tvAppointmentTime: tv_appointment_service_time is a different id, and bind looks
   * it up just before that one.
   */
  @NonNull
  public final AppCompatTextView tvAppointmentServiceTime;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvCarFare;

  @NonNull
  public final AppCompatTextView tvChangeMassagist;

  @NonNull
  public final AppCompatTextView tvContactAddressDistance;

  @NonNull
  public final AppCompatTextView tvCouponDeduction;

  @NonNull
  public final AppCompatTextView tvGetOrderTime;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistPhone;

  @NonNull
  public final AppCompatTextView tvMassagistStartOff;

  @NonNull
  public final AppCompatTextView tvMassagistStartingPoint;

  @NonNull
  public final AppCompatTextView tvOldMassagistName;

  @NonNull
  public final AppCompatTextView tvOldMassagistStartingPoint;

  @NonNull
  public final AppCompatTextView tvOrderAddress;

  @NonNull
  public final AppCompatTextView tvOrderLandmark;

  @NonNull
  public final AppCompatTextView tvOrderLog;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderReport;

  @NonNull
  public final AppCompatTextView tvOrderSource;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  /**
   * Not the same view as tvOrderTime; bind resolves it from tv_order_time_text immediately after
   * tv_order_time.
   */
  @NonNull
  public final AppCompatTextView tvOrderTimeText;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvProjectNumber;

  @NonNull
  public final AppCompatTextView tvProjectPrice;

  @NonNull
  public final AppCompatTextView tvProjectTime;

  @NonNull
  public final AppCompatTextView tvRefuseOrder;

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
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserOrderRemark;

  @NonNull
  public final AppCompatTextView tvUserPhone;

  /**
   * Second phone text, from tv_user_phone_1, looked up right after tvUserPhone and held
   * independently of it.
   */
  @NonNull
  public final AppCompatTextView tvUserPhone1;

  @NonNull
  public final AppCompatTextView tvVisitingServiceType;

  /**
   * Private, so bind is the only way to build an instance, and every argument reaching it has
   * passed its null check or cast.
   */
  private ActivityOrderDetailsBinding(@NonNull MultipleStatusView rootView,
      @NonNull ConstraintLayout clPhoneView1,
      @NonNull ConstraintLayout clServiceEndTime,
      @NonNull LinearLayoutCompat llBlockUserView,
      @NonNull LinearLayoutCompat llContactCustomerView,
      @NonNull LinearLayoutCompat llContactCustomerView1,
      @NonNull LinearLayoutCompat llContactMassagistView,
      @NonNull LinearLayoutCompat llCopyAddressView,
      @NonNull LinearLayoutCompat llCopyPhoneView,
      @NonNull LinearLayoutCompat llCopyPhoneView1,
      @NonNull LinearLayoutCompat llLookAddressView,
      @NonNull LinearLayoutCompat llMassagistChangeRecord,
      @NonNull MultipleStatusView multipleStatusView,
      @NonNull RoundImageView rivMassagistAvatar,
      @NonNull RoundImageView rivOldMassagistAvatar,
      @NonNull AppCompatTextView tvAgreeOrder,
      @NonNull AppCompatTextView tvAppointmentServiceTime,
      @NonNull AppCompatTextView tvAppointmentTime,
      @NonNull AppCompatTextView tvCarFare,
      @NonNull AppCompatTextView tvChangeMassagist,
      @NonNull AppCompatTextView tvContactAddressDistance,
      @NonNull AppCompatTextView tvCouponDeduction,
      @NonNull AppCompatTextView tvGetOrderTime,
      @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMassagistPhone,
      @NonNull AppCompatTextView tvMassagistStartOff,
      @NonNull AppCompatTextView tvMassagistStartingPoint,
      @NonNull AppCompatTextView tvOldMassagistName,
      @NonNull AppCompatTextView tvOldMassagistStartingPoint,
      @NonNull AppCompatTextView tvOrderAddress,
      @NonNull AppCompatTextView tvOrderLandmark,
      @NonNull AppCompatTextView tvOrderLog,
      @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvOrderReport,
      @NonNull AppCompatTextView tvOrderSource,
      @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvOrderTimeText,
      @NonNull AppCompatTextView tvProjectName,
      @NonNull AppCompatTextView tvProjectNumber,
      @NonNull AppCompatTextView tvProjectPrice,
      @NonNull AppCompatTextView tvProjectTime,
      @NonNull AppCompatTextView tvRefuseOrder,
      @NonNull AppCompatTextView tvServiceEndTime,
      @NonNull AppCompatTextView tvServiceNotOrderTime,
      @NonNull AppCompatTextView tvServiceNotStart,
      @NonNull AppCompatTextView tvServiceStartTime,
      @NonNull AppCompatTextView tvServiceStartTimeText,
      @NonNull AppCompatTextView tvTotalMoney,
      @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvUserOrderRemark,
      @NonNull AppCompatTextView tvUserPhone,
      @NonNull AppCompatTextView tvUserPhone1,
      @NonNull AppCompatTextView tvVisitingServiceType) {
    // Plain reference stores; no view is touched, so building the binding changes nothing on
    // screen.
    this.rootView = rootView;
    this.clPhoneView1 = clPhoneView1;
    this.clServiceEndTime = clServiceEndTime;
    this.llBlockUserView = llBlockUserView;
    this.llContactCustomerView = llContactCustomerView;
    this.llContactCustomerView1 = llContactCustomerView1;
    this.llContactMassagistView = llContactMassagistView;
    this.llCopyAddressView = llCopyAddressView;
    this.llCopyPhoneView = llCopyPhoneView;
    this.llCopyPhoneView1 = llCopyPhoneView1;
    this.llLookAddressView = llLookAddressView;
    this.llMassagistChangeRecord = llMassagistChangeRecord;
    this.multipleStatusView = multipleStatusView;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.rivOldMassagistAvatar = rivOldMassagistAvatar;
    this.tvAgreeOrder = tvAgreeOrder;
    this.tvAppointmentServiceTime = tvAppointmentServiceTime;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCarFare = tvCarFare;
    this.tvChangeMassagist = tvChangeMassagist;
    this.tvContactAddressDistance = tvContactAddressDistance;
    this.tvCouponDeduction = tvCouponDeduction;
    this.tvGetOrderTime = tvGetOrderTime;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistPhone = tvMassagistPhone;
    this.tvMassagistStartOff = tvMassagistStartOff;
    this.tvMassagistStartingPoint = tvMassagistStartingPoint;
    this.tvOldMassagistName = tvOldMassagistName;
    this.tvOldMassagistStartingPoint = tvOldMassagistStartingPoint;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderLandmark = tvOrderLandmark;
    this.tvOrderLog = tvOrderLog;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderReport = tvOrderReport;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeText = tvOrderTimeText;
    this.tvProjectName = tvProjectName;
    this.tvProjectNumber = tvProjectNumber;
    this.tvProjectPrice = tvProjectPrice;
    this.tvProjectTime = tvProjectTime;
    this.tvRefuseOrder = tvRefuseOrder;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceNotOrderTime = tvServiceNotOrderTime;
    this.tvServiceNotStart = tvServiceNotStart;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvServiceStartTimeText = tvServiceStartTimeText;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUserName = tvUserName;
    this.tvUserOrderRemark = tvUserOrderRemark;
    this.tvUserPhone = tvUserPhone;
    this.tvUserPhone1 = tvUserPhone1;
    this.tvVisitingServiceType = tvVisitingServiceType;
  }

  /**
   * Narrows ViewBinding's View return type to MultipleStatusView, so callers can use its own
   * methods without a cast; every call returns the same instance.
   */
  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; with a null parent LayoutInflater builds no
   * layout params from the root's layout_ attributes, so they are set when the caller adds the
   * root to a container.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it: parent is
    // passed only so the root gets layout params built for that parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent makes addView throw
      // NullPointerException after inflation has already run.
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent
    // and remains there.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate; it walks the ids and either returns a complete
   * binding or throws, never returning null.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break it names the first missing view.
    int id;
    // A labeled block: each failed check breaks to the code after its closing brace, skipping the
    // return, so only a fully resolved tree reaches the constructor.
    missingId: {
      // findViewById also matches rootView itself and then searches its children depth-first; if
      // an id occurs twice in the tree, the first match found is the one bound.
      id = R.id.cl_phone_view_1;
      // findViewById is generic, so this assignment casts; a view with this id but another class
      // throws ClassCastException here instead of the absent-view NullPointerException.
      ConstraintLayout clPhoneView1 = rootView.findViewById(id);
      if (clPhoneView1 == null) {
        // A break drops every local found so far; no partly built binding is ever created or
        // returned.
        break missingId;
      }

      id = R.id.cl_service_end_time;
      ConstraintLayout clServiceEndTime = rootView.findViewById(id);
      if (clServiceEndTime == null) {
        break missingId;
      }

      id = R.id.ll_block_user_view;
      LinearLayoutCompat llBlockUserView = rootView.findViewById(id);
      if (llBlockUserView == null) {
        break missingId;
      }

      id = R.id.ll_contact_customer_view;
      LinearLayoutCompat llContactCustomerView = rootView.findViewById(id);
      if (llContactCustomerView == null) {
        break missingId;
      }

      id = R.id.ll_contact_customer_view_1;
      LinearLayoutCompat llContactCustomerView1 = rootView.findViewById(id);
      if (llContactCustomerView1 == null) {
        break missingId;
      }

      id = R.id.ll_contact_massagist_view;
      LinearLayoutCompat llContactMassagistView = rootView.findViewById(id);
      if (llContactMassagistView == null) {
        break missingId;
      }

      id = R.id.ll_copy_address_view;
      LinearLayoutCompat llCopyAddressView = rootView.findViewById(id);
      if (llCopyAddressView == null) {
        break missingId;
      }

      id = R.id.ll_copy_phone_view;
      LinearLayoutCompat llCopyPhoneView = rootView.findViewById(id);
      if (llCopyPhoneView == null) {
        break missingId;
      }

      id = R.id.ll_copy_phone_view_1;
      LinearLayoutCompat llCopyPhoneView1 = rootView.findViewById(id);
      if (llCopyPhoneView1 == null) {
        break missingId;
      }

      id = R.id.ll_look_address_view;
      LinearLayoutCompat llLookAddressView = rootView.findViewById(id);
      if (llLookAddressView == null) {
        break missingId;
      }

      id = R.id.ll_massagist_change_record;
      LinearLayoutCompat llMassagistChangeRecord = rootView.findViewById(id);
      if (llMassagistChangeRecord == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break to missingId; a root that is not a
      // MultipleStatusView passes the eleven lookups above and then throws ClassCastException
      // here.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = rootView.findViewById(id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.riv_old_massagist_avatar;
      RoundImageView rivOldMassagistAvatar = rootView.findViewById(id);
      if (rivOldMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.tv_agree_order;
      AppCompatTextView tvAgreeOrder = rootView.findViewById(id);
      if (tvAgreeOrder == null) {
        break missingId;
      }

      id = R.id.tv_appointment_service_time;
      AppCompatTextView tvAppointmentServiceTime = rootView.findViewById(id);
      if (tvAppointmentServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      AppCompatTextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_car_fare;
      AppCompatTextView tvCarFare = rootView.findViewById(id);
      if (tvCarFare == null) {
        break missingId;
      }

      id = R.id.tv_change_massagist;
      AppCompatTextView tvChangeMassagist = rootView.findViewById(id);
      if (tvChangeMassagist == null) {
        break missingId;
      }

      id = R.id.tv_contact_address_distance;
      AppCompatTextView tvContactAddressDistance = rootView.findViewById(id);
      if (tvContactAddressDistance == null) {
        break missingId;
      }

      id = R.id.tv_coupon_deduction;
      AppCompatTextView tvCouponDeduction = rootView.findViewById(id);
      if (tvCouponDeduction == null) {
        break missingId;
      }

      id = R.id.tv_get_order_time;
      AppCompatTextView tvGetOrderTime = rootView.findViewById(id);
      if (tvGetOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = rootView.findViewById(id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_phone;
      AppCompatTextView tvMassagistPhone = rootView.findViewById(id);
      if (tvMassagistPhone == null) {
        break missingId;
      }

      id = R.id.tv_massagist_start_off;
      AppCompatTextView tvMassagistStartOff = rootView.findViewById(id);
      if (tvMassagistStartOff == null) {
        break missingId;
      }

      id = R.id.tv_massagist_starting_point;
      AppCompatTextView tvMassagistStartingPoint = rootView.findViewById(id);
      if (tvMassagistStartingPoint == null) {
        break missingId;
      }

      id = R.id.tv_old_massagist_name;
      AppCompatTextView tvOldMassagistName = rootView.findViewById(id);
      if (tvOldMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_old_massagist_starting_point;
      AppCompatTextView tvOldMassagistStartingPoint = rootView.findViewById(id);
      if (tvOldMassagistStartingPoint == null) {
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

      // Worked case: if the tree has no tv_order_log, the 29 lookups before it succeed, id is left
      // at R.id.tv_order_log, the break skips every later lookup, and the exception names that id.
      id = R.id.tv_order_log;
      AppCompatTextView tvOrderLog = rootView.findViewById(id);
      if (tvOrderLog == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_report;
      AppCompatTextView tvOrderReport = rootView.findViewById(id);
      if (tvOrderReport == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      AppCompatTextView tvOrderSource = rootView.findViewById(id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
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

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_number;
      AppCompatTextView tvProjectNumber = rootView.findViewById(id);
      if (tvProjectNumber == null) {
        break missingId;
      }

      id = R.id.tv_project_price;
      AppCompatTextView tvProjectPrice = rootView.findViewById(id);
      if (tvProjectPrice == null) {
        break missingId;
      }

      id = R.id.tv_project_time;
      AppCompatTextView tvProjectTime = rootView.findViewById(id);
      if (tvProjectTime == null) {
        break missingId;
      }

      id = R.id.tv_refuse_order;
      AppCompatTextView tvRefuseOrder = rootView.findViewById(id);
      if (tvRefuseOrder == null) {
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

      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_order_remark;
      AppCompatTextView tvUserOrderRemark = rootView.findViewById(id);
      if (tvUserOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      AppCompatTextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_phone_1;
      AppCompatTextView tvUserPhone1 = rootView.findViewById(id);
      if (tvUserPhone1 == null) {
        break missingId;
      }

      // The last of 52 lookups by id; getting past it means every looked-up view exists with the
      // declared type.
      id = R.id.tv_visiting_service_type;
      AppCompatTextView tvVisitingServiceType = rootView.findViewById(id);
      if (tvVisitingServiceType == null) {
        break missingId;
      }

      // Casts rootView again for the first parameter, so rootView and multipleStatusView arrive as
      // one object. Arguments bind by position and most share the type AppCompatTextView, so a
      // reordered list still compiles and puts views in the wrong fields.
      return new ActivityOrderDetailsBinding((MultipleStatusView) rootView, clPhoneView1,
          clServiceEndTime, llBlockUserView, llContactCustomerView, llContactCustomerView1,
          llContactMassagistView, llCopyAddressView, llCopyPhoneView, llCopyPhoneView1,
          llLookAddressView, llMassagistChangeRecord, multipleStatusView, rivMassagistAvatar,
          rivOldMassagistAvatar, tvAgreeOrder, tvAppointmentServiceTime, tvAppointmentTime,
          tvCarFare, tvChangeMassagist, tvContactAddressDistance, tvCouponDeduction,
          tvGetOrderTime, tvMassagistName, tvMassagistPhone, tvMassagistStartOff,
          tvMassagistStartingPoint, tvOldMassagistName, tvOldMassagistStartingPoint,
          tvOrderAddress, tvOrderLandmark, tvOrderLog, tvOrderNumber, tvOrderReport,
          tvOrderSource, tvOrderStatus, tvOrderTime, tvOrderTimeText, tvProjectName,
          tvProjectNumber, tvProjectPrice, tvProjectTime, tvRefuseOrder, tvServiceEndTime,
          tvServiceNotOrderTime, tvServiceNotStart, tvServiceStartTime, tvServiceStartTimeText,
          tvTotalMoney, tvUserName, tvUserOrderRemark, tvUserPhone, tvUserPhone1,
          tvVisitingServiceType);
    }
    // Reached only through a break. getResourceName turns the int into a name of the form
    // package:type/entry, such as one ending in id/tv_order_log, which is easier to trace than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to catch an absent view must catch
    // that type; the message gives the resource id name, not the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
