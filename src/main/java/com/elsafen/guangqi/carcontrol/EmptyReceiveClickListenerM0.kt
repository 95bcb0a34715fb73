/*
 * Button listener for the receive dialog in which both positive and negative callbacks are empty
 * and have no effect.
 */
package com.elsafen.guangqi.carcontrol

import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper

class EmptyReceiveClickListenerM0 internal constructor() : ReceiveDialogHelper.clickButtonListener  {
    override fun positive() {

    }

    override fun negative() {

    }
}
