/*
 * Renders a shareable poster from the same JSON payload that ShareActivity receives, in a window
 * sized like a dialog near the top of the screen. onCreate parses the "data" extra and picks a
 * layout by "type": "groupbooking" gets the group layout bound by bindGroupView, and any other
 * value, null included, gets the product layout bound by bindProductView. Both binders draw a QR
 * code of the url, load the icon, and wire a save button that captures the view into the gallery.
 * Only the product poster has a send button, which reopens ShareActivity with the unchanged
 * payload.
 */
package com.elsafen.guangqi.thirdparty.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.utils.BitmapUtils
import com.elsafen.guangqi.utils.HtmlTagHandler
import com.elsafen.guangqi.utils.SpanBuilder
import com.elsafen.guangqi.utils.ViewCaptureUtils
import com.elsafen.guangqi.utils.openExternalLink
import com.elsafen.guangqi.utils.toAbsoluteUrl

class SharePosterActivity : Activity() {
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string rather than null before parsing.
        val dataBean = intent.getStringExtra("data") ?: ""

        var json = JSON.parseObject(dataBean)
        val title = json.getString("title")
        val desc = json.getString("desc")
        val icon = json.getString("icon")
        val url = json.getString("url")
        val type = json.getString("type")
        val price = json.getString("price")
        val priceText = json.getString("priceText")
        val mktText = json.getString("mktText")
        val mktPrice = json.getString("mktPrice")
        val shopId = json.getString("shopId")
        var view: View? = null
        when (type) {
            "groupbooking" -> {
                view = layoutInflater.inflate(R.layout.activity_share_poster_group, null)
                setContentView(view)
                // Touches outside the shrunken window do not close it; the close icon, save or
                // back are the ways out.
                setFinishOnTouchOutside(false)
                bindGroupView(view, title, icon, url, shopId, priceText, price)
            }
            "product" ->{
                view = layoutInflater.inflate(R.layout.activity_share_poster, null)
                setContentView(view)
                setFinishOnTouchOutside(false)
                // The whole raw string is passed along because the product layout reads fields
                // that are not extracted here.
                bindProductView(view, title, icon, url, priceText, price, mktText, mktPrice,dataBean)
            }
            else -> {
                Logger.d("else")
                view = layoutInflater.inflate(R.layout.activity_share_poster, null)
                setContentView(view)
                setFinishOnTouchOutside(false)
                bindProductView(view, title, icon, url, priceText, price, mktText, mktPrice,dataBean)
            }
        }


    }

    @SuppressLint("SetTextI18n")
    private fun bindProductView(view: View, title: String?, icon: String, url: String, priceText: String?, price: String?, mktText: String?, mktPrice: String?, json: String) {
        val btn_save = view.findViewById<Button>(R.id.btn_save)
        val btn_send = view.findViewById<Button>(R.id.btn_send)
        val msg = JSON.parseObject(json)
        val psltext = msg.getString("psltext")
        val psltextprice = msg.getString("psltextprice")
        val deductiontext = msg.getString("deductiontext")
        val deductionprice = msg.getString("deductionprice")
        val priceS = msg.getString("price")
        // With psltext present, tv_desc shows two red spans; for example psltext "A" and
        // psltextprice "10" give "A:¥10" at size 16, followed by the deduction text and price at
        // size 12. The second line shows mktText, or a default label when it is null, with the
        // plain price.
        if(psltext != null){
            Logger.d("psltext!=null")
            SpanBuilder.create().appendColored(psltext+":¥"+psltextprice,resources.getColor(R.color.redL))
                    .setTextSize(psltext+":¥"+psltextprice,16)
                    .appendColored(" "+deductiontext+"¥"+deductionprice,resources.getColor(R.color.redL))
                    .setTextSize(" "+deductiontext+"¥"+deductionprice,12)
                    .into(view.findViewById(R.id.tv_desc))
            SpanBuilder.create().append((mktText?: "官网价格")+"：").append("¥"+priceS).into(view.findViewById(R.id.shop_invite_code))
        }else{
            // Without psltext, tv_desc shows only the price in priceRed at 16sp, and the second
            // line shows the market price struck through.
            var tv_desc = view.findViewById<TextView>(R.id.tv_desc)
            tv_desc.text = "¥" +priceS
            view.findViewById<TextView>(R.id.tv_desc).setTextColor(resources.getColor(R.color.priceRed))
            view.findViewById<TextView>(R.id.tv_desc).textSize = 16F
            SpanBuilder.create().append(mktText + ":").append("¥" + mktPrice).setStrikethrough("¥" + mktPrice).into(view.findViewById(R.id.shop_invite_code))
        }
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        tv_title.text = title
        // The QR code encodes the raw url at 200 by 200 with the login logo passed in, while the
        // long-press handler opens the absolute form of the url.
        view.findViewById<ImageView>(R.id.iv_scan).setImageBitmap(
                BitmapUtils.createQrCode(url, 200, 200, BitmapFactory.decodeResource(resources, R.mipmap.ic_login_logo)))
        view.findViewById<SimpleDraweeView>(R.id.iv_save_icon_round).setImageURI(toAbsoluteUrl(icon))
        view.findViewById<ImageView>(R.id.iv_scan).setOnLongClickListener {
            openExternalLink(this@SharePosterActivity, toAbsoluteUrl(url))
            // Returning false reports the long click as not consumed.
            return@setOnLongClickListener false
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        btn_save.setOnClickListener {
            // Controls are hidden before the capture so they do not appear in the saved image; the
            // activity then finishes, so they are never shown again.
            view.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
            btn_save.visibility = View.GONE
            btn_send.visibility = View.GONE
            val bitmap = ViewCaptureUtils.capture(view)
            BitmapUtils.saveBitmapToGallery(this, bitmap)
            finish()
        }
        btn_send.setOnClickListener {
            // Sends the same raw payload back to the share grid, which opens over the poster with
            // the share slide animation.
            val intent = Intent(this@SharePosterActivity, ShareActivity::class.java)
            Logger.d(json)
            intent.putExtra("data", json)
            startActivityForResult(intent, 223)
            overridePendingTransition(R.anim.sharefrombottom_in_bottom, R.anim.sharetobottom_out_bottom)
        }
        val dialogWindow = window
        dialogWindow.setGravity(Gravity.TOP)
        val lp = dialogWindow.attributes
        lp.x = 0
        // Offsets and margins are pixels: the window sits 167 px below the top, and on a 1080 by
        // 1920 screen it is 928 wide and 1522 tall.
        lp.y = 167
        lp.width = (ScreenUtils.getScreenWidth() - 152)
        lp.height = (ScreenUtils.getScreenHeight() - 398)
        dialogWindow.attributes = lp
    }

    @SuppressLint("SetTextI18n")
    private fun bindGroupView(view: View, title: String?, icon: String, url: String, shopId:String?, priceText: String?, price: String?) {
        // The group poster sizes its window before binding views, with smaller margins: 40 px from
        // the top and, on a 1080 by 1920 screen, 1050 by 1620.
        val dialogWindow = window
        dialogWindow.setGravity(Gravity.TOP)
        val lp = dialogWindow.attributes
        lp.x = 0
        lp.y = 40
        lp.width = (ScreenUtils.getScreenWidth() - 30)
        lp.height = (ScreenUtils.getScreenHeight() - 300)
        dialogWindow.attributes = lp
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        view.findViewById<ImageView>(R.id.iv_scan).setImageBitmap(
                BitmapUtils.createQrCode(url, 200, 200, BitmapFactory.decodeResource(resources, R.mipmap.ic_login_logo)))
        view.findViewById<ImageView>(R.id.iv_scan).setOnLongClickListener {
            openExternalLink(this@SharePosterActivity,toAbsoluteUrl(url))
            return@setOnLongClickListener false
        }
        // Looked up as an ImageView here, unlike the Button in the product layout; this binder
        // wires no send button, so only the close icon and this button are hidden before the
        // capture.
        view.findViewById<ImageView>(R.id.btn_save).setOnClickListener {
            view.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
            view.findViewById<ImageView>(R.id.btn_save).visibility = View.GONE
            val bitmap = ViewCaptureUtils.capture(view)
            BitmapUtils.saveBitmapToGallery(this, bitmap)
            finish()
        }
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<SimpleDraweeView>(R.id.iv_save_icon_round).setImageURI(toAbsoluteUrl(icon))
        // A shop id switches the scan title and tv_desc to shop texts; otherwise tv_desc shows the
        // price text and the price.
        if(shopId != null){
            view.findViewById<TextView>(R.id.tvScanTitle).text = "长按图片识别店铺二维码"
            view.findViewById<TextView>(R.id.tv_desc).text = "店铺ID："+shopId
        }else{
            // For example, priceText "P" and price "99" give "P:" followed by "¥99" inside a
            // myfont tag; Html.fromHtml hands that unknown tag to the HtmlTagHandler registered
            // for the name myfont.
            val msg = "$priceText:<myfont color='red' size='42px'>¥$price</myfont>"
            val tagHandler: Html.TagHandler = HtmlTagHandler("myfont")
            view.findViewById<TextView>(R.id.tv_desc).text = Html.fromHtml(msg, null, tagHandler)
            view.findViewById<TextView>(R.id.tvScanTitle).text = "长按识别二维码参团"
        }

    }
}
