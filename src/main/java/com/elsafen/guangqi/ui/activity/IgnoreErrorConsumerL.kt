/*
 * Error consumer that discards every throwable and takes no action.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

object IgnoreErrorConsumerL : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
    }
}
