package com.elsafen.guangqi.carcontrol

import d.a.m.Consumer

/**
 * Empty failure handler; the throwable is dropped and the stream ends silently.
 */
object EmptyErrorConsumerT0 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
