/*
 * Error consumer for the delete request that discards every error.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

internal object DeleteCircleErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable?) {

    }
}
