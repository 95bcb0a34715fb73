/*
 * RxJava error consumer whose accept discards every Throwable and returns at once.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumerL : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
