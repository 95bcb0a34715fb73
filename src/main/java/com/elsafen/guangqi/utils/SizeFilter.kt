package com.elsafen.guangqi.utils

import android.content.Context
import com.elsafen.guangqi.R
import com.zhihu.matisse.e.a_2
import com.zhihu.matisse.f.c.d_2
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.entity.b_2
import java.util.HashSet

class SizeFilter(
    private val minWidth: Int,
    private val minHeight: Int,
    private val maxSize: Int
) : a_2() {

    public override fun a(): HashSet<com.zhihu.matisse.b_2> {
        return SupportedTypesSet()
    }

    /**
     * Null means the item passes. Width, height and item.d are checked against the limits, and any
     * breach gives code 1 with the GIF error text.
     */
    override fun b(context: Context, item: Item): b_2? {
        if (!c(context, item)) return null

        val point = d_2.a(context.contentResolver, item.a())
        return if (point.x < minWidth || point.y < minHeight || item.d > maxSize) {
            b_2(1, context.getString(R.string.error_gif, minWidth, d_2.d(maxSize.toLong()).toString()))
        } else {
            null
        }
    }
}
