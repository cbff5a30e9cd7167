/*
 * MessageEvent wrapping a request type code and the SDK's BaseResp response.
 */
package com.zenrinex.merchant.event

import com.tencent.mm.opensdk.modelbase.BaseResp

class WeiXinResultEvent(requestType: Int, baseResp: BaseResp) : MessageEvent() {
    val code = requestType
    val baseResp = baseResp
}
