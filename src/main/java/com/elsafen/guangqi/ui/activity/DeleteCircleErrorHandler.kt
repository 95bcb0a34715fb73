package com.elsafen.guangqi.ui.activity

import d.a.m.d_2

/**
 * Drops the error silently. The row stays in the list.
 */
internal object DeleteCircleErrorHandler : d_2<Throwable> {
    override fun accept(e: Throwable?) {

    }
}
