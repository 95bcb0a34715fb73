/*
 * Share-dialog callback that returns the clicked position to JS as its response.
 */
package com.elsafen.guangqi.jsbridge

import com.elsafen.guangqi.view.dialog.ShareDialog

class ShareClickCallback internal constructor(private val callback: WVJBWebView.WVJBResponseCallback) : ShareDialog.ClickButtonCallback {

    override fun clickPosition(position: String) = callback.callback(position)
}
