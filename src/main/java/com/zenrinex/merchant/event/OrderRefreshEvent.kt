/*
 * Empty MessageEvent subclass; subscribers receive it by its class alone.
 */
package com.zenrinex.merchant.event

class OrderRefreshEvent : MessageEvent()
