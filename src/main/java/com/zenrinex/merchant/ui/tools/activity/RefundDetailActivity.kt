/*
 * Shows the detail screen of one refund request and lets the merchant agree, refuse, contact the
 * customer, open the order report or read the deduction rules. The activity is a passive view for
 * RefundDetailsPresenter. initData reads the refund and order ids and asks the presenter to load
 * the details, and the presenter then fills the screen through the many setX methods. At action
 * time it pulls values back through getRefundId, getDeductMoney and getDeductMoneyRemark.
 * Deduction rules and refuse reasons arrive asynchronously and are kept in local lists, so the
 * dialogs that use them can be built or shown later.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityRefundDetailBinding
import com.zenrinex.merchant.extension.dimenResToFloat
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.order.activity.OrderReportActivity
import com.zenrinex.merchant.ui.tools.adapter.OrderRefundServiceProjectAdapter
import com.zenrinex.merchant.ui.tools.bean.DeductMoneyRuleBean
import com.zenrinex.merchant.ui.tools.bean.RefundDetailBean
import com.zenrinex.merchant.ui.tools.presenter.RefundDetailsPresenter
import com.zenrinex.merchant.ui.tools.view.RefundDetailView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * Each setX method writes one presenter-supplied value into the layout. Many of them hide a whole
 * row when the value is blank or "0", so the layout shows only rows that have content.
 */
class RefundDetailActivity : BaseMvpActivity<RefundDetailsPresenter, ActivityRefundDetailBinding>(),
    RefundDetailView {

    /**
     * Set to true only when the rules button is tapped before any rules are loaded, so
     * setDeductMoneyRule knows to open the dialog once the list arrives. Both paths reset it to
     * false, so a later reload of the rules does not pop the dialog up unasked.
     */
    private var showDeductMoneyRuleDialog: Boolean = false

    /**
     * Both ids stay empty until initData reads them. refundId is handed to the presenter through
     * getRefundId, and orderId is passed on as "id" when opening OrderReportActivity.
     */
    private var refundId = ""
    private var orderId = ""

    private val projectAdapter by lazy {
        OrderRefundServiceProjectAdapter()
    }

    /**
     * Holds ready-to-show lines such as "1. text". An empty list is treated as not loaded yet, so
     * a tap on the rules button requests the rules again.
     */
    private val deductMoneyRuleList = mutableListOf<String>()

    /**
     * Its contents are replaced in place by setRefuseReasonList, never reassigned, because this
     * same list object is handed to the refuse dialog when that dialog is built.
     */
    private val refuseReasonList = mutableListOf<RefundDetailBean.RejectTypeBean>()
    /**
     * Built on the first tap of the refuse button, not at startup. The callback forwards the
     * chosen reason id and the remark to the presenter's refuseRefund.
     */
    private val refundRefuseReasonDialog by lazy {
        DialogUtils.refundRefuseReasonDialog(
            activity,
            refuseReasonList,
            binding.tvDeductMoneyRemark
        ) { id, remark ->
            activityPresenter.refuseRefund(id, remark)
        }
    }

    override fun getViewBinding(): ActivityRefundDetailBinding =
        ActivityRefundDetailBinding.inflate(layoutInflater)

    override fun getPresenter(): RefundDetailsPresenter {
        // The view is attached before the presenter is returned, so the base class gets a
        // presenter that is already wired to this activity.
        return RefundDetailsPresenter().apply {
            setView(this@RefundDetailActivity)
        }
    }

    override fun initView() {
        binding.rvServiceProject.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = projectAdapter
        }
    }

    override fun initData() {
        // Both ids must be present in the "data" bundle. For example, id "12" with an empty
        // order_id shows the error dialog and sends no request.
        val bundle = intent.getBundleExtra("data")
        bundle?.let {
            refundId = it.getString("id", "")
            orderId = it.getString("order_id", "")
            if (refundId.isBlank() || orderId.isBlank()) {
                showErrorTipsDialog()
                // This return leaves initData from inside the inline let block, so
                // getOrderRefundDetails below is skipped.
                return
            }
            activityPresenter.getOrderRefundDetails()
        } ?: showErrorTipsDialog()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            // Retry from the status view reruns the same initial load, using the ids already
            // stored.
            activityPresenter.getOrderRefundDetails()
        }
        // All six clickable views report to onViewClick through this activity as the listener.
        setOnClickListener(
            binding.tvOrderReport, binding.tvDeductMoneyRule, binding.tvAgreeRefund, binding.tvRefuseRefund,
            binding.llContactCustomer, binding.llContactCustomer1, listener = this
        )
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_order_report -> {
                val bundle = Bundle()
                bundle.putString("id", orderId)
                startToActivity(OrderReportActivity::class.java, bundle)
            }
            R.id.tv_deduct_money_rule -> {
                // Loaded rules are reused from memory. Otherwise the presenter is asked for them
                // and the flag defers the dialog until setDeductMoneyRule delivers the list.
                if (deductMoneyRuleList.isNotEmpty()) {
                    showDeductMoneyRuleDialog = false
                    DialogUtils.showNormalNotificationDialog(
                        context = context,
                        list = deductMoneyRuleList,
                        title = R.string.deduct_money_rule,
                        confirmText = R.string.close
                    )
                } else {
                    showDeductMoneyRuleDialog = true
                    activityPresenter.getDeductMoneyRuleList(5000)
                }
            }
            R.id.tv_agree_refund -> activityPresenter.agreeRefund()
            // The first tap creates the dialog through the lazy delegate, and later taps reuse it.
            R.id.tv_refuse_refund -> refundRefuseReasonDialog?.show()
            // The two contact rows pass different tokens, "1" and "2", and the presenter decides
            // what each one means.
            R.id.ll_contact_customer -> activityPresenter.contactCustomer("1")
            R.id.ll_contact_customer_1 -> activityPresenter.contactCustomer("2")
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getRefundId(): String = refundId

    override fun setRefundStatus(refundStatus: String) {
        binding.tvRefundStatus.text = refundStatus
    }

    override fun setPayTime(payTime: String) {
        binding.tvPayTime.text = payTime
    }

    override fun setRefundReason(refundReason: String) {
        binding.tvRefundReason.text = refundReason
    }

    override fun setUserRefundRemark(userRefundRemark: String) {
        // A blank remark hides its whole container, not just the text.
        if (userRefundRemark.isNotBlank()) {
            binding.clUserRefundRemark.visible()
            binding.tvUserRefundRemark.text = userRefundRemark
        } else {
            binding.clUserRefundRemark.gone()
        }
    }

    override fun setRefundApplyTime(refundApplyTime: String) {
        binding.tvRefundApplyTime.text = refundApplyTime
    }

    override fun setAuditTime(auditTime: String) {
        if (auditTime.isNotBlank()) {
            binding.clAuditTime.visible()
            binding.tvAuditTime.text = auditTime
        } else {
            binding.clAuditTime.gone()
        }
    }

    override fun setOperatingPersonnel(operatingPersonnel: String) {
        if (operatingPersonnel.isNotBlank()) {
            binding.clOperatingPersonnel.visible()
            binding.tvOperatingPersonnel.text = operatingPersonnel
        } else {
            binding.clOperatingPersonnel.gone()
        }
    }

    override fun setApplyRefundMoney(applyRefundMoney: String) {
        binding.tvApplyRefundMoney.text = applyRefundMoney
    }

    override fun setBottomViewVisibility(visibility: Boolean) {
        // Exactly one of the two bottom bars is ever visible. true shows bar 1 and hides bar 2,
        // and false does the reverse.
        if (visibility) {
            binding.llBottomView1.visible()
            binding.llBottomView2.gone()
        } else {
            binding.llBottomView1.gone()
            binding.llBottomView2.visible()
        }
    }

    override fun setDeductMoneyVisibility(visibility: Boolean) {
        if (visibility) binding.llDeductMoneyView.visible() else binding.llDeductMoneyView.gone()
    }

    override fun setConfirmDeductMoney1(confirmDeductMoney: String) {
        binding.tvConfirmDeductMoney1.text = confirmDeductMoney
    }

    override fun setConfirmDeductMoney2(visibility: Boolean, confirmDeductMoney: String) {
        if (visibility) {
            binding.tvConfirmDeductMoney2.text = confirmDeductMoney
            binding.clConfirmDeductMoney2.visible()
        } else {
            binding.clConfirmDeductMoney2.gone()
        }
    }

    /**
     * Returns the trimmed text, so an input of only spaces reaches the presenter as an empty
     * string.
     */
    override fun getDeductMoney(): String = binding.etDeductMoney.text.toString().trim()

    /**
     * Returns the live EditText itself rather than its text, for presenter code that needs the
     * view.
     */
    override fun getDeductMoneyEditText(): EditText {
        return binding.etDeductMoney
    }

    override fun setDeductMoneyRemark(deductMoneyRemark: String) {
        binding.tvDeductMoneyRemark.text = deductMoneyRemark
    }

    override fun getDeductMoneyRemark(): String {
        return binding.tvDeductMoneyRemark.text.toString().trim()
    }

    override fun setRefuseRefundVisibility(visibility: Boolean) {
        if (visibility) binding.tvRefuseRefund.visible() else binding.tvRefuseRefund.gone()
    }

    override fun setRefundRemark(refundRemark: String) {
        binding.tvRefundRemark.text = refundRemark
    }

    override fun setContacts(contacts: String) {
        binding.tvContacts.text = contacts
    }

    /**
     * The first number is always written. The second phone row appears only when phone is not
     * blank.
     */
    override fun setContactsPhone(contactsPhone: String, phone: String) {
        binding.tvContactsPhone.text = contactsPhone
        if (phone.isNotBlank()) {
            binding.tvContactsPhone1.text = phone
            binding.llContactCustomerView1.visible()
        } else {
            binding.llContactCustomerView1.gone()
        }
    }

    override fun setContactCustomerVisibility(visibility: Boolean) {
        if (visibility) {
            binding.llContactCustomer.visible()
            binding.llContactCustomer1.visible()
        } else {
            binding.llContactCustomer.gone()
            binding.llContactCustomer1.gone()
        }
    }

    // The address may come as "|"-separated parts
    override fun setContactAddress(contactAddress: String) {
        // Splits on "|". "A|B" shows "A (B)" as the address and hides the landmark. "A|B|C" shows
        // landmark "A (C)" and address "B". Any other part count, or no "|", shows the raw string.
        if (contactAddress.contains("|")) {
            val addressList = contactAddress.split("|")
            when (addressList.size) {
                2 -> {
                    binding.tvOrderLandmark.gone()
                    binding.tvOrderAddress.text = "${addressList[0]} (${addressList[1]})"
                    // TextView.setTextSize(float) takes sp, so the dimension value is divided by
                    // scaledDensity before it is set.
                    binding.tvOrderAddress.textSize =
                        R.dimen.sp_14.dimenResToFloat() / resources.displayMetrics.scaledDensity
                    binding.tvOrderAddress.setTextColor(R.color.gray.resIdToColorId())
                }
                3 -> {
                    binding.tvOrderLandmark.visible()
                    binding.tvOrderLandmark.text = "${addressList[0]} (${addressList[2]})"
                    // The three-part case leaves the address text size and color as they were,
                    // whether from the layout or an earlier call.
                    binding.tvOrderAddress.text = addressList[1]
                }
                else -> {
                    binding.tvOrderLandmark.gone()
                    binding.tvOrderAddress.text = contactAddress
                    binding.tvOrderAddress.textSize =
                        R.dimen.sp_14.dimenResToFloat() / resources.displayMetrics.scaledDensity
                    binding.tvOrderAddress.setTextColor(R.color.gray.resIdToColorId())
                }
            }
        } else {
            binding.tvOrderLandmark.gone()
            binding.tvOrderAddress.text = contactAddress
            binding.tvOrderAddress.textSize =
                R.dimen.sp_14.dimenResToFloat() / resources.displayMetrics.scaledDensity
            binding.tvOrderAddress.setTextColor(R.color.gray.resIdToColorId())
        }
    }

    override fun setContactAddressDistance(contactAddressDistance: String) {
        binding.tvContactAddressDistance.text = contactAddressDistance
    }

    override fun setVisitingServiceType(visitingServiceType: String) {
        binding.tvServiceType.text = visitingServiceType
    }

    override fun setOrderNumber(orderNumber: String) {
        binding.tvOrderNumber.text = orderNumber
    }

    override fun setGetOrderTime(getOrderTime: String) {
        binding.tvGetOrderTime.text = getOrderTime
    }

    override fun setAppointmentTime(appointmentTime: String) {
        binding.tvAppointmentTime.text = appointmentTime
    }

    override fun setOrderTime(orderTime: String) {
        // "0" marks a time that is not set. The label and value are hidden and the "not yet" text
        // is shown in their place.
        if ("0" == orderTime) {
            binding.tvOrderTime.gone()
            binding.tvOrderTimeText.gone()
            binding.tvServiceNotOrderTime.visible()
        } else {
            binding.tvOrderTime.visible()
            binding.tvOrderTimeText.visible()
            binding.tvServiceNotOrderTime.gone()
            binding.tvOrderTime.text = orderTime
        }
    }

    override fun setServiceStartTime(serviceStartTime: String) {
        // Same "0" rule as setOrderTime, applied to the service start row.
        if ("0" == serviceStartTime) {
            binding.tvServiceStartTime.gone()
            binding.tvServiceStartTimeText.gone()
            binding.tvServiceNotStart.visible()
        } else {
            binding.tvServiceStartTime.visible()
            binding.tvServiceStartTimeText.visible()
            binding.tvServiceNotStart.gone()
            binding.tvServiceStartTime.text = serviceStartTime
        }
    }

    override fun setServiceEndTime(serviceEndTime: String) {
        // A service end time of "0" hides both the row and its divider line1, instead of showing a
        // placeholder.
        if ("0" == serviceEndTime) {
            binding.llServiceEndTime.gone()
            binding.line1.gone()
        } else {
            binding.llServiceEndTime.visible()
            binding.line1.visible()
            binding.tvServiceEndTime.text = serviceEndTime
        }
    }

    override fun setServiceProject(list: MutableList<RefundDetailBean.OrderInfoBean.GoodsListBean>) {
        // Replaces the adapter's whole list with the presenter's goods list.
        projectAdapter.setList(list)
    }

    override fun setCarFare(carFare: String) {
        binding.tvCarFare.text = carFare
    }

    override fun setCouponDeduction(couponDeduction: String) {
        binding.tvCouponDeduction.text = couponDeduction
    }

    override fun setTotalMoney(totalMoney: String) {
        binding.tvTotalMoney.text = totalMoney
    }

    override fun setOrderRemark(remark: String) {
        if (remark.isNotBlank()) {
            binding.llOrderRemark.visible()
            binding.tvOrderRemark.text = remark
        } else binding.llOrderRemark.gone()
    }

    override fun setDeductMoneyRule(list: List<DeductMoneyRuleBean.ListBean>) {
        // Rebuilds the numbered lines from scratch. For example, items "a" and " b " become "1. a"
        // and "2. b", with each value passed through formatNullString and trimmed.
        deductMoneyRuleList.clear()
        list.forEachIndexed { index, item ->
            deductMoneyRuleList.add("${index + 1}. ${item.value.formatNullString().trim()}")
        }
        // The dialog opens only if the user asked for it before the data arrived. The flag is
        // cleared first, so it fires once.
        if (showDeductMoneyRuleDialog){
            showDeductMoneyRuleDialog = false
            DialogUtils.showNormalNotificationDialog(
                context = context,
                list = deductMoneyRuleList,
                title = R.string.deduct_money_rule,
                confirmText = R.string.close
            )
        }
    }

    override fun setRefuseReasonList(list: List<RefundDetailBean.RejectTypeBean>?) {
        // A null list keeps the earlier reasons. A non-null list replaces them completely, even
        // when it is empty.
        if (null != list){
            refuseReasonList.clear()
            refuseReasonList.addAll(list)
        }
    }

    /**
     * Gives the base class the string resource for the screen title.
     */
    override fun setTitle(): Int = R.string.refund_details
}
