/*
 * Inflates dialog_select_new_address with the given theme; it sets no listeners or window layout.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import com.elsafen.guangqi.R

class SelectNewAddressDialog(context: Context, val themeResId:Int) :Dialog(context,themeResId){
    init {
        setContentView(R.layout.dialog_select_new_address)
    }

}
