/*
 * Exposes the fragment_home view tree as 32 typed, final references plus its LinearLayoutCompat
 * root, so screen code can reach lists, text views, the toolbar, the status view and the swipe
 * layout without its own lookups. Both inflate overloads create the tree from
 * R.layout.fragment_home and pass it to bind. bind resolves each required child in a fixed order,
 * then either builds the instance through the private constructor or throws NullPointerException
 * naming the first absent ID. No view is optional, so an instance always carries the full set and
 * is tied to the one tree it was bound to.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.CircleImageView;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the inflated layout's top element, returned by getRoot. It differs from
   * multipleStatusView, which here is a descendant rather than the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton bntLogout;

  /**
   * The layout must declare this project widget class, or a subclass of it, under
   * civ_merchant_avatar, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civMerchantAvatar;

  @NonNull
  public final ConstraintLayout clChargebackRateView;

  @NonNull
  public final ConstraintLayout clImportantToDo;

  @NonNull
  public final AppCompatImageView ivAvatarAuditFailedIcon;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivShopStatus;

  /**
   * Typed as plain View, so any widget class satisfies the lookup for this ID.
   */
  @NonNull
  public final View line1;

  /**
   * Typed as ConstraintLayout, so the view with ID ll_account_central must be a ConstraintLayout
   * or a subclass.
   */
  @NonNull
  public final ConstraintLayout llAccountCentral;

  @NonNull
  public final LinearLayoutCompat llRefreshView;

  @NonNull
  public final LinearLayoutCompat llSeeAllOrder;

  /**
   * Found by ID below the root. In the child order and comment info bindings, by contrast, the
   * status view is the root itself.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * The three icon lists are separate fields with separate IDs; each is required on its own.
   */
  @NonNull
  public final RecyclerView rvHomeIcon1;

  @NonNull
  public final RecyclerView rvHomeIcon2;

  @NonNull
  public final RecyclerView rvHomeIcon3;

  @NonNull
  public final RecyclerView rvMerchantStatisticsData;

  @NonNull
  public final RecyclerView rvOrderInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the AndroidX AppCompat Toolbar class. A platform android.widget.Toolbar with the same
   * ID is not a subclass of it and would fail the lookup's cast.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Every text field below is typed AppCompatTextView, so each view behind these IDs must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvAccountBalance;

  @NonNull
  public final AppCompatTextView tvAccountBalanceText;

  @NonNull
  public final AppCompatTextView tvAccountCentralText;

  @NonNull
  public final AppCompatTextView tvChargebackRate;

  @NonNull
  public final AppCompatTextView tvChargebackRateText;

  @NonNull
  public final AppCompatTextView tvImportantToDo;

  @NonNull
  public final AppCompatTextView tvImportantToDoNumber;

  @NonNull
  public final AppCompatTextView tvLook;

  @NonNull
  public final AppCompatTextView tvMerchantAccount;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvMyOrderText;

  @NonNull
  public final AppCompatTextView tvShopStatus;

  @NonNull
  public final AppCompatTextView tvShopStatusText;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it does so only
   * after all 32 lookups have returned non-null views.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton bntLogout, @NonNull CircleImageView civMerchantAvatar,
      @NonNull ConstraintLayout clChargebackRateView, @NonNull ConstraintLayout clImportantToDo,
      @NonNull AppCompatImageView ivAvatarAuditFailedIcon, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivShopStatus, @NonNull View line1,
      @NonNull ConstraintLayout llAccountCentral, @NonNull LinearLayoutCompat llRefreshView,
      @NonNull LinearLayoutCompat llSeeAllOrder, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView rvHomeIcon1, @NonNull RecyclerView rvHomeIcon2,
      @NonNull RecyclerView rvHomeIcon3, @NonNull RecyclerView rvMerchantStatisticsData,
      @NonNull RecyclerView rvOrderInfo, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolBar, @NonNull AppCompatTextView tvAccountBalance,
      @NonNull AppCompatTextView tvAccountBalanceText,
      @NonNull AppCompatTextView tvAccountCentralText,
      @NonNull AppCompatTextView tvChargebackRate,
      @NonNull AppCompatTextView tvChargebackRateText,
      @NonNull AppCompatTextView tvImportantToDo,
      @NonNull AppCompatTextView tvImportantToDoNumber,
      @NonNull AppCompatTextView tvLook,
      @NonNull AppCompatTextView tvMerchantAccount,
      @NonNull AppCompatTextView tvMerchantName,
      @NonNull AppCompatTextView tvMyOrderText, @NonNull AppCompatTextView tvShopStatus,
      @NonNull AppCompatTextView tvShopStatusText) {
    // Each field keeps the very reference bind found, so changes made through a field show up in
    // the live view tree.
    this.rootView = rootView;
    this.bntLogout = bntLogout;
    this.civMerchantAvatar = civMerchantAvatar;
    this.clChargebackRateView = clChargebackRateView;
    this.clImportantToDo = clImportantToDo;
    this.ivAvatarAuditFailedIcon = ivAvatarAuditFailedIcon;
    this.ivCall = ivCall;
    this.ivShopStatus = ivShopStatus;
    this.line1 = line1;
    this.llAccountCentral = llAccountCentral;
    this.llRefreshView = llRefreshView;
    this.llSeeAllOrder = llSeeAllOrder;
    this.multipleStatusView = multipleStatusView;
    this.rvHomeIcon1 = rvHomeIcon1;
    this.rvHomeIcon2 = rvHomeIcon2;
    this.rvHomeIcon3 = rvHomeIcon3;
    this.rvMerchantStatisticsData = rvMerchantStatisticsData;
    this.rvOrderInfo = rvOrderInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBalanceText = tvAccountBalanceText;
    this.tvAccountCentralText = tvAccountCentralText;
    this.tvChargebackRate = tvChargebackRate;
    this.tvChargebackRateText = tvChargebackRateText;
    this.tvImportantToDo = tvImportantToDo;
    this.tvImportantToDoNumber = tvImportantToDoNumber;
    this.tvLook = tvLook;
    this.tvMerchantAccount = tvMerchantAccount;
    this.tvMerchantName = tvMerchantName;
    this.tvMyOrderText = tvMyOrderText;
    this.tvShopStatus = tvShopStatus;
    this.tvShopStatusText = tvShopStatusText;
  }

  /**
   * The covariant return type gives callers the LinearLayoutCompat directly, without a cast from
   * View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds the root without parent-derived layout parameters,
    // so the caller must add it to a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching is requested. The parent only shapes the root's
    // layout parameters, and the addView below does the attaching, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the same lookups and failure rules apply
    // on both paths.
    return bind(root);
  }

  /**
   * This accepts any tree inflated from fragment_home, including one inflated elsewhere. The root
   * must be a LinearLayoutCompat, or the final cast throws ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The 32 lookups run in field order. The first null stores its ID and jumps past the return,
    // so only one missing view is reported even if several are absent. For example, if iv_call and
    // tool_bar are both missing, only iv_call is named, because it is checked sixth.
    missingId: {
      // findViewById hands its result back as the assigned type. A view with this ID but a
      // different class therefore throws ClassCastException at this assignment, not the missing-ID
      // NullPointerException.
      AppCompatButton bntLogout = rootView.findViewById(R.id.bnt_logout);
      if (bntLogout == null) {
        id = R.id.bnt_logout;
        break missingId;
      }
      CircleImageView civMerchantAvatar = rootView.findViewById(R.id.civ_merchant_avatar);
      if (civMerchantAvatar == null) {
        id = R.id.civ_merchant_avatar;
        break missingId;
      }
      ConstraintLayout clChargebackRateView = rootView.findViewById(R.id.cl_chargeback_rate_view);
      if (clChargebackRateView == null) {
        id = R.id.cl_chargeback_rate_view;
        break missingId;
      }
      ConstraintLayout clImportantToDo = rootView.findViewById(R.id.cl_important_to_do);
      if (clImportantToDo == null) {
        id = R.id.cl_important_to_do;
        break missingId;
      }
      AppCompatImageView ivAvatarAuditFailedIcon = rootView.findViewById(R.id.iv_avatar_audit_failed_icon);
      if (ivAvatarAuditFailedIcon == null) {
        id = R.id.iv_avatar_audit_failed_icon;
        break missingId;
      }
      AppCompatImageView ivCall = rootView.findViewById(R.id.iv_call);
      if (ivCall == null) {
        id = R.id.iv_call;
        break missingId;
      }
      AppCompatImageView ivShopStatus = rootView.findViewById(R.id.iv_shop_status);
      if (ivShopStatus == null) {
        id = R.id.iv_shop_status;
        break missingId;
      }
      // Because line1 is typed as View, this check tests only presence, never class.
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        id = R.id.line1;
        break missingId;
      }
      // The assignment target is ConstraintLayout, so a LinearLayout under this ID would throw
      // ClassCastException here.
      ConstraintLayout llAccountCentral = rootView.findViewById(R.id.ll_account_central);
      if (llAccountCentral == null) {
        id = R.id.ll_account_central;
        break missingId;
      }
      LinearLayoutCompat llRefreshView = rootView.findViewById(R.id.ll_refresh_view);
      if (llRefreshView == null) {
        id = R.id.ll_refresh_view;
        break missingId;
      }
      LinearLayoutCompat llSeeAllOrder = rootView.findViewById(R.id.ll_see_all_order);
      if (llSeeAllOrder == null) {
        id = R.id.ll_see_all_order;
        break missingId;
      }
      // The status view is checked twelfth, so a layout lacking both it and tool_bar reports only
      // multiple_status_view.
      MultipleStatusView multipleStatusView = rootView.findViewById(R.id.multiple_status_view);
      if (multipleStatusView == null) {
        id = R.id.multiple_status_view;
        break missingId;
      }
      // None of the three icon lists is optional; removing any one of them from the layout makes
      // bind throw for the whole screen.
      RecyclerView rvHomeIcon1 = rootView.findViewById(R.id.rv_home_icon_1);
      if (rvHomeIcon1 == null) {
        id = R.id.rv_home_icon_1;
        break missingId;
      }
      RecyclerView rvHomeIcon2 = rootView.findViewById(R.id.rv_home_icon_2);
      if (rvHomeIcon2 == null) {
        id = R.id.rv_home_icon_2;
        break missingId;
      }
      RecyclerView rvHomeIcon3 = rootView.findViewById(R.id.rv_home_icon_3);
      if (rvHomeIcon3 == null) {
        id = R.id.rv_home_icon_3;
        break missingId;
      }
      RecyclerView rvMerchantStatisticsData = rootView.findViewById(R.id.rv_merchant_statistics_data);
      if (rvMerchantStatisticsData == null) {
        id = R.id.rv_merchant_statistics_data;
        break missingId;
      }
      RecyclerView rvOrderInfo = rootView.findViewById(R.id.rv_order_info);
      if (rvOrderInfo == null) {
        id = R.id.rv_order_info;
        break missingId;
      }
      // The search stays inside this root, so the swipe_refresh_layout ID shared with other
      // layouts resolves only to this tree's view.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipe_refresh_layout;
        break missingId;
      }
      // A platform Toolbar under tool_bar fails the assignment's cast even though its ID is
      // present.
      Toolbar toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        id = R.id.tool_bar;
        break missingId;
      }
      // The thirteen text views are checked last. A missing text view is only reported when every
      // earlier view was found.
      AppCompatTextView tvAccountBalance = rootView.findViewById(R.id.tv_account_balance);
      if (tvAccountBalance == null) {
        id = R.id.tv_account_balance;
        break missingId;
      }
      AppCompatTextView tvAccountBalanceText = rootView.findViewById(R.id.tv_account_balance_text);
      if (tvAccountBalanceText == null) {
        id = R.id.tv_account_balance_text;
        break missingId;
      }
      AppCompatTextView tvAccountCentralText = rootView.findViewById(R.id.tv_account_central_text);
      if (tvAccountCentralText == null) {
        id = R.id.tv_account_central_text;
        break missingId;
      }
      AppCompatTextView tvChargebackRate = rootView.findViewById(R.id.tv_chargeback_rate);
      if (tvChargebackRate == null) {
        id = R.id.tv_chargeback_rate;
        break missingId;
      }
      AppCompatTextView tvChargebackRateText = rootView.findViewById(R.id.tv_chargeback_rate_text);
      if (tvChargebackRateText == null) {
        id = R.id.tv_chargeback_rate_text;
        break missingId;
      }
      AppCompatTextView tvImportantToDo = rootView.findViewById(R.id.tv_important_to_do);
      if (tvImportantToDo == null) {
        id = R.id.tv_important_to_do;
        break missingId;
      }
      AppCompatTextView tvImportantToDoNumber = rootView.findViewById(R.id.tv_important_to_do_number);
      if (tvImportantToDoNumber == null) {
        id = R.id.tv_important_to_do_number;
        break missingId;
      }
      AppCompatTextView tvLook = rootView.findViewById(R.id.tv_look);
      if (tvLook == null) {
        id = R.id.tv_look;
        break missingId;
      }
      AppCompatTextView tvMerchantAccount = rootView.findViewById(R.id.tv_merchant_account);
      if (tvMerchantAccount == null) {
        id = R.id.tv_merchant_account;
        break missingId;
      }
      AppCompatTextView tvMerchantName = rootView.findViewById(R.id.tv_merchant_name);
      if (tvMerchantName == null) {
        id = R.id.tv_merchant_name;
        break missingId;
      }
      AppCompatTextView tvMyOrderText = rootView.findViewById(R.id.tv_my_order_text);
      if (tvMyOrderText == null) {
        id = R.id.tv_my_order_text;
        break missingId;
      }
      AppCompatTextView tvShopStatus = rootView.findViewById(R.id.tv_shop_status);
      if (tvShopStatus == null) {
        id = R.id.tv_shop_status;
        break missingId;
      }
      AppCompatTextView tvShopStatusText = rootView.findViewById(R.id.tv_shop_status_text);
      if (tvShopStatusText == null) {
        id = R.id.tv_shop_status_text;
        break missingId;
      }
      // This is reached only when every lookup succeeded. The arguments must match the
      // constructor's parameter order exactly, because adjacent text views share a type and a swap
      // would compile but bind the wrong widget.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, bntLogout, civMerchantAvatar,
          clChargebackRateView, clImportantToDo, ivAvatarAuditFailedIcon, ivCall, ivShopStatus,
          line1, llAccountCentral, llRefreshView, llSeeAllOrder, multipleStatusView, rvHomeIcon1,
          rvHomeIcon2, rvHomeIcon3, rvMerchantStatisticsData, rvOrderInfo, swipeRefreshLayout,
          toolBar, tvAccountBalance, tvAccountBalanceText, tvAccountCentralText, tvChargebackRate,
          tvChargebackRateText, tvImportantToDo, tvImportantToDoNumber, tvLook, tvMerchantAccount,
          tvMerchantName, tvMyOrderText, tvShopStatus, tvShopStatusText);
    }
    // This line is reached only by a break, so id is always set. getResourceName turns the number
    // into a package:type/name string, and a missing tv_shop_status_text, for example, yields a
    // message ending in id/tv_shop_status_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate overloads, so any ID removed from
    // fragment_home fails at binding time, not at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
