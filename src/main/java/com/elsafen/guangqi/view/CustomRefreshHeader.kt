/*
 * Pull-to-refresh header for SmartRefreshLayout that shows an animated GIF above a status line.
 * The layout drives it through onStateChanged, which sets the prompt text for pulling, releasing
 * and refreshing, and through onFinish, which shows the result. mProgressDrawable is started in
 * onStartAnimator and stopped in onFinish.
 */
package com.elsafen.guangqi.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import com.elsafen.guangqi.R
import com.elsafen.guangqi.utils.ScreenUtils2

class CustomRefreshHeader constructor(context: Context?) : LinearLayout(context), RefreshHeader {

    private var mHeaderText: TextView = TextView(context)
    private val mProgressView: ImageView = ImageView(context)
    private val mProgressDrawable: ProgressDrawable = ProgressDrawable()

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The context must be non-null despite its nullable type, or this line throws; Glide plays
        // the GIF in mProgressView.
        Glide.with(context!!).asGif().load(R.drawable.refresh_font).into(mProgressView)
        addView(mProgressView, ScreenUtils2.dp2px(context, 120F), ScreenUtils2.dp2px(context, 40F))
        addView(mHeaderText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Gives the header at least 60 dp of height, leaving room below the 40 dp GIF for the
        // text.
        minimumHeight = ScreenUtils2.dp2px(context, 60F)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the header down with the content, instead of stretching it or keeping it
        // behind the content.
        return SpinnerStyle.Translate
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mProgressDrawable.stop()
        if (success) {
            mHeaderText.text = "刷新完成"
        } else {
            mHeaderText.text = "刷新失败"
        }
        // SmartRefreshLayout waits this many milliseconds before closing the header, so the result
        // text stays visible for half a second.
        return 500
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun getView(): View {
        return this
    }


    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mProgressDrawable.start()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // None also lands here, so the prompt resets once the header has closed.
            RefreshState.None, RefreshState.PullDownToRefresh ->{
                mHeaderText.text = "下拉开始刷新"
                mProgressView.visibility = View.VISIBLE
            }
            RefreshState.Refreshing ->{
                mHeaderText.text = "正在刷新"
                mProgressView.visibility = View.VISIBLE
            }
            // Only the text changes here; the GIF's visibility stays as the pull state left it.
            RefreshState.ReleaseToRefresh -> mHeaderText.text = "释放立即刷新"
            else -> {
                //do nothing
            }
        }
    }


    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetY: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

}
