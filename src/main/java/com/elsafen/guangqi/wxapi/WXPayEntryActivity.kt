package com.elsafen.guangqi.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.orhanobut.hawk.Hawk
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.elsafen.guangqi.ui.activity.WebViewActivity

/**
 * WeChat opens this screen (the SDK requires this class name) with the result of a payment started
 * by thirdparty.WxPay; the result is handed on to the open H5 page, then the screen closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WxPay stored the app id of the payment it started.
        api = WXAPIFactory.createWXAPI(this, Hawk.get<String>("appid_wx"))
        // Started without a WeChat result: nothing to hand on.
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(WebViewActivity.PAY_RESULT_ACTION).putExtra("errCode", resp.errCode))
        }
        finish()
    }
}
