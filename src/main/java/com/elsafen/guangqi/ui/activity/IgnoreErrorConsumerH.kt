package com.elsafen.guangqi.ui.activity

import d.a.m.d_2

/**
 * Error handler that drops every throwable, so failures change nothing.
 */
object IgnoreErrorConsumerH : d_2<Throwable> {

    override fun accept(e: Throwable?) {
    }
}
