/*
 * Error consumer that takes any Throwable from an RxJava stream and ignores it.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumerT : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
