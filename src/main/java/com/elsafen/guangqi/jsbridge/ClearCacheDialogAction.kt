/*
 * Dialog-button action that clears the app cache through CacheHelper with the stored dialog's
 * context, shows a success toast, then answers the JS caller with "true".
 */
package com.elsafen.guangqi.jsbridge

import com.afollestad.materialdialogs.MaterialDialog
import com.elsafen.guangqi.utils.CacheHelper
import com.elsafen.guangqi.utils.showToasts

internal class ClearCacheDialogAction(private val dialog: MaterialDialog, private val callback: WVJBWebView.WVJBResponseCallback) : Function1<MaterialDialog, Unit> {

    override fun invoke(dialog: MaterialDialog) {
        CacheHelper.clearCache(this.dialog.context)
        this.dialog.context.showToasts("清理成功")
        callback.callback("true")
    }
}
