/*
 * Swallows any throwable it gets; checkIn uses it as its error handler.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

object ScoreErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
