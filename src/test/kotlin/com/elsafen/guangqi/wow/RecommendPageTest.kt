/*
 * Checks the WOW 推荐 page, which is pager page 0, for a member without a car. Tests seed banners,
 * marquee messages, articles and recommended activities on Backend.server, sign in, and wait for
 * each item to appear, since the parts load separately. The jump params carried by each banner or
 * marquee item decide where a tap goes: H5 links, an article screen, or the activity page of the
 * same pager. Other tests drive the virtual door lock and air conditioner demos by looper time.
 * The nearby charging test fixes the phone's location for the map screen.
 */
package com.elsafen.guangqi.wow

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.BannerDataBean
import com.elsafen.guangqi.ui.activity.InformationContentActivity
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.ui.activity.VirtualDoorLockAct
import com.elsafen.guangqi.ui.activity.VirtualRemoteAirAct
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.AppConstants
import com.orhanobut.hawk.Hawk
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** The WOW "推荐" page of a member without a car: editorial content and the virtual car. */
@RunWith(RobolectricTestRunner::class)
class RecommendPageTest : WowScreens() {

    /**
     * Builds the params a banner or marquee item carries. type picks the destination:
     * "zixun_detail" opens the article named by detail_id, and "huodong_list" switches the pager
     * to page 2.
     */
    private fun jump(type: String, detailId: String = "") =
        mapOf("name" to "", "detail_id" to detailId, "type" to type, "is_header" to 0, "url" to "")

    private fun seedBanner(imageUrl: String, params: Map<String, Any>) = Backend.server.seed(
        "banner", mapOf("image_url" to imageUrl, "link" to "", "is_header" to false, "params" to params)
    )

    private fun seedMarquee(content: String, params: Map<String, Any>) = Backend.server.seed(
        "marquee", mapOf(
            "content" to content, "params" to params, "member_lv" to "", "status" to "1", "type" to "1",
            "updatetime" to "", "url" to ""
        )
    )

    /**
     * Reads each banner's image URL, which the tests use to see whether their banner has arrived.
     */
    private fun bannerImages(page: View): List<String> {
        val adapter = page.findViewById<Banner<*, *>>(R.id.banner).adapter
        // getData takes indexes into the data list, 0 until realCount. The tap test below walks
        // adapter positions instead and maps each one with getRealData.
        return (0 until adapter.realCount).map { (adapter.getData(it) as BannerDataBean).imageRes }
    }

    @Test
    fun thePageShowsTheBannersMarqueeArticlesAndActivitiesTheEditorsPublished() {
        // The query suffix n makes this banner's URL unique to this test.
        val bannerImage = "$image?banner$n"
        seedBanner(bannerImage, jump("H5"))
        seedMarquee("试驾季开启$n", jump("H5"))
        val article = "推荐文章$n"
        seedArticle(article)
        // The recommended activity's url, which the tap below must pass to WebViewActivity; it
        // runs for 86400 seconds, one day, from now.
        val activityUrl = Backend.server.baseUrl() + "/act/$n"
        Backend.server.seed(
            "recommendActivity", mapOf(
                "title" to "推荐活动$n", "introduce" to "推荐活动介绍$n", "image_url" to image, "url" to activityUrl,
                "from_time" to now, "to_time" to now + 86400, "is_header" to 0, "ifpub" to "1", "image_id" to "",
                "member_lv" to "", "ordernum" to "1", "updatetime" to ""
            )
        )

        val main = signIn()
        val page = page(pager(wowTab(main)), 0).requireView()
        waitUntil("the banner") { bannerImage in bannerImages(page) }
        waitUntil("the marquee") { "试驾季开启$n" in texts(page.findViewById(R.id.upview)) }
        // The list may not be found until the page is laid out, and the ?.let chain counts that
        // case as not shown yet.
        waitUntil("the recommended article") { layOut(main); page.findViewById<RecyclerView>(R.id.recycler2)?.let { article in texts(it) } == true }

        // The row is found by its introduction text, not its title.
        row(main, page.findViewById(R.id.recycler3), "推荐活动介绍$n").performClick()
        assertEquals(activityUrl, JSON.parseObject(started(WebViewActivity::class.java).getStringExtra("data")).getString("url"))
    }

    @Test
    fun aBannerOpensTheArticleItLinksAndAMarqueeMessageSwitchesToTheActivityPage() {
        val articleId = seedArticle("横幅文章$n")
        seedBanner("$image?banner$n", jump("zixun_detail", articleId))
        seedMarquee("近期活动$n", jump("huodong_list"))

        val main = signIn()
        val pager = pager(wowTab(main))
        val page = page(pager, 0).requireView()
        waitUntil("the banner") { "$image?banner$n" in bannerImages(page) }
        val banner = page.findViewById<Banner<*, *>>(R.id.banner)
        val adapter = banner.adapter
        // The adapter position whose real data is this test's banner.
        val item = (0 until adapter.itemCount).first { (adapter.getRealData(it) as BannerDataBean).imageRes == "$image?banner$n" }
        // Jumps there without a smooth scroll, and layOut then gives the inner list a child for
        // that position.
        banner.viewPager2.setCurrentItem(item, false)
        layOut(main)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // ViewPager2 keeps its pages in a RecyclerView, its first child; the tap goes to the child
        // bound to the chosen position.
        pages.getChildAt((0 until pages.childCount).first { pages.getChildAdapterPosition(pages.getChildAt(it)) == item }).performClick()
        assertEquals(articleId, started(InformationContentActivity::class.java).getStringExtra("id"))

        waitUntil("the marquee") { "近期活动$n" in texts(page.findViewById(R.id.upview)) }
        shown(page.findViewById(R.id.upview), "近期活动$n").performClick()
        // The marquee item's "huodong_list" type moves the WOW pager to its activity page.
        waitUntil("the activity page") { pager.currentItem == 2 }
    }

    @Test
    fun theVirtualCarsDoorLockAndAirConditionerRunTheirDemoOnTheirOwnScreens() {
        val main = signIn()
        // A virtual-experience member; no code in the app stores this type (the member data would).
        Hawk.put(AppConstants.userTypeKey, "6")
        // The page is fetched after the user type is set.
        val page = page(pager(wowTab(main)), 0).requireView()

        page.findViewById<View>(R.id.ll_lock).performClick()
        val lock = openStarted<VirtualDoorLockAct>(started(VirtualDoorLockAct::class.java))
        lock.findViewById<View>(R.id.switch_btn).performClick()
        // Five seconds of looper time, so the demo can report its result.
        idleFor(Duration.ofSeconds(5))
        assertEquals("请求执行成功", lock.findViewById<TextView>(R.id.tv_request_title).text.toString())
        // The lock switch leaves the door shown as 开.
        assertEquals("开", lock.findViewById<TextView>(R.id.tv_door_lock_statue).text.toString())
        // the request panel closes with its texts 2 s after the result
        idleFor(Duration.ofSeconds(2))
        // Two more seconds, and the request panel is no longer shown.
        assertFalse(lock.findViewById<View>(R.id.tv_request_title).isShown)

        page.findViewById<View>(R.id.ll_air_con).performClick()
        val air = openStarted<VirtualRemoteAirAct>(started(VirtualRemoteAirAct::class.java))
        air.findViewById<View>(R.id.rl_air_con_open).performClick()
        // The same five-second wait for the air conditioner demo.
        idleFor(Duration.ofSeconds(5))
        assertEquals("请求执行成功", air.findViewById<TextView>(R.id.tv_request_title).text.toString())
        assertEquals("空调运行中", air.findViewById<TextView>(R.id.tv_air_conditioner_state).text.toString())
        // running, it shows circulation and fan rows and no timed start
        val shown = listOf(R.id.tv_air_x, R.id.tv_air_spend, R.id.tv_timing_h).map { air.findViewById<View>(it).isShown }
        assertEquals(listOf(true, true, false), shown)
    }

    @Test
    fun nearbyChargingOpensTheMapOfStationsAroundThePhone() {
        // Fixes the location that AMapLocationClient reports; the finally block clears it so later
        // tests get no fixed location.
        AMapLocationClient.setFixedLocation(AMapLocation("lbs").apply { latitude = 23.1; longitude = 113.3; city = "广州市"; address = "推荐页路${n}号" })
        try {
            val page = page(pager(wowTab(signIn())), 0).requireView()
            page.findViewById<View>(R.id.iv_fjdz).performClick()
            val intent = started(NearbyElectricPileActivity::class.java)
            // The page starts the map with type 0.
            assertEquals(0, intent.getIntExtra("type", -1))
            val map = openStarted<NearbyElectricPileActivity>(intent)
            // The map screen shows the address of the fixed location.
            waitUntil("the phone's location") { map.findViewById<TextView>(R.id.tv_location).text.toString() == "推荐页路${n}号" }
        } finally {
            AMapLocationClient.setFixedLocation(null)
        }
    }
}
