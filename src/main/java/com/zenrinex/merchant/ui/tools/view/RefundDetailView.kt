/*
 * Declares a refund detail screen. Setters push order, contact, money and audit text, and
 * visibility toggles switch sections on and off. The deduct-money input is exposed both as an
 * EditText and through String getters.
 */
package com.zenrinex.merchant.ui.tools.view

import android.widget.EditText

import com.zenrinex.merchant.ui.tools.bean.DeductMoneyRuleBean
import com.zenrinex.merchant.ui.tools.bean.RefundDetailBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface RefundDetailView {
    fun getMultipleStatusView(): MultipleStatusView

    fun getRefundId(): String

    fun setOrderNumber(orderNumber: String)

    fun setOrderTime(orderTime: String)

    fun setPayTime(payTime: String)

    fun setGetOrderTime(getOrderTime: String)

    fun setAppointmentTime(appointmentTime: String)

    fun setOrderRemark(orderRemark: String)

    fun setServiceStartTime(serviceStartTime: String)

    fun setServiceEndTime(serviceEndTime: String)

    fun setContacts(contacts: String)

    /**
     * Takes two strings in one call, so the contact phone and the urgent contact are always set
     * together.
     */
    fun setContactsPhone(contactsPhone: String, urgentContacts: String)

    fun setContactAddress(contactAddress: String)

    fun setVisitingServiceType(visitingServiceType: String)

    fun setContactAddressDistance(contactAddressDistance: String)

    /**
     * Receives a mutable list of goods beans, not a joined string like the other setters.
     */
    fun setServiceProject(goodsName: MutableList<RefundDetailBean.OrderInfoBean.GoodsListBean>)

    fun setTotalMoney(totalMoney: String)

    fun setCouponDeduction(couponDeduction: String)

    fun setCarFare(carFare: String)

    fun setRefundRemark(refundRemark: String)

    fun setUserRefundRemark(additional: String)

    fun setRefundStatus(refundStatus: String)

    fun setOperatingPersonnel(operatingPersonnel: String)

    fun setAuditTime(auditTime: String)

    fun setRefundReason(refundReason: String)

    fun setRefundApplyTime(refundApplyTime: String)

    fun setApplyRefundMoney(applyRefundMoney: String)

    fun setContactCustomerVisibility(visibility: Boolean)

    fun setBottomViewVisibility(visibility: Boolean)

    /**
     * Hands out the EditText itself, so a caller can work with the widget directly rather than
     * only read its text.
     */
    fun getDeductMoneyEditText(): EditText

    /**
     * Pairs a visibility flag with the text. setConfirmDeductMoney1 takes only the text and no
     * flag.
     */
    fun setConfirmDeductMoney2(visibility: Boolean, confirmDeductMoney: String)

    fun setDeductMoneyVisibility(visibility: Boolean)

    fun setConfirmDeductMoney1(confirmDeductMoney: String)

    /**
     * Returns a String, so the amount entered arrives unparsed and the caller does any numeric
     * conversion or validation.
     */
    fun getDeductMoney(): String

    fun setDeductMoneyRemark(deductRemark: String)

    /**
     * Read-back counterpart of setDeductMoneyRemark.
     */
    fun getDeductMoneyRemark(): String

    fun setRefuseRefundVisibility(visibility: Boolean)

    /**
     * Takes a nullable list of reject types, so an implementer has to handle null.
     */
    fun setRefuseReasonList(rejectType: List<RefundDetailBean.RejectTypeBean>?)

    fun setDeductMoneyRule(deductMoneyRuleList: List<DeductMoneyRuleBean.ListBean>)
}
