/*
 * Wraps a non-null list of activity items with a boolean result flag.
 */
package com.elsafen.guangqi.bean

data class MainRecommendActBean(
        val data: List<MainRecommendActList>,
        val result: Boolean
)
