package com.elsafen.guangqi.utils

import android.webkit.URLUtil

object HttpUtils {

    /** True for an http:// or https:// url. */
    fun isHttpUrl(url: String?): Boolean = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)
}
