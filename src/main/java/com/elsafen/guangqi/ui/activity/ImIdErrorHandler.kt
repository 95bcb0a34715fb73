/*
 * Error consumer for the IM-id request; it ignores every throwable it receives.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

internal object ImIdErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
