/*
 * Shared throttle whose allowTrigger returns true only if 1000 ms have passed since the previous
 * call, even a refused one.
 */
package com.elsafen.guangqi.utils

/**
 * 点击事件间隔限制工具类（防抖用）
 * 功能：防止用户快速重复点击
 *
 */
object ClickThrottle {
    private var lastCallTime: Long = 0
    private const val intervalMillis = 1000

    fun allowTrigger(): Boolean {
        val current = System.currentTimeMillis()
        val allow = current - lastCallTime >= intervalMillis
        lastCallTime = current
        return allow
    }
}
