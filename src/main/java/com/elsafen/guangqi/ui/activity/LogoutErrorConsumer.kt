package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

/**
 * Any error from the logout request is dropped here. No toast is shown and the session is kept.
 */
internal object LogoutErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
