/*
 * Carries no payload; subscribers act on receiving this MessageEvent type.
 */
package com.zenrinex.merchant.event

class PaySucceedEvent: MessageEvent()
