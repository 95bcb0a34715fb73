/*
 * Draws group header bands above RecyclerView rows, grouping rows of `list` by their `init`
 * string. getItemOffsets reserves titleHeight pixels above the first row and above every row whose
 * init differs from the previous row's. onDraw walks the visible children, applies the same test,
 * and calls drawText to paint the band and the init text into that gap. Both passes index `list`
 * by position and position - 1, so `list` must match the adapter's items one for one.
 */
package com.elsafen.guangqi.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AdaptScreenUtils
import com.tencent.qcloud.tim.uikit.R
import com.elsafen.guangqi.bean.FriendMeMember

class MoreItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {


    private var backgroundPaint = Paint() //? 设置颜色
    private var linePaint = Paint()
    private var textPaint = TextPaint()
    /**
     * Height in pixels of each header band, and of the top offset reserved for it.
     */
    private var titleHeight: Int = 0 //? 标题的高度
    private var textHeight: Int = 0 //? 文字高度
    private var textBaseLineOffset: Int = 0
    private var textStartMargin: Int = 0

    var list: List<FriendMeMember> = arrayListOf()

    init {
        titleHeight = context.resources.getDimensionPixelSize(R.dimen.title_height)
        //?? 设置字体大小
        textPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.text_size).toFloat()
        //?? 使用getFontMetrics()方法获取FontMetrics对象 以便计算字体的高度
        val fontMetrics = textPaint.getFontMetrics()
        //?? 计算文字的高度
        textHeight = ((fontMetrics.bottom - fontMetrics.top).toInt())
        // Descent below the baseline, subtracted so the text's bottom lands where intended rather
        // than its baseline.
        textBaseLineOffset = fontMetrics.bottom.toInt()
        textStartMargin =
            context.resources.getDimensionPixelOffset(com.tencent.qcloud.tim.uikit.R.dimen.selectable_text_view_main_margin)
    }


    //绘制分组标题
    fun drawText(c: Canvas, left: Int, right: Int, child: View, param: RecyclerView.LayoutParams, position: Int) {
        // Top edge of the child's margin box; the band spans top - titleHeight to top. The
        // baseline later is top - (titleHeight - textHeight) / 2 - textBaseLineOffset, e.g. top
        // 100, titleHeight 40, textHeight 20, offset 5 gives 85, so the text spans 70..90 in the
        // 60..100 band.
        val top = child.top - param.topMargin
        // Groups whose init equals mType get a white band with a divider; all others get a
        // bg_color band with black text.
        if (list.get(position).init == mType) {
            backgroundPaint.setColor(context.resources.getColor(R.color.white))
            textPaint.setColor(context.resources.getColor(R.color.black_33))
            linePaint.setColor(context.resources.getColor(R.color.line))
            // Background stops 0.5pt above top, leaving that strip for the divider line drawn
            // next.
            c.drawRect(
                left.toFloat(),
                (top - titleHeight).toFloat(),
                right.toFloat(),
                top - AdaptScreenUtils.pt2Px(0.5F).toFloat(),
                backgroundPaint
            )
            c.drawRect(
                left.toFloat(),
                top - AdaptScreenUtils.pt2Px(0.5F).toFloat(),
                right.toFloat(),
                top.toFloat(),
                linePaint
            )
        } else {
            backgroundPaint.setColor(context.resources.getColor(R.color.bg_color))
            textPaint.setColor(context.resources.getColor(R.color.black))
            c.drawRect(
                left.toFloat(),
                (top - titleHeight).toFloat(),
                right.toFloat(),
                top.toFloat(),
                backgroundPaint
            )
        }

    //?? 计算baseLine 使title可以竖直居中
    val baseLine = top - (titleHeight - textHeight) / 2 - textBaseLineOffset


    //?? 绘制标题
    c.drawText(
        list.get(position).init,
        (child.paddingLeft + textStartMargin).toFloat(),
        baseLine.toFloat(),
        textPaint
    )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        //?? 获取itemView在adapter中的位置
        val position = (view.getLayoutParams() as RecyclerView.LayoutParams).getViewAdapterPosition()
        // Views without an adapter position keep the zero offset set by super.
        if (position == RecyclerView.NO_POSITION) return
        // The first row always starts a group, so it always gets a header.
        if (position == 0) { //?? 等于0 更改偏移量
            outRect.set(0, titleHeight, 0, 0)
        } else {
            //?? 与上一项的首字母不同则 更改偏移量
            if (list.get(position - 1).init != list.get(position).init) {
                outRect.set(0, titleHeight, 0, 0)
            } else outRect.set(0, 0, 0, 0)
        }
    }

    /**
     * Draws in the space reserved by getItemOffsets, so both must use the same group-start test.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val param = child.layoutParams as RecyclerView.LayoutParams
            val position = param.getViewLayoutPosition()
            if (position == 0) {
                // The first laid-out row always has its header drawn.
                drawText(c, left, right, child, param, position)
            } else {
                //?? 前后item的悬浮头部不同则 绘制新的悬浮头部
                if (list.get(position - 1).init != list.get(position).init) {
                    drawText(c, left, right, child, param, position)
                }
            }
        }
    }

    /**
     * Read on each drawText call, so a new value shows on the next redraw.
     */
    private var mType: String = "#"
    fun setType(s: String) {
        mType = s
    }

}
