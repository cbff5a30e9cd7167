/*
 * Open base class, since sendEvent in EventBusUtils accepts only its subclasses.
 */
package com.zenrinex.merchant.event

open class MessageEvent
