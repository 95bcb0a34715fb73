/*
 * Set of MIME types that holds only GIF and is used as SizeFilter's constraint types.
 */
package com.elsafen.guangqi.utils

import com.zhihu.matisse.MimeType
import java.util.HashSet

class SupportedTypesSet internal constructor() : HashSet<MimeType>() {
    init {
        add(MimeType.GIF)
    }
}
