/*
 * Wraps a single storage path string, and equality compares only that path.
 */
package com.elsafen.guangqi.bean

data class File(
        val savepath:String//存储地址
)
