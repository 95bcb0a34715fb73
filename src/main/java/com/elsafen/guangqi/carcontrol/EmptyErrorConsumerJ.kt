/*
 * Error consumer for RxJava streams that ignores any Throwable it is handed.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumerJ : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
