package com.zenrinex.merchant.event

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * Both values are required; baseResp can never be null here.
 */
class WeiXinResultEvent(val code: Int, val baseResp: BaseResp) : MessageEvent()
