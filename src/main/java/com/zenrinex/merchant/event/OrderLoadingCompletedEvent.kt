/*
 * Field-less MessageEvent; posting it is the whole message to subscribers.
 */
package com.zenrinex.merchant.event

class OrderLoadingCompletedEvent : MessageEvent()
