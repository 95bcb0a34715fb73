/*
 * Error consumer for the like request that ignores every error.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

internal object CircleLoveErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable?) {

    }
}
