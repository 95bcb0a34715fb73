/*
 * Fixes the position the location client reports and seeds two stations, a charging dealer and one
 * pile in the backend. It then walks from the visitor's car tab to the nearby list, a station's
 * sheet and that station's pile list. Other tests cover the case with no location and the dealer
 * list on the navigation screen. Each seeded name carries a random six-digit tag, and the
 * assertions filter by that tag, so rows left by other tests in the shared backend don't change
 * the results. @After clears the fixed location so it can't carry over into the next test.
 */
package com.elsafen.guangqi.car

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.adapter.PoiSearchAdapter
import com.elsafen.guangqi.ui.activity.ElectricPileListActivity
import com.elsafen.guangqi.ui.activity.NavigationActivity
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.view.dialog.MapElectricPileDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.random.Random

/** Charging stations and dealers near the phone's location, a station's piles, and navigation. */
@RunWith(RobolectricTestRunner::class)
class NearbyElectricPileTest {
    private val car = CarScreens()

    @Before
    fun start() = car.start()

    @After
    fun close() {
        car.close()
        // Cleared after close so that a fixed position never outlives the test that set it.
        AMapLocationClient.setFixedLocation(null)
    }

    /**
     * Builds a location with provider "lbs" and the city fixed to 广州市. The address given here is
     * what the screens put in tv_location, as checked below.
     */
    private fun locateAt(latitude: Double, longitude: Double, address: String) {
        AMapLocationClient.setFixedLocation(AMapLocation("lbs").apply {
            this.latitude = latitude
            this.longitude = longitude
            this.city = "广州市"
            this.address = address
        })
    }

    /**
     * ServiceType "2" picks the sheet layout asserted later. kuai 4 and man 2 become the sheet's
     * "共4个" and "共2个" totals.
     */
    private fun seedStation(id: String, name: String, lat: String, lng: String) {
        Backend.server.seed("station", mapOf(
            "StationID" to id, "StationName" to name, "StationLat" to lat, "StationLng" to lng, "ServiceType" to "2",
            "Address" to "$name 停车场", "BusineHours" to "00:00-24:00", "price" to "1.2元/度", "service_price" to "0.8元/度",
            "ParkFee" to "免费停车", "kuai" to 4, "man" to 2, "kuai_num" to 1, "man_num" to 2))
    }

    private fun recycler(screen: android.app.Activity) = screen.findViewById<RecyclerView>(R.id.recycler)

    /** The names the list holds, in its order. */
    private fun names(screen: android.app.Activity) = (recycler(screen).adapter as PoiSearchAdapter).items.map { "${it["name"]}" }

    /** Taps row [index] once the list has laid it out. */
    private fun tapRow(screen: android.app.Activity, index: Int) {
        // scrollToPosition and then idle let the RecyclerView lay out the row.
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, which the
        // !! would turn into a failure.
        recycler(screen).scrollToPosition(index)
        car.idle()
        val row = recycler(screen).findViewHolderForAdapterPosition(index)!!.itemView
        // Checks the laid-out row shows the adapter's name at that index, so the click lands on
        // the intended entry.
        assertEquals(names(screen)[index], row.findViewById<TextView>(R.id.poi_field_id).text.toString())
        row.findViewById<View>(R.id.item).performClick()
    }

    @Test
    fun stationsNearestFirstThenChargingDealersAndAStationsPiles() {
        // nextInt's upper bound is exclusive, so the tag is always six digits (100000 to 999998).
        val tag = Random.nextInt(100_000, 999_999).toString()
        // far from every other test's places
        seedStation("far$tag", "远站$tag", "-40.50", "-70.50")
        // The near station is about 0.01° from the located point (-40.0, -70.0) and the far one
        // 0.5°. The dealer at -40.02 is closer than the far station, yet it is expected last,
        // after every station.
        seedStation("near$tag", "近站$tag", "-40.01", "-70.01")
        Backend.server.seed("chargeShop", mapOf("FShopName" to "充电特约店$tag", "FShopAddr" to "天河路1号",
            "FShopLat" to "-40.02", "FShopLng" to "-70.02", "FSalesPhone" to "02088886666", "block" to 2, "slow" to 4))
        Backend.server.seed("pile", mapOf("stationId" to "near$tag", "ConnectorID" to "C$tag", "ConnectorName" to "1号快充枪",
            "ConnectorType" to "4", "Current" to "60", "EquipmentID" to "E1", "NationalStandard" to "2", "ParkNo" to "A12",
            "Power" to "60", "status" to "1", "VoltageLowerLimits" to "200", "VoltageUpperLimits" to "750"))
        locateAt(-40.0, -70.0, "测试路8号")
        val phone = car.newPhone()
        car.signIn(phone)
        val main = car.visitorsTab(phone)
        car.tab(main).findViewById<View>(R.id.rl_e).performClick()
        val map = car.openStarted(NearbyElectricPileActivity::class.java, main)

        car.waitFor("the nearby places") { names(map).contains("充电特约店$tag") }
        assertEquals("测试路8号", map.findViewById<TextView>(R.id.tv_location).text.toString())
        // Keeps only this run's rows, in list order, so places seeded by other tests don't affect
        // the order being checked.
        val mine = names(map).filter { it.endsWith(tag) }
        assertEquals(listOf("近站$tag", "远站$tag", "充电特约店$tag"), mine)
        tapRow(map, names(map).indexOf("近站$tag"))
        var sheet: MapElectricPileDialog? = null
        // The sheet is fetched again on each attempt, because the dialog appears only after the
        // row's click has been handled.
        car.waitFor("the station sheet") { sheet = car.latestDialog() as? MapElectricPileDialog; sheet?.isShowing == true }
        assertTrue(car.texts(sheet!!).containsAll(listOf("近站$tag", "1.2元/度", "共4个", "共2个")))
        // a type-2 station shows its provider and totals, not the type-1 available/total counts
        val shown = listOf(R.id.tv_star_num, R.id.tv_quick_num, R.id.tv_low_num, R.id.tv_quick_num1, R.id.tv_low_num2)
            .map { sheet!!.findViewById<View>(it).isShown }
        // The first three views are shown and the two type-1 count views are hidden.
        assertEquals(listOf(true, true, true, false, false), shown)

        sheet!!.findViewById<View>(R.id.item).performClick()
        val piles = car.openStarted(ElectricPileListActivity::class.java, map)
        // Waits until the pile list holds the single seeded pile, then idles so that row 0 is laid
        // out before it is read.
        car.waitFor("the station's piles") { recycler(piles).adapter!!.itemCount == 1 }
        car.idle()
        val pile = recycler(piles).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1号快充枪", pile.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("A12", pile.findViewById<TextView>(R.id.tv_car_num).text.toString())
    }

    @Test
    fun withoutALocationNothingIsQueried() {
        AMapLocationClient.setFixedLocation(null)
        val host = car.host()
        // With no location set, the screen is started directly from the helper's host and not from
        // a tab.
        NearbyElectricPileActivity().startActivity(host, 0)
        val map = car.openStarted(NearbyElectricPileActivity::class.java, host)
        car.idle()
        assertEquals("定位失败，无法查询附近电桩", map.findViewById<TextView>(R.id.tv_location).text.toString())
        // No query is sent without a location, so the list stays empty.
        assertEquals(0, recycler(map).adapter!!.itemCount)
    }

    @Test
    fun navigationListsTheDealersAroundTheOwner() {
        val tag = Random.nextInt(100_000, 999_999).toString()
        car.seedDealer(name = "导航特约店$tag")
        locateAt(23.13, 113.32, "天河路8号")
        val main = car.ownerCarTab(car.newPhone(), car.newVin(), "258036")
        // the tab starts locating 2 s after it shows
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        car.tab(main).findViewById<View>(R.id.ll_ssdh).performClick()
        val nav = car.openStarted(NavigationActivity::class.java, main)
        // Other dealers may already be in the backend, so the test only needs the seeded name to
        // appear somewhere in the list.
        car.waitFor("the dealers") {
            (recycler(nav).adapter as NearbyShopAdapter).shops.any { it.FShopName == "导航特约店$tag" }
        }
        assertEquals("当前位置：天河路8号", nav.findViewById<TextView>(R.id.tv_location).text.toString())
    }
}
