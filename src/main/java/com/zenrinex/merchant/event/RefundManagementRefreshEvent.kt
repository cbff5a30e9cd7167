/*
 * Field-less MessageEvent subclass, recognised by subscribers through its type.
 */
package com.zenrinex.merchant.event

class RefundManagementRefreshEvent : MessageEvent()
