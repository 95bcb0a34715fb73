/*
 * Error consumer for the circle-image request; it logs the throwable's text under the
 * PublishCircleActivity tag.
 */
package com.elsafen.guangqi.ui.activity

import android.util.Log
import io.reactivex.functions.Consumer

internal object CircleImgErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("PublishCircleActivity", t.toString())
    }

}
