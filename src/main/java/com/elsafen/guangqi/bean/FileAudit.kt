/*
 * Carries one savepath string, and two instances are equal when their paths match.
 */
package com.elsafen.guangqi.bean

data class FileAudit(
    val savepath: String
)
