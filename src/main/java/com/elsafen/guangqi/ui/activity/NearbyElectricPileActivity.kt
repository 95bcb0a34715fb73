/*
 * Finds the device once through the AMap location client, then fetches nearby charging stations
 * and, after that reply, nearby charge shops for the same position. Both appear in one
 * RecyclerView, each row with its distance from the located point. The fields location, stations
 * and shops are the shared state: each successful response replaces its list and rebuilds every
 * row, stations first and shops after, so a row's position maps back to a station or, past the
 * station count, to a shop. Tapping a station row fetches its details before a dialog opens; a
 * shop row opens its dialog straight from the list data.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.PoiSearchAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.ChagMapShopBean
import com.elsafen.guangqi.bean.ChagMapShopData
import com.elsafen.guangqi.bean.ChargingStationinfoBean
import com.elsafen.guangqi.bean.ElectricPile
import com.elsafen.guangqi.bean.MapElectricPileBean
import com.elsafen.guangqi.view.dialog.MapElectricPileDialog
import com.elsafen.guangqi.view.dialog.MapElectricPileShopDialog
import com.elsafen.guangqi.utils.finishWithAnim

/**
 * 附近电桩：定位后列出附近的充电站和可充电的门店，点一项弹出它的详情。
 */
@SuppressLint("CheckResult")
class NearbyElectricPileActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Read from the "type" extra in initView and only sent with the page-tracking properties; 0
     * when the extra is absent.
     */
    var type = 0
    private lateinit var adapter: PoiSearchAdapter
    private var locationClient: AMapLocationClient? = null
    /**
     * Set only on a successful fix, before loadStations runs, so distanceText has a point to
     * measure from once rows exist.
     */
    private var location: AMapLocation? = null
    /**
     * Both lists start empty and are replaced whole, never merged; their order and sizes decide
     * which object a tapped row index refers to in initListener.
     */
    private var stations: List<ElectricPile> = ArrayList()
    private var shops: List<ChagMapShopData> = ArrayList()

    override fun layoutId(): Int {
        return R.layout.activity_nearby_electric_pile
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        adapter = PoiSearchAdapter(this)
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
    }

    override fun initData() {
        // 单次定位，定位成功后按位置查询
        locationClient = AMapLocationClient(this)
        val option = AMapLocationClientOption()
        // Once mode makes the listener fire for a single fix, so the station and shop queries run
        // once per screen; the address is requested because tv_location shows it.
        option.isOnceLocation = true
        option.isNeedAddress = true
        locationClient?.setLocationOption(option)
        locationClient?.setLocationListener(AMapLocationListener { aMapLocation ->
            if (aMapLocation != null && aMapLocation.errorCode == 0) {
                location = aMapLocation
                findViewById<TextView>(R.id.tv_location).text = aMapLocation.address
                loadStations(aMapLocation)
            } else {
                findViewById<TextView>(R.id.tv_location).text = "定位失败，无法查询附近电桩"
            }
        })
        locationClient?.startLocation()
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener { finishWithAnim(this) }
        adapter.setOnPoiItemClickListener(object : PoiSearchAdapter.PoiClickListener {
            override fun onPoiClick(latLonPoint: LatLonPoint, name: String) {
                // Rows are matched by identity of the LatLonPoint object each row map holds, so
                // two places with equal coordinates still resolve to their own rows; with no match
                // the index is -1 and neither branch runs.
                val index = adapter.items.indexOfFirst { it["latLon"] === latLonPoint }
                if (index in stations.indices) {
                    showStation(stations[index].StationID)
                } else if (index - stations.size in shops.indices) {
                    showShop(shops[index - stations.size])
                }
            }
        })
    }

    // 附近电站，接着查附近门店
    private fun loadStations(aMapLocation: AMapLocation) {
        val apiService = ServiceFactory.build(this, ApiService.BASEURL).create(ApiService::class.java)
        apiService.nearbyElectricPiles(aMapLocation.latitude.toString(), aMapLocation.longitude.toString())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    val ob = Gson().fromJson<MapElectricPileBean>(responseBody.string(), MapElectricPileBean::class.java)
                    // With result false the old station list stays (empty on first load) and the
                    // rows are not rebuilt.
                    if (ob.result) {
                        stations = ob.list
                        showItems()
                    } else {
                        Toast.makeText(this, "获取电桩信息失败!", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JsonSyntaxException) {
                }
                // Shops are queried after the station reply whatever its outcome, including a body
                // Gson cannot parse, and the error branch below does the same, so a station
                // failure never hides the shops.
                loadShops(aMapLocation)
            }, {
                onRequestError()
                loadShops(aMapLocation)
            })
    }

    private fun loadShops(aMapLocation: AMapLocation) {
        val apiService = ServiceFactory.build(this, ApiService.BASEURL).create(ApiService::class.java)
        apiService.chargeShops(aMapLocation.latitude.toString(), aMapLocation.longitude.toString())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    val ob = Gson().fromJson<ChagMapShopBean>(responseBody.string(), ChagMapShopBean::class.java)
                    if (ob.result) {
                        // Success triggers a second full rebuild that also includes the stations
                        // already held; a false result is silent and leaves the station rows as
                        // they are.
                        shops = ob.data
                        showItems()
                    }
                } catch (e: JsonSyntaxException) {
                }
            }, { onRequestError() })
    }

    // 电站在前、门店在后，各自带着离当前位置的距离
    private fun showItems() {
        val items = ArrayList<HashMap<String, Any>>()
        for (station in stations) {
            // A coordinate that does not parse becomes 0.0, so such a row still appears and its
            // distance is measured to that point.
            val point = LatLonPoint(station.StationLat.toDoubleOrNull() ?: 0.0, station.StationLng.toDoubleOrNull() ?: 0.0)
            items.add(hashMapOf("name" to station.StationName, "address" to distanceText(point), "latLon" to point))
        }
        for (shop in shops) {
            val point = LatLonPoint(shop.FShopLat.toDoubleOrNull() ?: 0.0, shop.FShopLng.toDoubleOrNull() ?: 0.0)
            // Shop rows put the address before the distance, separated by two spaces; station rows
            // show the distance alone.
            items.add(hashMapOf("name" to shop.FShopName, "address" to shop.FShopAddr + "  " + distanceText(point), "latLon" to point))
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
        // The empty notice shows only when neither list has any entry.
        findViewById<TextView>(R.id.tv_empty).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun distanceText(point: LatLonPoint): String {
        // Gives an empty distance text if no fix has been stored.
        val here = location ?: return ""
        val result = FloatArray(1)
        // distanceBetween writes the distance in metres into result[0]; dividing by 1000 gives km
        // with one decimal, e.g. 2340 m becomes "2.3km".
        Location.distanceBetween(here.latitude, here.longitude, point.latitude, point.longitude, result)
        return String.format("%.1fkm", result[0] / 1000)
    }

    // 电站详情弹窗
    private fun showStation(stationID: String) {
        val apiService = ServiceFactory.build(this, ApiService.BASEURL).create(ApiService::class.java)
        apiService.stationInfo(stationID)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    // On success the dialog gets the station's detail list and its id; a false
                    // result gives a toast, and an unparsable body shows nothing.
                    val ob = Gson().fromJson<ChargingStationinfoBean>(responseBody.string(), ChargingStationinfoBean::class.java)
                    if (ob.result) {
                        MapElectricPileDialog(this, R.style.DialogTheme, ob.list, stationID).show()
                    } else {
                        Toast.makeText(this, "获取电站信息失败!", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JsonSyntaxException) {
                }
            }, { onRequestError() })
    }

    // 门店弹窗，电话交给拨号界面
    private fun showShop(shop: ChagMapShopData) {
        MapElectricPileShopDialog(this, R.style.DialogTheme, shop, object : MapElectricPileShopDialog.MapShopListener {
            override fun callPhone() {
                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop.FSalesPhone)))
            }
        }).show()
    }

    // 请求失败：提示并刷新列表（含空状态）
    private fun onRequestError() {
        Toast.makeText(this, "网络请求失败!", Toast.LENGTH_SHORT).show()
        // Rebuilding here shows whatever is held and turns on the empty notice when both lists are
        // empty.
        showItems()
    }

    override fun onDestroy() {
        // Releases the location client; nulling the field makes any later safe call on it do
        // nothing.
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        // Tracking properties: a fixed page title and the type extra.
        return hashMapOf(Pair("\$title", "附近电桩"), Pair("type", type))
    }

    override fun registerPageUrl(): String {
        return "NearbyElectricPilePage"
    }

    /**
     * Called on an instance; puts the "type" extra that initView reads and starts this activity
     * from context.
     */
    fun startActivity(context: Context, type: Int) {
        val intent = Intent()
        intent.putExtra("type", type)
        intent.setClass(context, NearbyElectricPileActivity::class.java)
        context.startActivity(intent)
    }

}
