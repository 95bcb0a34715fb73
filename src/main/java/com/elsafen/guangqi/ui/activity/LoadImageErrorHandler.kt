/*
 * Receives errors from the first captcha image load and ignores them.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

internal object LoadImageErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
