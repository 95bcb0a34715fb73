/*
 * Share-dialog callback that passes the clicked position string straight back to JS.
 */
package com.elsafen.guangqi.jsbridge

import com.elsafen.guangqi.view.dialog.ShareDialog

class OtherShareClickCallback internal constructor(private val callback: WVJBWebView.WVJBResponseCallback) : ShareDialog.ClickButtonCallback {
    override fun clickPosition(position: String) {
        callback.callback(position)
    }
}
