/*
 * Image-share dialog callback that returns the clicked position string to JS unchanged.
 */
package com.elsafen.guangqi.jsbridge

import com.elsafen.guangqi.view.dialog.ShareImgDialog

class ShareImgClickCallback internal constructor(private val callback: WVJBWebView.WVJBResponseCallback) : ShareImgDialog.ClickButtonCallback {

    override fun clickPosition(position: String) {
        callback.callback(position)
    }
}
