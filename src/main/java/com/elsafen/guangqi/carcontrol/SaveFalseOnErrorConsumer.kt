/*
 * On a failed request, stores false in Hawk storage under the key from AppConstants.key().
 */
package com.elsafen.guangqi.carcontrol

import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.utils.AppConstants
import io.reactivex.functions.Consumer

object SaveFalseOnErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Hawk.put(AppConstants.key(),false)
    }
}
