/*
 * Wraps a non-null list of marquee items with a boolean result flag.
 */
package com.elsafen.guangqi.bean

data class MainRecommendMarqueeBean(
        val data: List<MainRecommendMarqueeList>,
        val result: Boolean
)
