/*
 * Single-method callback that hands one Boolean result to its caller.
 */
package com.elsafen.guangqi.utils

interface BooleanCallback {
    fun callBack(value: Boolean)
}
