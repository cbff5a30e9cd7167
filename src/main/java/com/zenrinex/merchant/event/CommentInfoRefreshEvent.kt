/*
 * Field-less MessageEvent subclass; subscribers react to its type alone.
 */
package com.zenrinex.merchant.event

class CommentInfoRefreshEvent : MessageEvent()
