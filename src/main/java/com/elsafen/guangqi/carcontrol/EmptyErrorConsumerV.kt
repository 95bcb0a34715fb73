/*
 * Error consumer for RxJava subscriptions that discards every Throwable without side effects.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumerV : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
