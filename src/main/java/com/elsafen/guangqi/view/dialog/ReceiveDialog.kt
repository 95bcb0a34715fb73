/*
 * Dialog that only inflates the receive layout, with no views, listeners or window changes.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import com.elsafen.guangqi.R

class ReceiveDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    init {
        setContentView(R.layout.dialog_receive)
    }
}
