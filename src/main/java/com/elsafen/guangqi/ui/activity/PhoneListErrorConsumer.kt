package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

/**
 * Errors from the phone list request are dropped here, so no dialog or message appears.
 */
internal object PhoneListErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
