/*
 * MessageEvent holding an optional OrderLoadNewDataEventBean, null by default.
 */
package com.zenrinex.merchant.event

import com.zenrinex.merchant.ui.order.bean.OrderLoadNewDataEventBean

class OrderLoadNewDataEvent(val bean: OrderLoadNewDataEventBean? = null):MessageEvent()
