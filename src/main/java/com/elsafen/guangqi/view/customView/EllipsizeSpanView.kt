/*
 * Truncates long text the next time it is drawn. If the text has more than five lines and does not
 * already end with the "...全文" suffix, it keeps the text up to the end of line index 5, minus six
 * characters. It then appends the suffix colored and clickable, and replaces the view's text
 * before the normal draw. Assigning text triggers a new layout and draw, and the endsWith check
 * stops the already-shortened text from being cut again.
 */
package com.elsafen.guangqi.view.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obtaren.allgro.plugin.ASMProbeHelp

@SuppressLint("AppCompatCustomView")
class EllipsizeSpanView : TextView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : 
        super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) :
        super(context, attrs, defStyle, defStyleRes)

    override fun onDraw(canvas: Canvas) {
        val content = text
    if (lineCount > 5 && !content.endsWith("...全文")) {
        // Lines are zero-based, so this is the end of the sixth line.
        val lastCharShown = layout.getLineVisibleEnd(5)
        val cut = maxOf(lastCharShown - 6, 0)
        var spStr = "...全文"
        val builder = SpannableStringBuilder()
        // Drops the last 6 visible characters (or all of them, if fewer) to make room for the
        // suffix. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
        builder.append(content.subSequence(0, cut))
            .append(spStr, ForegroundColorSpan(Color.parseColor("#2673FB")), 18)
            .setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Log.e("EllipsizeSpanView", "EllipsizeSpanView click")
                    try {
                        // Any failure from the tracking call is caught and ignored, so a click
                        // never throws out of onClick.
                        ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                    } catch (e: Throwable) {
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    // On the suffix, this paint update applies the resource color and removes the
                    // default underline of clickable text.
                    ds.color = ContextCompat.getColor(context, 2131099805)
                    ds.isUnderlineText = false
                }
            }, cut, cut + 5, 18)
            text = builder
    }

        super.onDraw(canvas)
    }
}
