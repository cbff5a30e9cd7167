/*
 * MessageEvent carrying a search string, empty when none is given.
 */
package com.zenrinex.merchant.event

class CommentInfoSearchEvent(val searchText: String = "") : MessageEvent()
