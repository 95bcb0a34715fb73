package com.elsafen.guangqi.bean.circle

import android.text.TextUtils

/** A question or an answer that members like: its like count, and whether this member likes it. */
interface Praisable {
    var is_praise: Int
    var praise: String
}

/** Flips the like as the like buttons do: the count goes one down or up, unless it is empty. */
fun Praisable.togglePraise() {
    if (!TextUtils.isEmpty(praise)) {
        praise = (praise.toInt() + if (is_praise == 1) -1 else 1).toString()
    }
    is_praise = if (is_praise == 1) 0 else 1
}
