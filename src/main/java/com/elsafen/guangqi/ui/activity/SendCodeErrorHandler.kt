/*
 * Receives errors from the SMS code request and ignores them.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

internal object SendCodeErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
