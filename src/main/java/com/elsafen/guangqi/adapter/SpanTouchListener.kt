/*
 * Turns a touch on a TextView into a click on the ClickableSpan under the finger. On ACTION_UP it
 * removes padding, adds scroll, maps y to a line and x to a character offset, and calls the first
 * span found at that offset. Only SpannableString text is handled, and because it returns true for
 * every event, the view's own touch handling never receives any of them.
 */
package com.elsafen.guangqi.adapter

import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

internal object SpanTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val action = event!!.action
        val switchView = v as TextView
        val widget = switchView
        val text = widget.text
        if (text is SpannableString) {
            if (action == MotionEvent.ACTION_UP) {
                var x = event.x
                var y = event.y
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)

                val link = text.getSpans(off, off, ClickableSpan::class.java)
                if (link.isNotEmpty()) {
                    link[0].onClick(widget)
                }
            }
        }
        return true
    }
}
