/*
 * Error consumer that ignores every Throwable an RxJava subscription passes to it.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumerZ : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
