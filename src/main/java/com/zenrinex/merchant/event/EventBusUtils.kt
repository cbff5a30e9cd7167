/*
 * Thin wrappers over the default EventBus: a subscriber must be registered before posted
 * MessageEvents reach it, and unregistered to stop delivery.
 */
package com.zenrinex.merchant.event

import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    /** 注册EventBus  */
    fun registerEvent(subscriber: Any){
        EventBus.getDefault().register(subscriber)
    }

    /** 反注册EventBus  */
    fun unregisterEvent(subscriber: Any){
        EventBus.getDefault().unregister(subscriber)
    }

    /** 发送EventBus消息  */
    fun sendEvent(messageEvent: MessageEvent){
        EventBus.getDefault().post(messageEvent)
    }
}
