/*
 * Shows a promotional image dialog built from a DialogXBean and records a pop-up event as soon as
 * it is constructed. Tapping the image records a click, notifies the listener, dismisses, and
 * opens the bean's jump target when params is present. Tapping cancel only notifies and dismisses.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.bean.DialogXBean
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.openJumpTarget

class MainDialog(context: Activity, themeResId: Int, bean: DialogXBean) : Dialog(context, themeResId) {
    private var listener: OnClickListener? = null

    init {
        EventTracker.trackPopUp(
            context, "WOW_推荐", "广告弹窗",
            "广告弹窗", bean.id, "", ""
        )
        setContentView(R.layout.dialog_main)
        // Touching outside does not close the dialog, so only the two handlers below dismiss it.
        setCanceledOnTouchOutside(false)
        ImageLoader.loadImage(context, bean.image_url, findViewById(R.id.iv_dialog))
        findViewById<ImageView>(R.id.iv_dialog).setOnClickListener {
            EventTracker.trackPopClick(
                context, "WOW_推荐", "广告弹窗",
                "广告弹窗", bean.id, "", "", "查看"
            )
            // Both handlers dereference the listener with !!, so setOnClickListener must be called
            // before the dialog can be tapped.
            listener!!.go()
            dismiss()
            if (bean.params != null)
                openJumpTarget(
                    context, bean.params!!.type,
                    bean.params!!.url ?: "", bean.params!!.detail_id ?: "", false
                )
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener!!.go()
            dismiss()
        }
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    interface OnClickListener {
        fun go()
    }
}
