/*
 * RxJava error consumer that accepts any Throwable and does nothing with it.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumerD0 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
