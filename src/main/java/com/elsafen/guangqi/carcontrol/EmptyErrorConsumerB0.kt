/*
 * Error consumer for RxJava subscriptions that ignores every Throwable it receives.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumerB0 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
