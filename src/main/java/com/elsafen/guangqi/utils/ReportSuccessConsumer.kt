package com.elsafen.guangqi.utils

/**
 * 成功回调
 *
 */
internal object ReportSuccessConsumer : d.a.m.d_2<g.i0> {
    /**
     * The response is dropped; toString() changes nothing and nothing is returned.
     */
    override fun accept(result: g.i0) {
        result.toString()
    }
}
