/*
 * RxJava error consumer that silently swallows any Throwable delivered to it.
 */
package com.elsafen.guangqi.carcontrol

import io.reactivex.functions.Consumer

object EmptyErrorConsumerX : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
