package com.elsafen.guangqi.utils

import com.zhihu.matisse.b_2
import java.util.HashSet

/**
 * Holds only GIF, so SizeFilter applies to GIF items alone.
 */
class SupportedTypesSet internal constructor() : HashSet<b_2>() {
    init {
        add(b_2.GIF)
    }
}
