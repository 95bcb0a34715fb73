/*
 * Receives action-report responses; the body's toString result is discarded and nothing else
 * happens.
 */
package com.elsafen.guangqi.utils

/**
 * 成功回调
 *
 */
internal object ReportSuccessConsumer : io.reactivex.functions.Consumer<okhttp3.ResponseBody> {
    override fun accept(result: okhttp3.ResponseBody) {
        result.toString()
    }
}
