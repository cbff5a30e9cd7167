/*
 * Shows one order's details. initData reads the order id from the "data" bundle and asks
 * OrderDetailsPresenter to load it. The presenter then fills the screen through the
 * OrderDetailsView setters below, which set text and show or hide rows and buttons. Clicks land in
 * onViewClick, which copies or dials displayed text, opens other screens with the order id or
 * coordinates, or hands an action to the presenter. The fields orderId, latitude, longitude and
 * copyAddress are written by initData and the setters and read by the click handlers, so until
 * those setters run the handlers use the empty defaults.
 */
package com.zenrinex.merchant.ui.order.activity

import android.graphics.Typeface
import android.os.Bundle
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityOrderDetailsBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.order.presenter.OrderDetailsPresenter
import com.zenrinex.merchant.ui.order.view.OrderDetailsView
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * @Description: 订单详情界面
 */
class OrderDetailsActivity : BaseMvpActivity<OrderDetailsPresenter, ActivityOrderDetailsBinding>(),
    OrderDetailsView {

    //订单id
    private var orderId = ""
    //用户选择地址的坐标参数
    private var latitude = ""
    /**
     * Both coordinates start empty and change only in setUserLocationCoordinates, so opening the
     * location screen before that passes empty strings.
     */
    private var longitude = ""
    //复制地址(有效的)
    private var copyAddress = ""

    override fun getViewBinding() = ActivityOrderDetailsBinding.inflate(layoutInflater)

    override fun initView() {}

    override fun getPresenter(): OrderDetailsPresenter {
        // The presenter is bound to this activity as its view right after it is built, so its
        // callbacks can reach the setters below.
        return OrderDetailsPresenter().apply { setView(this@OrderDetailsActivity) }
    }

    override fun setTitle(): Int = R.string.order_details

    /**
     * A missing bundle or an id that is empty or only whitespace shows the error dialog and starts
     * no load; for example, an id of "  " fails isNotBlank and goes to the dialog.
     */
    override fun initData() {
        // The elvis branch handles a null bundle; when the bundle exists, the if/else inside run
        // decides between loading and the error dialog.
        intent.getBundleExtra("data")?.run {
            orderId = getString("id","")
            if (orderId.isNotBlank()) {
                activityPresenter.getOrderDetails(2000)
            } else {
                showErrorTipsDialog()
            }
        } ?: showErrorTipsDialog()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            // Retry repeats the same load call and argument as initData.
            activityPresenter.getOrderDetails(2000)
        }
        // The views are spread into the varargs call with this activity as the listener, so their
        // clicks arrive in onViewClick; a view left out of this array never reaches that method.
        setOnClickListener(*arrayOf(binding.tvOrderLog,binding.llCopyPhoneView,binding.llCopyPhoneView1,binding.llContactCustomerView,binding.llContactCustomerView1,binding.llBlockUserView,
            binding.llCopyAddressView,binding.llLookAddressView,binding.llContactMassagistView,binding.tvOrderReport,binding.tvRefuseOrder,binding.tvAgreeOrder,binding.tvMassagistStartOff,
            binding.tvChangeMassagist), listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_order_log -> {
                //订单日志
                val bundle = Bundle()
                bundle.putString("id",orderId)
                startToActivity(OrderLogActivity::class.java,bundle)
            }
            R.id.ll_copy_phone_view -> {
                //复制用户手机号
                GlobalUtils.copyToClip(context,binding.tvUserPhone.text.toString().trim())
            }
            R.id.ll_copy_phone_view_1 -> {
                //复制用户第二个手机号
                GlobalUtils.copyToClip(context,binding.tvUserPhone1.text.toString().trim())
            }
            R.id.ll_contact_customer_view -> {
                //联系顾客
                activityPresenter.contactCustomer("1")
            }
            R.id.ll_contact_customer_view_1 -> {
                //联系顾客(第二个号码)
                activityPresenter.contactCustomer("2")
            }
            R.id.ll_block_user_view -> {
                //拉黑用户
                activityPresenter.blockUser()
            }
            R.id.ll_copy_address_view -> {
                //复制地址
                GlobalUtils.copyToClip(context,copyAddress)
            }
            R.id.ll_look_address_view -> {
                //查看地址
                val bundle = Bundle()
                // Passes the coordinates stored by setUserLocationCoordinates as strings,
                // unchanged.
                bundle.putString("latitude",latitude)
                bundle.putString("longitude",longitude)
                startToActivity(UserLocationActivity::class.java,bundle)
            }
            R.id.ll_contact_massagist_view -> {
                //联系技师
                GlobalUtils.startToDial(context,binding.tvMassagistPhone.text.toString().trim())
            }
            R.id.tv_order_report -> {
                //订单报备
                val bundle = Bundle()
                bundle.putString("id",orderId)
                startToActivity(OrderReportActivity::class.java,bundle)
            }
            R.id.tv_refuse_order -> {
                //拒单
                activityPresenter.refuseOrder()
            }
            R.id.tv_agree_order -> {
                //接单
                activityPresenter.agreeOrder()
            }
            R.id.tv_massagist_start_off -> {
                //技师出发
                activityPresenter.massagistStartOff()
            }
            R.id.tv_change_massagist -> {
                //更换技师
                activityPresenter.getChangeMassagistList()
            }
            else -> {}
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    /**
     * Returns the id read in initData; before that it is the empty string.
     */
    override fun getOrderId(): String = orderId

    override fun setOrderStatus(orderStatus: String) {
        binding.tvOrderStatus.text = orderStatus
    }

    override fun setUserName(userName: String) {
        binding.tvUserName.text = userName
    }

    override fun setUserPhone(userPhone: String,phone:String) {
        binding.tvUserPhone.text = userPhone
        // The second phone row appears only for a non-blank number; a blank or whitespace-only
        // value hides the whole row.
        if (phone.isNotBlank()) {
            binding.tvUserPhone1.text = phone
            binding.clPhoneView1.visible()
        } else {
            binding.clPhoneView1.gone()
        }
    }

    /**
     * true shows both copy-phone buttons, and false hides them.
     */
    override fun setCopyOrLookPhoneVisibility(visibility: Boolean) {
        if (!visibility) {
            binding.llCopyPhoneView.gone()
            binding.llCopyPhoneView1.gone()
        } else {
            binding.llCopyPhoneView.visible()
            binding.llCopyPhoneView1.visible()
        }
    }

    /**
     * Both contact-customer buttons are always shown or hidden together.
     */
    override fun setContactCustomerVisibility(visibility: Boolean) {
        if (visibility) {
            binding.llContactCustomerView.visible()
            binding.llContactCustomerView1.visible()
        } else {
            binding.llContactCustomerView.gone()
            binding.llContactCustomerView1.gone()
        }
    }

    override fun setAppointmentServiceTime(time: String) {
        binding.tvAppointmentServiceTime.text = time
    }

    /**
     * Splits the address on "|" and picks what to show and copy by the number of parts. "A|B"
     * shows landmark "A (B)", hides the address line and copies "A". "A|B|C" shows landmark "A
     * (C)", address line "B" and copies "A". Any other count, such as "A|B|C|D", shows and copies
     * the whole string. "A|" gives two parts and shows "A ()".
     */
    override fun setContactAddress(contactAddress: String) {
        if (contactAddress.contains("|")) {
            val list = contactAddress.split("|")
            when (list.size) {
                2 -> {
                    binding.tvOrderLandmark.visible()
                    binding.tvOrderAddress.gone()
                    // With two parts the second part goes in parentheses after the first; with
                    // three parts (next case) the third part goes there and the middle part moves
                    // to the separate address line.
                    binding.tvOrderLandmark.text = list[0] + " (" + list[1] + ")"
                    copyAddress = list[0]
                }
                3 -> {
                    binding.tvOrderLandmark.visible()
                    binding.tvOrderAddress.visible()
                    binding.tvOrderLandmark.text = list[0] + " (" + list[2] + ")"
                    binding.tvOrderAddress.text = list[1]
                    copyAddress = list[0]
                }
                else -> {
                    binding.tvOrderLandmark.visible()
                    binding.tvOrderAddress.gone()
                    binding.tvOrderLandmark.text = contactAddress
                    copyAddress = contactAddress
                }
            }
        } else {
            // Without a separator the whole string is the landmark and the copy text, and the
            // separate address line stays hidden.
            binding.tvOrderLandmark.visible()
            binding.tvOrderAddress.gone()
            binding.tvOrderLandmark.text = contactAddress
            copyAddress = contactAddress
        }
    }

    override fun setContactAddressDistance(contactAddressDistance: String) {
        binding.tvContactAddressDistance.text = contactAddressDistance
    }

    /**
     * The landmark is bold while the copy and look buttons are shown and uses the default typeface
     * when they are hidden, so text style and buttons change together.
     */
    override fun setAddressCorrelationButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.llCopyAddressView.visible()
            binding.llLookAddressView.visible()
            binding.tvOrderLandmark.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            binding.llCopyAddressView.gone()
            binding.llLookAddressView.gone()
            binding.tvOrderLandmark.setTypeface(Typeface.DEFAULT)
        }
    }

    override fun setUserLocationCoordinates(latitude: String, longitude: String) {
        this.latitude = latitude
        this.longitude = longitude
    }

    override fun setOrderRemark(orderRemark: String) {
        binding.tvUserOrderRemark.text = orderRemark
    }

    override fun setMassagistAvatar(avatar: String) {
        // The avatar string goes straight to the loadImage extension.
        binding.rivMassagistAvatar.loadImage(avatar)
    }

    override fun setMassagistName(massagistName: String) {
        binding.tvMassagistName.text = massagistName
    }

    override fun setMassagistPhone(massagistPhone: String) {
        binding.tvMassagistPhone.text = massagistPhone
    }

    override fun setMassagistStartingPoint(massagistStartingPoint: String) {
        binding.tvMassagistStartingPoint.text = massagistStartingPoint
    }

    /**
     * Shows or hides the whole block of previous-massagist rows that the setters below fill.
     */
    override fun setMassagistChangeRecordVisibility(visibility: Boolean) {
        if (visibility) {
            binding.llMassagistChangeRecord.visible()
        } else {
            binding.llMassagistChangeRecord.gone()
        }
    }

    override fun setOldMassagistAvatar(avatar: String) {
        binding.rivOldMassagistAvatar.loadImage(avatar)
    }

    override fun setOldMassagistName(massagistName: String) {
        binding.tvOldMassagistName.text = massagistName
    }

    override fun setOldMassagistStartingPoint(massagistStartingPoint: String) {
        binding.tvOldMassagistStartingPoint.text = massagistStartingPoint
    }

    override fun setVisitingServiceType(visitingServiceType: String) {
        binding.tvVisitingServiceType.text = visitingServiceType
    }

    override fun setOrderNumber(orderNumber: String) {
        binding.tvOrderNumber.text = orderNumber
    }

    override fun setOrderSource(orderSource: String) {
        binding.tvOrderSource.text = orderSource
    }

    override fun setGetOrderTime(getOrderTime: String) {
        binding.tvGetOrderTime.text = getOrderTime
    }

    override fun setAppointmentTime(appointmentTime: String) {
        binding.tvAppointmentTime.text = appointmentTime
    }

    override fun setOrderTime(orderTime: String) {
        // The exact string "0" hides both the time value and its label and shows the
        // tvServiceNotOrderTime view instead; any other string, even an empty one, is shown as the
        // time.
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
        // Same "0" check as setOrderTime, here switching between the start time and the
        // tvServiceNotStart view.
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
        // For the end time, "0" hides the whole clServiceEndTime container rather than switching
        // to a placeholder.
        if ("0" == serviceEndTime) {
            binding.clServiceEndTime.gone()
        } else {
            binding.clServiceEndTime.visible()
            binding.tvServiceEndTime.text = serviceEndTime
        }
    }

    override fun setProjectName(name: String) {
        binding.tvProjectName.text = name
    }

    override fun setProjectPrice(price: String) {
        binding.tvProjectPrice.text = price
    }

    override fun setProjectTime(time: String) {
        binding.tvProjectTime.text = time
    }

    override fun setProjectNumber(number: String) {
        binding.tvProjectNumber.text = number
    }

    override fun setCarFare(carFare: String) {
        // The amount is put after the currency sign unchanged, so the caller must format it; an
        // empty value shows only the sign.
        binding.tvCarFare.text = "￥$carFare"
    }

    override fun setCouponDeduction(couponDeduction: String) {
        // The deduction gets a minus sign in front of the currency sign, so the value passed in is
        // expected without its own sign.
        binding.tvCouponDeduction.text = "-￥$couponDeduction"
    }

    override fun setTotalMoney(totalMoney: String) {
        binding.tvTotalMoney.text = "￥$totalMoney"
    }

    /**
     * This setter and the three after it each toggle one action button; the matching clicks go to
     * refuseOrder, agreeOrder, massagistStartOff and getChangeMassagistList in onViewClick.
     */
    override fun setRefuseOrderVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvRefuseOrder.visible()
        } else {
            binding.tvRefuseOrder.gone()
        }
    }

    override fun setAgreeOrderVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvAgreeOrder.visible()
        } else {
            binding.tvAgreeOrder.gone()
        }
    }

    override fun setMassagistStartOffVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvMassagistStartOff.visible()
        } else {
            binding.tvMassagistStartOff.gone()
        }
    }

    override fun setChangeMassagistVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvChangeMassagist.visible()
        } else {
            binding.tvChangeMassagist.gone()
        }
    }
}
