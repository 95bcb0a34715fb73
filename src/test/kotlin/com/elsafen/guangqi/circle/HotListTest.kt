/*
 * Checks the hot topic list. A topic made through the API, with three posts under it, must show in
 * HotListMoreAct, and its row must open the topic screen with the topic's id. The same row is
 * tapped again during a pull-to-refresh, before the reload's answer arrives.
 */
package com.elsafen.guangqi.circle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.HotListMoreAct
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.utils.AppConstants
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HotListTest : CircleSupport() {
    @Before fun setUp() = start()
    @After fun tearDown() = close()

    @Test
    fun aHotTopicIsListedAndOpensTheTopic() {
        // The created topic's id, read from the create response, is the value the topic screen
        // must receive.
        val topic = JSON.parseObject(api().createTopic("热门话题", "话题介绍", "", 0, 0).blockingFirst().string())
            .getString("id")
        repeat(3) { api().publish("", "0", "热门话题下的帖子 $it", topic, "", "").blockingFirst() }

        val hot = open(HotListMoreAct::class.java)
        val list = hot.findViewById<RecyclerView>(R.id.hot_rcl)
        var row: View? = null
        waitUntil("the topic in the hot list") {
            layout(list)
            // Scans the laid-out children for the first one whose texts include the topic name
            // exactly.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "热门话题" in texts(it) }
            row != null
        }
        row!!.performClick()
        val started = shadowOf(hot).nextStartedActivity
        assertEquals(NewCircleActiveTopicActivity::class.java.name, started.component!!.className)
        assertEquals(topic, started.getStringExtra(AppConstants.topicIdAltKey()))

        // pulled to refresh: the row is tapped once the reload is asked for, before its answer
        hot.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(0)
        // Runs 1300 ms of main-looper time after asking for a refresh with no delay.
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS)
        // Taps the row view found before the refresh; it must still pass the same topic id.
        row!!.performClick()
        assertEquals(topic, shadowOf(hot).nextStartedActivity.getStringExtra(AppConstants.topicIdAltKey()))
    }
}
