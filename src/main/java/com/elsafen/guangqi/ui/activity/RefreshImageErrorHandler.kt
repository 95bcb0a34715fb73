package com.elsafen.guangqi.ui.activity

import d.a.m.d_2

/**
 * This handles a failed captcha refresh. It drops the error, so the previous image stays visible.
 */
internal object RefreshImageErrorHandler : d_2<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
