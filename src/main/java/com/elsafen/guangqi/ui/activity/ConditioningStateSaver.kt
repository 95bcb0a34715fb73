package com.elsafen.guangqi.ui.activity

import c.k.a.g_2
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.utils.AppConstants
import d.a.m.d_2
import g.i0

/**
 * Stores true under the air-conditioning state key only when "datas" is the string "1". Any other
 * value stores false.
 */
object ConditioningStateSaver : d_2<i0> {

    override fun accept(responseBody: i0) {
        val result = responseBody.U()
        val resultObj = JSON.parseObject(result)
        val data = resultObj.getString("datas")
        if (data.equals("1")) {
            g_2.f(AppConstants.AppKeys.airConditioningStateKey(), true)
        } else {
            g_2.f(AppConstants.AppKeys.airConditioningStateKey(), false)
        }
    }
}
