package com.elsafen.guangqi.view.filter

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast

/**
 * Limits the text to max characters, like InputFilter.LengthFilter, and tells the user with a
 * toast when input is cut.
 */
class MyLengthFilter(private val max: Int, private val context: Context) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val keep = max - (dest.length - (dend - dstart))
        if (keep >= end - start) {
            return null
        }
        Toast.makeText(context, "最多输入${max}个字", Toast.LENGTH_SHORT).show()
        if (keep <= 0) {
            return ""
        }
        var keepEnd = start + keep
        // Does not split a surrogate pair.
        if (Character.isHighSurrogate(source[keepEnd - 1])) {
            keepEnd--
            if (keepEnd == start) {
                return ""
            }
        }
        return source.subSequence(start, keepEnd)
    }
}
