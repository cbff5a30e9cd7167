/*
 * Empty MessageEvent subclass, distinguished from the others only by type.
 */
package com.zenrinex.merchant.event

class NewMassagistEnterRefreshEvent : MessageEvent()
