/*
 * Swallows any throwable it gets; addSign uses it as its error handler.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

object SignErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
