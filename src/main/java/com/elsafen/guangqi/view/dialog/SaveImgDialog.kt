/*
 * A bottom-anchored dialog offers to save the image at imgUrl to the gallery and, when a QR-code
 * link is given, to open that link in WebViewActivity. Saving downloads and stores the bitmap on a
 * new thread, then sends message 0 to mHandler so the success toast and dismiss run on the
 * handler's thread. The QR row is hidden when iSQrCode is empty. Tapping it checks the link with
 * HttpUtils.isHttpUrl, passes url and style as the JSON string extra "data", and dismisses whether
 * or not the link was valid.
 */
package com.elsafen.guangqi.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.BitmapUtils
import com.elsafen.guangqi.utils.HttpUtils

@SuppressLint("HandlerLeak")
class SaveImgDialog(context: Context, themeResId: Int, imgUrl: String,iSQrCode:String) : Dialog(context,themeResId) {



    init {
        setContentView(R.layout.dialog_save_img)
        // iSQrCode is a non-null String, so only an empty string hides the QR text and its view.
        if (TextUtils.isEmpty(iSQrCode)) {
            findViewById<TextView>(R.id.qr_code_tv).visibility = View.GONE
            findViewById<View>(R.id.qr_code_view).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.qr_code_tv).visibility = View.VISIBLE
            findViewById<View>(R.id.qr_code_view).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // Tapping save does not close the dialog at once; it stays open until the background save
        // finishes or fails.
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            saveImg(imgUrl)
        }

        findViewById<TextView>(R.id.qr_code_tv).setOnClickListener {
            val isHttpUrl = HttpUtils.isHttpUrl(iSQrCode)
            if (isHttpUrl) {
                val json = JSONObject()
                json["url"] = iSQrCode
                json["style"] = "style02"
                // This cast requires the dialog to be built with an Activity context, because any
                // other Context throws ClassCastException here.
                val activity = context as Activity
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("data", json.toString())
                // Request code 200 is what the launching activity receives back in
                // onActivityResult.
                activity.startActivityForResult(intent, 200)
                if ("NO" == "YES") {
                    activity.overridePendingTransition(2130771980, 2130771987)
                } else {
                    activity.overridePendingTransition(2130771982, 2130771985)
                }

            } else {
                Toast.makeText(context,"二维码链接无效",Toast.LENGTH_SHORT).show()
            }
            // The dialog closes after either branch, so an invalid link shows the toast and also
            // dismisses.
            dismiss()
        }


        window!!.setGravity(Gravity.BOTTOM)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

    }


    /**
     * When downloadBitmap returns null, the dialog closes without any message. Otherwise the
     * bitmap is saved on the worker thread, and only the success notice is passed to mHandler.
     */
    private fun saveImg(imgUrl: String) {
        val thread = Thread(Runnable {
            val bitmap = BitmapUtils.downloadBitmap(imgUrl)

            if (bitmap != null) {
                BitmapUtils.saveBitmapToGallery(context, bitmap)
                val msg = Message()
                msg.what = 0
                mHandler.sendMessage(msg)
            } else {
                dismiss()
            }
        })
        thread.start()
    }

    @SuppressLint("HandlerLeak")
    val mHandler = object :Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what == 0 is handled, and any other message is ignored.
            when (msg.what) {
                0 -> {
                    val toast = Toast.makeText(context, "已保存图片到相册", Toast.LENGTH_SHORT)
                    toast.show();
                    dismiss()
                }
            }
        }
    }

}
