/*
 * Carries no data; subscribers match this MessageEvent purely by class.
 */
package com.zenrinex.merchant.event

class MassagistRefreshEvent : MessageEvent()
