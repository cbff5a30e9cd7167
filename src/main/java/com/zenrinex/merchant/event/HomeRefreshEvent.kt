/*
 * Empty MessageEvent subclass; only its class tells subscribers what happened.
 */
package com.zenrinex.merchant.event

class HomeRefreshEvent : MessageEvent()
