/*
 * Shows a six-cell grid of share targets for a JSON payload passed in the "data" extra, and turns
 * a tap into one action. onCreate parses the payload, fills gridItems through initData, binds the
 * items with a SimpleAdapter, and maps the tapped position to a share helper, a clipboard copy of
 * the link, or SharePosterActivity. A tap, the close icon and the back key all end the activity
 * with the same bottom slide animation. Any exception during parsing or setup is caught and
 * printed, which leaves the grid without an adapter and the close icon without a listener.
 */
package com.elsafen.guangqi.thirdparty.share

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.AdapterView
import android.widget.SimpleAdapter
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.R
import com.elsafen.guangqi.thirdparty.share.qq.QqShare
import com.elsafen.guangqi.thirdparty.share.weibo.WeiboShare
import com.elsafen.guangqi.thirdparty.share.wechat.friends.WechatShare
import com.elsafen.guangqi.thirdparty.share.wechat.moments.WechatMomentsShare
import com.elsafen.guangqi.utils.copyToClipboard
import com.elsafen.guangqi.utils.getAbsoluteImageUrl
import com.elsafen.guangqi.utils.toAbsoluteUrl
import kotlinx.android.synthetic.main.activity_share.*

class ShareActivity : AppCompatActivity() {
    private var adapter: SimpleAdapter? = null
    // Filled by initData, which must run before the adapter is built, or reading this lateinit
    // property throws.
    private lateinit var gridItems: ArrayList<Map<String, Any>>

    //initialize the data source of gridview.
    private fun initData() {
        // Icons and labels are paired by index, so both lists must keep the same order and length;
        // that order is also the grid position the click handler checks.
        val imageList = intArrayOf(
            R.mipmap.icon_wechatmoments,
            R.mipmap.icon_wechat,
            R.mipmap.icon_weibo,
            R.mipmap.icon_qq,
            R.mipmap.icon_browser,
            R.mipmap.ic_ewmhb
        ).asList()
        val nameList = arrayOf(
            "微信朋友圈",
            "微信好友",
            "新浪微博",
            "QQ好友",
            "网址链接",
            "二维码海报"
        )
        gridItems = ArrayList()
        for (i in imageList.indices) {
            // The keys "img" and "text" match the from array in onCreate, which binds them to
            // R.id.image and R.id.text.
            val map = HashMap<String, Any>()
            map["img"] = imageList[i]
            map["text"] = nameList[i]
            gridItems.add(map)
        }
    }

    //重写返回键，实现优雅的淡出效果
     override fun onBackPressed() {
         super.onBackPressed()
         // Called after super.onBackPressed has finished the activity, so the exit uses the bottom
         // slide animation instead of the default one.
         overridePendingTransition(R.anim.push_bottom_in_bottom,R.anim.push_bottom_out_bottom)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        try {
                // The raw string is kept so the poster branch can forward it unchanged; the parse
                // reads the same extra again.
                val data = intent.getStringExtra("data")
                val json = JSON.parseObject(intent.getStringExtra("data"))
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
                initData()
                val from = arrayOf("img", "text")
                val to = intArrayOf(R.id.image, R.id.text)
                adapter = SimpleAdapter(this, gridItems, R.layout.cell_inflater, from, to)
                // A fully transparent color, so tapped cells show no highlight.
                gridView.selector = ColorDrawable(0)
                gridView.adapter = adapter
                gridView.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        when (position) {
                            0 -> {
                                WechatMomentsShare().share(this, desc, title, getAbsoluteImageUrl(icon), toAbsoluteUrl(url))
                            }
                            1 -> {
                                //此处直接分享出去
                                WechatShare().share(this, desc, title, getAbsoluteImageUrl(icon), toAbsoluteUrl(url))
                            }
                            2 -> {
                                WeiboShare().share(this, desc, getAbsoluteImageUrl(icon), toAbsoluteUrl(url))
                            }
                            3 -> {
                                QqShare().share(this,title,desc,getAbsoluteImageUrl(icon),toAbsoluteUrl(url))
                            }
                            4 -> {
                                copyToClipboard(this@ShareActivity, toAbsoluteUrl(url))
                            }
                            5 -> {
                                Logger.d("123123=")
                                val intent = Intent(this@ShareActivity, SharePosterActivity::class.java)
                                // Passes the payload on as it is, so the poster screen parses
                                // every field itself.
                                intent.putExtra("data", data.toString())
                                startActivity(intent)
                            }
                            else -> {
                            }
                        }
                        // Runs for every position, so the sheet closes even after it launches the
                        // poster screen.
                        finish()
                        //实现优雅的淡出效果
                        overridePendingTransition(R.anim.push_bottom_in_bottom,R.anim.push_bottom_out_bottom)
                    }
                iv_close.setOnClickListener {
                    finish()
                    //实现优雅的淡出效果
                    overridePendingTransition(R.anim.push_bottom_in_bottom,R.anim.push_bottom_out_bottom)
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
