/*
 * Throwable consumer that does nothing, so any error passed to it is dropped.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

object ErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
