/*
 * Dialog click listener whose go callback does nothing when the dialog invokes it.
 */
package com.elsafen.guangqi.carcontrol

import com.elsafen.guangqi.view.dialog.MainDialog

class EmptyDialogClickListener internal constructor() :
    MainDialog.OnClickListener {
    override fun go() {
    }
}
