/*
 * Shows a bottom dialog that shares a single image URL to WeChat friends or Moments through
 * OnekeyShare, or cancels. Each handled click dismisses the dialog and then reports a position
 * code to the ClickButtonCallback: "1" for friends, "0" for Moments, "1000" for cancel. No result
 * listener is attached, so the share's outcome is not reported back.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.obtaren.allgro.plugin.ASMProbeHelp
import com.elsafen.guangqi.R

class ShareImgDialog (context: Context, themeResId:Int, imgUrl:String, positionCall: ClickButtonCallback) :
    Dialog(context,themeResId), View.OnClickListener {

    private var mImgUrl:String = ""
    private var mClickPositionCallback : ClickButtonCallback ?= positionCall
    init {
        setContentView(R.layout.dialog_share_img)
        mImgUrl = imgUrl
        setCanceledOnTouchOutside(false)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mClickPositionCallback = positionCall
        findViewById<LinearLayout>(R.id.ll_wx_moment_share).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_wx_sahre).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
    }


    private var clickButtonPosition:String = ""

    /**
     * Only the image URL is set; the platform is fixed only when platformName is non-null.
     */
    private fun showShare(platformName: String?) {
        val oks = OnekeyShare()
        if (platformName != null) {
            oks.setPlatform(platformName);
        }
        oks.setImageUrl(mImgUrl)
        oks.show(context)
    }

    /**
     * The share starts before the code is assigned, which does not matter here because showShare
     * never reads clickButtonPosition.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_wx_sahre -> {
                showShare(Wechat.NAME)
                clickButtonPosition = "1"
                dismiss()
            }
            R.id.ll_wx_moment_share -> {//微信朋友圈分享
                showShare(WechatMoments.NAME)
                clickButtonPosition = "0"
                dismiss()
            }
            R.id.tv_cancel -> {
                clickButtonPosition = "1000"
                dismiss()
            }
        }
        Log.d("aaa","ShareImgDialog is: $clickButtonPosition")
        mClickPositionCallback?.clickPosition(clickButtonPosition)
        // Tracking errors are swallowed so they cannot break the click handling above.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false)
        } catch (e: Throwable) {
        }
    }

    interface ClickButtonCallback{
        fun clickPosition(position:String)
    }
}
