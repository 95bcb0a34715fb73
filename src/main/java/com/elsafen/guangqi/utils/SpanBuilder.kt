package com.elsafen.guangqi.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Builds styled text piece by piece and sets it on a TextView with into().
 *
 * The verbs that take a text and style it (textSize, setTextSize, size, appendSized,
 * setStrikethrough) do not append: they style the last occurrence of that exact text, which is
 * the piece just appended when the caller repeats it. setTextSize(size) styles the last piece.
 * Sizes are in dp.
 */
class SpanBuilder private constructor() {

    private val builder = SpannableStringBuilder()
    private var lastStart = 0
    private var lastEnd = 0

    fun append(text: CharSequence): SpanBuilder {
        lastStart = builder.length
        builder.append(text)
        lastEnd = builder.length
        return this
    }

    fun append(text: CharSequence, color: Int): SpanBuilder {
        append(text)
        setSpan(ForegroundColorSpan(color), lastStart, lastEnd)
        return this
    }

    fun appendColor(text: CharSequence, color: Int): SpanBuilder = append(text, color)

    fun appendColored(text: CharSequence, color: Int): SpanBuilder = append(text, color)

    fun add(text: CharSequence, color: Int): SpanBuilder = append(text, color)

    /** Appends text carrying span, set with flags (a Spanned.SPAN_* value). */
    fun appendSpan(text: CharSequence, span: Any, flags: Int): SpanBuilder {
        append(text)
        if (lastEnd > lastStart) {
            builder.setSpan(span, lastStart, lastEnd, flags)
        }
        return this
    }

    /** Appends the drawable resId as an inline icon, centred on the text, when show is true. */
    fun appendIcon(context: Context, resId: Int, show: Boolean): SpanBuilder {
        if (!show) {
            return this
        }
        val drawable = ContextCompat.getDrawable(context, resId) ?: return this
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        append(" ")
        setSpan(CenteredImageSpan(drawable), lastStart, lastEnd)
        return this
    }

    fun setTextSize(size: Int): SpanBuilder {
        setSpan(AbsoluteSizeSpan(size, true), lastStart, lastEnd)
        return this
    }

    fun setTextSize(text: CharSequence, size: Int): SpanBuilder = styleText(text, AbsoluteSizeSpan(size, true))

    fun textSize(text: CharSequence, size: Int): SpanBuilder = setTextSize(text, size)

    fun size(text: CharSequence, size: Int): SpanBuilder = setTextSize(text, size)

    fun appendSized(text: CharSequence, size: Int): SpanBuilder = setTextSize(text, size)

    fun setStrikethrough(text: CharSequence): SpanBuilder = styleText(text, StrikethroughSpan())

    /** Sets the text on view; clickable pieces get link movement so their taps arrive. */
    fun into(view: TextView) {
        if (builder.getSpans(0, builder.length, ClickableSpan::class.java).isNotEmpty()) {
            view.movementMethod = LinkMovementMethod.getInstance()
        }
        view.text = builder
    }

    private fun styleText(text: CharSequence, span: Any): SpanBuilder {
        val start = builder.lastIndexOf(text.toString())
        if (start >= 0) {
            setSpan(span, start, start + text.length)
        }
        return this
    }

    private fun setSpan(span: Any, start: Int, end: Int) {
        // An empty piece gets no span: a zero-length exclusive span is not allowed.
        if (end > start) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        fun create(): SpanBuilder = SpanBuilder()
    }
}
