/*
 * Holds only a savepath string, the same shape as File and FileAudit.
 */
package com.elsafen.guangqi.bean

data class FileListBean(
        val savepath:String//存储地址
)
