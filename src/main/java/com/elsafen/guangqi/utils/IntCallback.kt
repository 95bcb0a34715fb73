/*
 * Single-method callback that hands one Int result to its caller.
 */
package com.elsafen.guangqi.utils

interface IntCallback {
    fun callBack(value: Int)
}
