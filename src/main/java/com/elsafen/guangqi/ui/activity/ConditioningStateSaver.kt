/*
 * Reads a response body as JSON and stores true under the air-conditioning state key in Hawk only
 * when "datas" equals "1"; any other value stores false.
 */
package com.elsafen.guangqi.ui.activity

import com.orhanobut.hawk.Hawk
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.utils.AppConstants
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

object ConditioningStateSaver : Consumer<ResponseBody> {

    override fun accept(responseBody: ResponseBody) {
        val result = responseBody.string()
        val resultObj = JSON.parseObject(result)
        val data = resultObj.getString("datas")
        if (data.equals("1")) {
            Hawk.put(AppConstants.AppKeys.airConditioningStateKey(), true)
        } else {
            Hawk.put(AppConstants.AppKeys.airConditioningStateKey(), false)
        }
    }
}
