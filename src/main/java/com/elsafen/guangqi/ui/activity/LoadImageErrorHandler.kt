package com.elsafen.guangqi.ui.activity

import d.a.m.d_2

/**
 * This handles a failed initial captcha load. It drops the error, so the image view keeps its
 * current content.
 */
internal object LoadImageErrorHandler : d_2<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
