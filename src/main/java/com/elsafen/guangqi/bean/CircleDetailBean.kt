/*
 * Wraps a single CircleDetailListBean, the same type CircleData carries in its list field.
 */
package com.elsafen.guangqi.bean

data class CircleDetailBean(
    val list: CircleDetailListBean
)
