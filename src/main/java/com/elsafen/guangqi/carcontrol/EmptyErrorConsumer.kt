/*
 * RxJava error consumer that silently discards any Throwable passed to it.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
