/*
 * Holds one entry's fields and builds the label a picker view shows for it.
 */
package com.elsafen.guangqi.bean

import com.contrarywind.interfaces.IPickerViewData

data class LoveCarData(
    val conf: String?,
    val createtime: Any,
    val id: String,
    val ifpub: String,
    val ordernum: String,
    val price: String?,
    val updatetime: Any,
    val version: String
) : IPickerViewData {
    override fun getPickerViewText(): String {
        // Joins version and conf with " | ", and a null conf prints as the text "null".
        return version + " | " + conf;
    }
}
