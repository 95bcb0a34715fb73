/*
 * Receives errors from a captcha image refresh and ignores them.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

internal object RefreshImageErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
