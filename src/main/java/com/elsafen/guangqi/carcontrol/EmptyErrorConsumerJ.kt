package com.elsafen.guangqi.carcontrol

import d.a.m.Consumer

/**
 * Empty error callback; errors reaching it are dropped without any trace.
 */
object EmptyErrorConsumerJ : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
