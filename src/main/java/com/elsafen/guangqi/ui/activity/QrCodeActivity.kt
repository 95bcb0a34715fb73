/*
 * Shows the user's QR code card. The QR image URL comes from the "qrCode" extra set by start,
 * while the avatar, name, vehicle flag and sex are read from Hawk storage under AppConstants keys.
 * initView loads the images through ImageLoader and shows or hides the badge and sex icons from
 * the stored values. The back button only finishes the screen.
 */
package com.elsafen.guangqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.orhanobut.hawk.Hawk

import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.AppConstants

class QrCodeActivity : BaseActivity(), ANSAutoPageTracker {

    companion object {
        fun start(context: Context, qrCode: String) {
            val intent = Intent()
            intent.putExtra("qrCode", qrCode)
            intent.setClass(context, QrCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null when the extra is missing, and then no QR image is loaded.
     */
    var qrCode: String? = null

    override fun layoutId(): Int {
        return 2131492966
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        qrCode = intent.getStringExtra("qrCode")

        // The default "" means that with no stored avatar the load is skipped and the layout's own
        // image remains.
        val avUrl = Hawk.get(AppConstants.AppKeys.USER_AVATAR, "")
        if(avUrl != ""){
            ImageLoader.loadAvatar(this, avUrl, findViewById(R.id.ivAvatar))
        }

        qrCode?.let {
            ImageLoader.loadImage(this, it, findViewById(R.id.iv_qr_code))
        }

        // A stored true shows the iv_renzhen badge. Any other result hides it.
        if(Hawk.get<Boolean>(AppConstants.AppKeys.IS_VEHICLE)){
            findViewById<ImageView>(R.id.iv_renzhen).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.iv_renzhen).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tvName).text = Hawk.get(AppConstants.AppKeys.USER_NAME,"")
        // The icon is made visible first, so the sex branches below only have to hide it when no
        // icon applies.
        findViewById<ImageView>(R.id.ivSex).visibility = View.VISIBLE
        // 性别："0"、"1" 显示对应图标，其他或未设置时隐藏
        Hawk.get<String>(AppConstants.AppKeys.USER_SEX)?.let {
            when (it) {
                "0" -> findViewById<ImageView>(R.id.ivSex).setImageResource(2131624120)
                "1" -> findViewById<ImageView>(R.id.ivSex).setImageResource(2131624077)
                else -> findViewById<ImageView>(R.id.ivSex).visibility = View.GONE
            }
        }?:let{
            // This runs when no sex value is stored at all.
            findViewById<ImageView>(R.id.ivSex).visibility = View.GONE
        }


    }

    override fun initListener() {

        // Back simply finishes this activity and returns to the previous screen.
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener { finish() }

    }


    override fun registerPageUrl(): String {
        // Fixed page name reported through ANSAutoPageTracker for this screen.
        return "MyQrCodePage"//页面注册地址
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return mutableMapOf<String,Any>().apply {
            put("\$title","我的二维码");
        }
    }

}
