/*
 * Submit reply carrying nullable success, redirect and error strings.
 */
package com.elsafen.guangqi.bean

data class SumbitResultBean(val success: String?,
                            val redirect: String?,
                            val error: String?)
