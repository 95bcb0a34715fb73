/*
 * Logs each RxJava error it receives under the publish screen's log tag.
 */
package com.elsafen.guangqi.ui.activity

import android.util.Log
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("PublishCircleActivity", t.toString())
    }
}
