/*
 * Single-method callback that hands one String result to its caller.
 */
package com.elsafen.guangqi.utils

interface StringCallback {
    fun callBack(value: String)
}
