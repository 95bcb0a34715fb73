/*
 * Receive-dialog button listener whose positive and negative callbacks both do nothing when a
 * button is pressed.
 */
package com.elsafen.guangqi.carcontrol

import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper

class EmptyReceiveClickListener internal constructor() : ReceiveDialogHelper.clickButtonListener  {
    override fun positive() {

    }

    override fun negative() {

    }
}
