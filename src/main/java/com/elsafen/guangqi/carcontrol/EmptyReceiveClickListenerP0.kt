/*
 * Receive-dialog button listener implementing positive and negative as empty methods, so pressing
 * either button does nothing.
 */
package com.elsafen.guangqi.carcontrol

import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper

class EmptyReceiveClickListenerP0 internal constructor() : ReceiveDialogHelper.clickButtonListener  {
    override fun positive() {

    }

    override fun negative() {

    }
}
