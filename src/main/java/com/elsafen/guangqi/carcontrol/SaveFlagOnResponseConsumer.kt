/*
 * Reads the response body as JSON and stores a boolean flag in Hawk under AppConstants.key(). The
 * flag is true only when code is "200" and datas is "1"; any other value, or a missing field,
 * stores false.
 */
package com.elsafen.guangqi.carcontrol

import com.orhanobut.hawk.Hawk
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.utils.AppConstants
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

object SaveFlagOnResponseConsumer : Consumer<ResponseBody> {
    override fun accept(response: ResponseBody) {
        val json = JSON.parseObject(response.string())
        if (json.getString("code").equals("200")) {
            if (json.getString("datas").equals("1")) {
                Hawk.put(AppConstants.key(),true)
            }
            else {
                Hawk.put(AppConstants.key(),false)
            }
        }
        else {
            Hawk.put(AppConstants.key(),false)
        }
    }
}
