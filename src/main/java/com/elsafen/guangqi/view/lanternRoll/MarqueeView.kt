package com.elsafen.guangqi.view.lanternRoll

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.elsafen.guangqi.bean.MainRecommendMarqueeList

/** The recommend page's scrolling news line: one line of text per marquee message. */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    XMarqueeView(context, attrs) {

    /** Shows items' content in list order; a tap reports the item's index in items. */
    fun startMarquee(items: List<MainRecommendMarqueeList>) {
        setItemViews(items.map { item ->
            TextView(context).apply {
                text = item.content
                setTextColor(Color.parseColor("#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                gravity = Gravity.CENTER_VERTICAL
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
            }
        })
    }
}
