/*
 * Dialog-button action that dismisses the dialog given at construction, ignoring the dialog passed
 * to invoke.
 */
package com.elsafen.guangqi.jsbridge

import com.afollestad.materialdialogs.MaterialDialog

internal class JsCustomDialogDismissAction(private val dialog: MaterialDialog) : Function1<MaterialDialog, Unit> {

    override fun invoke(dialog: MaterialDialog) = this.dialog.dismiss()
}
