package com.elsafen.guangqi.ui.activity

import android.util.Log
import d.a.m.d_2

/**
 * Logs a fixed message only. The throwable's details are never written.
 */
internal object LogErrorHandler : d_2<Throwable> {
    override fun accept(e: Throwable?) {
        Log.e("onError", "onError")
    }
}
