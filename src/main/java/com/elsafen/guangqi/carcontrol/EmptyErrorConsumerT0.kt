/*
 * RxJava error consumer that does nothing with any Throwable it receives.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumerT0 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
