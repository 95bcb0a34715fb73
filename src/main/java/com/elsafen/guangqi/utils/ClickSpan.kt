/*
 * Clickable text span painted in a given colour without underline. On click it passes its fixed
 * type string to the callback, then reports the click to a tracking helper.
 */
package com.elsafen.guangqi.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.obtaren.allgro.plugin.ASMProbeHelp

class ClickSpan(private val onSpanClickListener: StringCallback, private val color: Int, private val type: String) :
    ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onSpanClickListener.callBack(type)
        try {
            // Any Throwable from tracking is caught so it cannot break the click.
            ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
        } catch (thr: Throwable) {
        }
    }
}
