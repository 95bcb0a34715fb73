/*
 * Receives errors from action-report requests and drops them without any handling.
 */
package com.elsafen.guangqi.utils

/**
 * 错误回调
 *
 */
internal object ReportErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
