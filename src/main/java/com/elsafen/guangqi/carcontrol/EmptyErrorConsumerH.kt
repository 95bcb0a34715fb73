/*
 * RxJava error consumer that silently drops whatever Throwable it is given.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumerH : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
