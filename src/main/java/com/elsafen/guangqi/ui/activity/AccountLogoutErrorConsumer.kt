package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

/**
 * Errors from the account deletion request are dropped here. The user stays logged in and sees
 * nothing.
 */
internal object AccountLogoutErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
