/*
 * Matisse selection filter that rejects GIFs that are too small in either dimension or too large
 * in bytes. Only items that pass needFiltering, which checks the item against constraintTypes,
 * reach the size checks; all others are accepted.
 */
package com.elsafen.guangqi.utils

import android.content.Context
import com.elsafen.guangqi.R
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.entity.IncapableCause
import java.util.HashSet

class SizeFilter(
    private val minWidth: Int,
    private val minHeight: Int,
    private val maxSize: Int
) : Filter() {

    public override fun constraintTypes(): HashSet<com.zhihu.matisse.MimeType> {
        return SupportedTypesSet()
    }

    override fun filter(context: Context, item: Item): IncapableCause? {
        if (!needFiltering(context, item)) return null

        val point = PhotoMetadataUtils.getBitmapBound(context.contentResolver, item.getContentUri())
        // Failing any one limit rejects the item: with a 320 x 320 minimum, a 300 x 400 GIF fails
        // on width. maxSize is in bytes and is shown in MB in the message.
        return if (point.x < minWidth || point.y < minHeight || item.size > maxSize) {
            IncapableCause(1, context.getString(R.string.error_gif, minWidth, PhotoMetadataUtils.getSizeInMB(maxSize.toLong()).toString()))
        } else {
            null
        }
    }
}
