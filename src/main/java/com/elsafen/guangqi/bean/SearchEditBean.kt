package com.elsafen.guangqi.bean

/**
 * Wraps hisList, a list of EditSearchBean entries, as its only value.
 */
data class SearchEditBean(
    val hisList: List<EditSearchBean>)
