/*
 * Error consumer for the delete-friend request; it ignores every throwable it receives.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

internal object DeleteFriendErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
