package com.elsafen.guangqi.ui.activity

import d.a.m.d_2

/**
 * Error handler that drops every throwable, so failures change nothing.
 */
object IgnoreErrorConsumerI0 : d_2<Throwable> {

    override fun accept(e: Throwable?) {
    }
}
