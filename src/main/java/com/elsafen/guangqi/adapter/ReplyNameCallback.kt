package com.elsafen.guangqi.adapter

import com.elsafen.guangqi.utils.StringCallback

/**
 * Callback given to the reply-target name span; it ignores its value.
 */
class ReplyNameCallback : StringCallback {
    override fun callBack(value: String) {
    }

}
