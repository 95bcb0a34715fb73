/*
 * Starts a WeChat in-app payment from an order object sent by the server. The object's string form
 * is parsed as JSON, and its seven fields are copied into a PayReq that is handed to the installed
 * WeChat client. On null input the method returns without doing anything. If WeChat is not
 * installed it shows a toast and stops, and if registering the app id fails it sends nothing. The
 * app id is also stored in Hawk under "appid_wx".
 */
package com.elsafen.guangqi.thirdparty;

import android.content.Context;
import android.widget.Toast;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 功能描述：微信支付
 */
public class WxPay {

    /**
     * Only toString() is used on the argument, so either a JSON string or a parsed JSON object can
     * be passed in.
     */
    public static void pay(Context context, Object jsonStr) {
        if (jsonStr != null) {
            Logger.d(jsonStr.toString());
            // The API is created without an app id; the real id is bound later by registerApp,
            // after parsing.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);

            // 判断是否安装了微信客户端
            if (!msgApi.isWXAppInstalled()) {
                Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                return;
            }
            // Malformed JSON makes parseObject throw, and the exception reaches the caller. A
            // missing key gives a null field rather than an error.
            JSONObject json = JSON.parseObject(jsonStr.toString());
            Logger.d(jsonStr.toString());

            String appid = json.getString("appid");
            // This is stored before registerApp runs, so the id is saved even when registration
            // fails.
            Hawk.put("appid_wx", appid);
            String partnerid = json.getString("partnerid");
            String prepayid = json.getString("prepayid");
            String wxPackage = json.getString("package");
            String noncestr = json.getString("noncestr");
            String timestamp = json.getString("timestamp");
            String sign = json.getString("sign");

            // sendReq is reached only when registerApp returns true; on false the method ends with
            // no request and no message.
            boolean b = msgApi.registerApp(appid);
            if (b) {
                PayReq payReq = new PayReq();
                payReq.appId = appid;
                // 商家 id
                payReq.partnerId = partnerid;
                // 微信服务器生成的订单号
                payReq.prepayId = prepayid;
                // The "package" key is Java's keyword, hence the local name wxPackage; its value
                // goes to packageValue unchanged.
                payReq.packageValue = wxPackage;
                // 跟认证有关
                payReq.nonceStr = noncestr;

                payReq.timeStamp = timestamp;

                // The signature is passed on exactly as received; this code neither computes nor
                // checks it.
                payReq.sign = sign;
                // 跳转到微信
                msgApi.sendReq(payReq);
            }
        }
    }
}
