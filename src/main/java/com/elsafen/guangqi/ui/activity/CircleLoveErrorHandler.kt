package com.elsafen.guangqi.ui.activity

import d.a.m.d_2

/**
 * Drops the error silently. The like state stays unchanged.
 */
internal object CircleLoveErrorHandler : d_2<Throwable> {
    override fun accept(e: Throwable?) {

    }
}
