package com.elsafen.guangqi.carcontrol

import c.k.a.g_2
import com.elsafen.guangqi.utils.AppConstants
import d.a.m.Consumer

/**
 * Any request failure stores false, the same as a rejected response would.
 */
object SaveFalseOnErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        g_2.f(AppConstants.key(),false)
    }
}
