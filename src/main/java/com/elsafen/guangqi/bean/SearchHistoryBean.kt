package com.elsafen.guangqi.bean

import java.io.Serializable

/**
 * Holds hisList of HistoryListBean; Java serialization succeeds only if each list element is
 * serializable too.
 */
data class SearchHistoryBean(
    val hisList: List<HistoryListBean>
) : Serializable
