package com.elsafen.guangqi.utils

/**
 * 错误回调
 *
 */
internal object ReportErrorConsumer : d.a.m.d_2<Throwable> {
    /**
     * Errors are swallowed here, so a failed report is silent.
     */
    override fun accept(throwable: Throwable) {
    }
}
