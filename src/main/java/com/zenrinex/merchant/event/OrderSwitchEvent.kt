/*
 * MessageEvent carrying an integer position, which defaults to 0.
 */
package com.zenrinex.merchant.event

class OrderSwitchEvent(val position: Int = 0) : MessageEvent()
