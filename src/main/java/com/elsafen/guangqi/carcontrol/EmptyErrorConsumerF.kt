/*
 * Error consumer that swallows any Throwable from an RxJava subscription without acting.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumerF : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
