package com.elsafen.guangqi.ui.activity

import com.alibaba.fastjson.JSON
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.utils.ConstantsK
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

class DoorLockActivity {
    private class DoorLockStateConsumer : Consumer<ResponseBody> {
        @Throws(Exception::class)
        override fun accept(responseBody: ResponseBody) {
            // string() reads the body, which can be read only once. "datas" equal to "1" stores
            // true. Any other value, including a missing key (null), stores false.
            val jsObj = JSON.parseObject(responseBody.string())
            if (jsObj.getString("datas").equals("1")){
               Hawk.put(ConstantsK.doorLockState,true)
            }else{
                Hawk.put(ConstantsK.doorLockState,false)
            }
        }

        companion object {
            val instance = DoorLockStateConsumer()
        }
    }

    /**
     * Errors are dropped, so the stored door lock state keeps its previous value.
     */
    private class DoorLockErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {

        }

        companion object {
            val instance = DoorLockErrorConsumer()
        }

    }

    /**
     * Errors are dropped, so the stored door lock state keeps its previous value.
     */
    private class DoorLockIgnoreErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {

        }

        companion object {
            val instance = DoorLockIgnoreErrorConsumer()
        }

    }
}
