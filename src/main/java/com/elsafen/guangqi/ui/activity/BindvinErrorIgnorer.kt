/*
 * Swallows any throwable it gets; MediarunBindvin uses it as its error handler.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

object BindvinErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
