/*
 * Takes one AMap location fix with address, shows that address and loads the nearby shops for its
 * city into a NearbyShopAdapter. The adapter reports phone taps through ShopActionListener, and
 * these are answered by opening the dialer. The location client is created in initData and
 * released in onDestroy.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.LoveCarNearbyShopBean
import com.elsafen.guangqi.utils.finishWithAnim

/**
 * 实时导航：定位后列出附近特约店，点地址用地图应用导航过去，点电话进入拨号。
 */
@SuppressLint("CheckResult")
class NavigationActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Created in initView; initListener sets its listener, so initView has to run first.
     */
    private lateinit var adapter: NearbyShopAdapter
    /**
     * Held so onDestroy can release it; it is null before initData and after onDestroy.
     */
    private var locationClient: AMapLocationClient? = null

    override fun layoutId(): Int {
        return R.layout.activity_navigation
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = NearbyShopAdapter(this)
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
    }

    override fun initData() {
        locationClient = AMapLocationClient(this)
        val option = AMapLocationClientOption()
        // A single fix, so the listener runs once and the shop list is loaded at most once per
        // screen.
        option.isOnceLocation = true
        // Needed so the location carries the address shown and the city passed to loadShops.
        option.isNeedAddress = true
        locationClient?.setLocationOption(option)
        // errorCode 0 is a successful fix. Any other code, or a null location, shows 定位失败 and no
        // shops are loaded.
        locationClient?.setLocationListener(AMapLocationListener { aMapLocation ->
            if (aMapLocation != null && aMapLocation.errorCode == 0) {
                findViewById<TextView>(R.id.tv_location).text = "当前位置：" + aMapLocation.address
                loadShops(aMapLocation.city)
            } else {
                findViewById<TextView>(R.id.tv_location).text = "定位失败"
            }
        })
        locationClient?.startLocation()
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener { finishWithAnim(this) }
        adapter.setListener(object : NearbyShopAdapter.ShopActionListener {
            override fun onPhoneCall(phoneNumber: String) {
                // ACTION_DIAL only opens the dialer with the number filled in; the call itself is
                // left to the user.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
            }
        })
    }

    // 附近特约店
    private fun loadShops(city: String) {
        val apiService = ServiceFactory.build(this, ApiService.BASEURL).create(ApiService::class.java)
        apiService.getNearbyShops(city, "", "")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    val bean = Gson().fromJson<LoveCarNearbyShopBean>(responseBody.string(), LoveCarNearbyShopBean::class.java)
                    // A false result leaves the list as it was and shows no message.
                    if (bean.result) {
                        // The adapter gets a mutable copy of data and is fully rebound.
                        adapter.shops = bean.data.toMutableList()
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    // Catches any exception from reading or parsing the body; a failed request
                    // shows the same message.
                    Toast.makeText(this, "附近特约店加载失败", Toast.LENGTH_SHORT).show()
                }
            }, { Toast.makeText(this, "附近特约店加载失败", Toast.LENGTH_SHORT).show() })
    }

    /**
     * The client is destroyed before super.onDestroy and cleared, so nothing uses it afterwards.
     */
    override fun onDestroy() {
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return hashMapOf(Pair("\$title", "实时导航"))
    }

    override fun registerPageUrl(): String {
        return "NavigationPage"
    }

    fun startActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, NavigationActivity::class.java)
        context.startActivity(intent)
    }

}
