/*
 * Record callback that runs when AudioPlayerWeb reports a finished recording. It toasts the
 * request's sayTimeLong text, or a built-in message when that text is null or empty. It then sends
 * the JsMethod status handler RECORD_STOP with the original request JSON.
 */
package com.elsafen.guangqi.jsbridge

import android.text.TextUtils

import com.alibaba.fastjson.JSONObject
import com.tencent.qcloud.tim.uikit.component.video.AudioPlayerWeb
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class JsThirdJSActionRecordCallback internal constructor(private val handler: JsThirdJSActionHandler, private val sayTimeLongString: String?, private val data: JSONObject) : AudioPlayerWeb.RecordCallBack {

    override fun compleRecord() {
        if (TextUtils.isEmpty(sayTimeLongString)) {
            ToastUtil.toastShortMessage("说话时间太长")
        } else {
            ToastUtil.toastShortMessage(sayTimeLongString.toString())
        }
        handler.jsMethod.mRecordHandler!!.onRecordStatusChanged(JsMethod.RECORD_STOP, data)
    }
}
