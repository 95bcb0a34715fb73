/*
 * Error consumer for the unlike request; it logs a fixed message and not the throwable.
 */
package com.elsafen.guangqi.ui.activity

import android.util.Log
import io.reactivex.functions.Consumer

internal object LogErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Log.e("onError", "onError")
    }
}
