/*
 * Error consumer for the avatar URL request; it ignores every throwable it receives.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

internal object AvatarErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
