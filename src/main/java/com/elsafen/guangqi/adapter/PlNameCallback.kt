/*
 * Callback for the commenter-name span in ReplyAdapter, and it ignores the value.
 */
package com.elsafen.guangqi.adapter

import com.elsafen.guangqi.utils.StringCallback

class PlNameCallback : StringCallback {
    override fun callBack(value: String) {

    }

}
