package com.elsafen.guangqi.ui.activity

import d.a.m.d_2

/**
 * This handles a failed SMS request and does nothing. The send button stays disabled until the
 * phone field is next edited while codeSendReady is true.
 */
internal object SendCodeErrorHandler : d_2<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
