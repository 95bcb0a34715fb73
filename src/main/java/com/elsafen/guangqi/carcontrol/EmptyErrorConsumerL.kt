package com.elsafen.guangqi.carcontrol

import d.a.m.Consumer

/**
 * Consumes errors and does nothing; the stream's failure goes unreported entirely.
 */
object EmptyErrorConsumerL : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
