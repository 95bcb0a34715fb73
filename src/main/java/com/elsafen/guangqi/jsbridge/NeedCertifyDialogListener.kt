/*
 * Dialog button listener whose positive and negative actions both do nothing.
 */
package com.elsafen.guangqi.jsbridge

import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper

class NeedCertifyDialogListener internal constructor() : ReceiveDialogHelper.clickButtonListener {
    override fun positive() {

    }

    override fun negative() {
    }
}
