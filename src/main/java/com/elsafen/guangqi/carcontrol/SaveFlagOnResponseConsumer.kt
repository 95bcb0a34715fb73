package com.elsafen.guangqi.carcontrol

import c.k.a.g_2
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.utils.AppConstants
import d.a.m.Consumer
import g.i0

/**
 * Stores true under AppConstants.key() only if code is "200" and datas is "1"; otherwise false.
 * Missing fields read as null and compare unequal.
 */
object SaveFlagOnResponseConsumer : Consumer<i0> {
    override fun accept(response: i0) {
        val json = JSON.parseObject(response.U())
        if (json.getString("code").equals("200")) {
            if (json.getString("datas").equals("1")) {
                g_2.f(AppConstants.key(),true)
            }
            else {
                g_2.f(AppConstants.key(),false)
            }
        }
        else {
            g_2.f(AppConstants.key(),false)
        }
    }
}
