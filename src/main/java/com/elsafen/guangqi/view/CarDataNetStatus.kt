/*
 * Callbacks a view implements to follow a car data request from sending to success.
 */
package com.elsafen.guangqi.view

interface CarDataNetStatus {
    /**
     * 请求正在发送阶段
     */
    fun requestSendIn()

    /**
     * 已发送请求
     */
    fun hasRequestSend()

    /**
     * 获取数据成功
     */
    fun requestSuccess()

    fun cancelDialog()
}
