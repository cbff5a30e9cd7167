package com.zenrinex.merchant.ui.order.view

import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * @Desc: 订单详情View
 */
interface OrderDetailsView {

    // 订单id
    fun getOrderId(): String

    // 多种状态布局slot
    fun getMultipleStatusView(): MultipleStatusView

    // 设置拒绝接单按钮隐藏/显示
    fun setRefuseOrderVisibility(visibility: Boolean)

    // 设置换按摩师按钮隐藏/显示
    fun setChangeMassagistVisibility(visibility: Boolean)

    // 设置联系顾客显示/隐藏
    fun setContactCustomerVisibility(visibility: Boolean)

    // 设置复制或查看手机显示/隐藏
    fun setCopyOrLookPhoneVisibility(visibility: Boolean)

    // 设置查看地址关联按钮隐藏/显示
    fun setAddressCorrelationButtonVisibility(visibility: Boolean)

    // 设置接单按钮隐藏/显示
    fun setAgreeOrderVisibility(visibility: Boolean)

    // 设置订单编号
    fun setOrderNumber(orderNumber: String)

    // 设置用户姓名
    fun setUserName(userName: String)

    // 设置用户手机号
    fun setUserPhone(userPhone: String, phone: String)

    // 设置用户所在地址
    fun setContactAddress(contactAddress: String)

    // 设置距下单位置距离
    fun setContactAddressDistance(contactAddressDistance: String)

    // 设置预约时间
    fun setAppointmentTime(appointmentTime: String)

    // 设置按摩师姓名
    fun setMassagistName(massagistName: String)

    // 设置按摩师手机号
    fun setMassagistPhone(massagistPhone: String)

    // 设置订单备注
    fun setOrderRemark(orderRemark: String)

    // 设置按摩师头像
    fun setMassagistAvatar(avatar: String)

    // 设置项目编号
    fun setProjectNumber(number: String)

    // 设置项目名称
    fun setProjectName(name: String)

    // 设置项目价格
    fun setProjectPrice(price: String)

    // 设置项目时长
    fun setProjectTime(time: String)

    // 设置订单状态
    fun setOrderStatus(orderStatus: String)

    // 设置车费
    fun setCarFare(carFare: String)

    // 设置总金额
    fun setTotalMoney(totalMoney: String)

    // 设置下单时间
    fun setOrderTime(orderTime: String)

    // 设置用户位置坐标
    fun setUserLocationCoordinates(latitude: String, longitude: String)

    // 设置订单来源
    fun setOrderSource(orderSource: String)

    // 设置优惠券抵扣
    fun setCouponDeduction(couponDeduction: String)

    // 设置预计服务时间
    fun setAppointmentServiceTime(time: String)

    // 设置实际开始服务时间
    fun setServiceStartTime(serviceStartTime: String)

    // 设置实际服务结束时间
    fun setServiceEndTime(serviceEndTime: String)

    // 设置到店/上门服务类型
    fun setVisitingServiceType(visitingServiceType: String)


    // 设置原按摩师头像
    fun setOldMassagistAvatar(avatar: String)

    // 设置原按摩师姓名
    fun setOldMassagistName(massagistName: String)

    // 设置原按摩师出发点
    fun setOldMassagistStartingPoint(massagistStartingPoint: String)

    // 设置按摩师出发点
    fun setMassagistStartingPoint(massagistStartingPoint: String)

    // 设置按摩师出发信息隐藏和显示
    fun setMassagistStartOffVisibility(visibility: Boolean)

    // 设置按摩师换人记录显示与隐藏
    fun setMassagistChangeRecordVisibility(visibility: Boolean)

    // 设置接单时间
    fun setGetOrderTime(getOrderTime: String)
}
