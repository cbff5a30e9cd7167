/*
 * Receives WeChat SDK responses routed to this activity, maps the error code to a result type and
 * posts it with the response as a WeiXinResultEvent before finishing. onCreate and onNewIntent
 * pass each intent to handleIntent with this activity as the handler, so the outcome reaches
 * onResp; an exception from the handleIntent call in onCreate is only logged.
 */
package com.zenrinex.merchant.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenrinex.merchant.event.WeiXinResultEvent
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.utils.LogUtils

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var wxapi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        try {
            wxapi?.handleIntent(intent, this)
        } catch (e: Exception) {
            LogUtils.e("微信handleIntent报错 = $e")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent keeps later intent reads in step with the response being handled.
        setIntent(intent)
        wxapi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp != null) {
            /**
             *BaseResp.ErrCode.ERR_OK = 0       成功
             * BaseResp.ErrCode.ERR_COMM = -1    一般错误
             * BaseResp.ErrCode.ERR_USER_CANCEL = -2    用户点击取消并返回
             * BaseResp.ErrCode.ERR_AUTH_DENIED = -4    用户拒绝授权
             */
            val resultType = when(baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK ->{
                    0
                }
                BaseResp.ErrCode.ERR_COMM ->{
                    // Unlike WXEntryActivity, ERR_COMM gets its own type 1 here; unknown codes
                    // still map to 4.
                    1
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED ->{
                    3
                }
                BaseResp.ErrCode.ERR_USER_CANCEL ->{
                    2
                }
                else -> {
                    4
                }
            }
            LogUtils.d("微信回调 WXPayEntryActivity = errCode：" + baseResp.errCode + "，errStr：" + baseResp.errStr + "，transaction：" + baseResp.transaction + "，openId = " + baseResp.openId)
            // Subscribers tell payment from login results only through baseResp, since both
            // activities send the same event type.
            WeiXinResultEvent(
                requestType = resultType,
                baseResp = baseResp,
            ).sendMessageEvent()
        }
        // Finishing is unconditional, so a null response closes the activity without posting an
        // event.
        finish()
    }
}
