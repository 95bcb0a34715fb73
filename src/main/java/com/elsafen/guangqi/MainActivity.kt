/*
 * Builds each tab's fragment once, on its first selection, and afterwards only hides and shows it,
 * so a tab keeps its views and loaded data while another is in front. The navigation listener, the
 * start tab in initData and SwitchFragmentEvent all go through showTab, which also tracks the
 * fragment in front. The EventBus registration and the broadcast receiver are both set up in
 * initView and released in onDestroy.
 */
package com.elsafen.guangqi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.WebSocketBean
import com.elsafen.guangqi.event.BootomButtonClickEvent
import com.elsafen.guangqi.event.ChangeQAEvent
import com.elsafen.guangqi.event.QBadgeViewEvent
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.lovecar.CarControlFragment
import com.elsafen.guangqi.lovecar.CarControlFragment2
import com.elsafen.guangqi.lovecar.EnjoyFragment
import com.elsafen.guangqi.lovecar.MineFragment
import com.elsafen.guangqi.lovecar.WowFragment
import com.elsafen.guangqi.mine.CircleHomeFragment
import com.elsafen.guangqi.utils.BadgeHelper
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.websocket.JWebSocketClientService
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.QBadgeView

/**
 * The app's shell: five tabs in a bottom navigation (WOW, circle, car, enjoy, member).
 * The extra `switchData` names the tab to start on; SwitchFragmentEvent switches tabs from anywhere.
 */
class MainActivity : BaseActivity() {

    companion object {
        const val indexTab = "index"
        const val circleTab = "circle"
        const val carTab = "car"
        const val enjoyTab = "enjoy"
        const val memberTab = "member"
    }

    /**
     * Insertion order is relied on: onQBadgeViewEvent passes the index of R.id.rb_my in this map
     * as the badge position, 4 with these five entries, so reordering them moves the badge.
     */
    private val tabs = linkedMapOf(
        R.id.rb_home to indexTab,
        R.id.navigation_circle to circleTab,
        R.id.carFragment to carTab,
        R.id.tabHelp to enjoyTab,
        R.id.rb_my to memberTab
    )
    /**
     * Keyed by menu item id and never cleared, so the car tab's choice between CarControlFragment
     * and CarControlFragment2 is made once, at its first selection, even if IS_VEHICLE changes
     * later.
     */
    private val fragments = HashMap<Int, Fragment>()
    private var current: Fragment? = null
    private var qBadgeView: QBadgeView? = null

    /** Keeps the circle's unread count from each server message (the circle home's "N 条新消息" row reads it). */
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A malformed payload throws inside runCatching and becomes null, and Gson returns
            // null for a missing extra, so in both cases the stored count stays as it was.
            runCatching { Gson().fromJson(intent.getStringExtra("message"), WebSocketBean::class.java) }.getOrNull()
                ?.let { Hawk.put(ConstantsK.circle_msg_count, it.circleCount) }
        }
    }

    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        qBadgeView = QBadgeView(this)
        // Server messages over the WebSocket, shown as notifications.
        startService(Intent(this, JWebSocketClientService::class.java))
        registerReceiver(messageReceiver, IntentFilter("com.elsafen.guangqi.websocket.content"))
    }

    override fun initData() {
        // Example: switchData "car" finds R.id.carFragment; a missing or unknown value finds no
        // entry and starts on R.id.rb_home.
        val start = tabs.entries.firstOrNull { it.value == intent.getStringExtra("switchData") }?.key ?: R.id.rb_home
        bottom_navigation.selectedItemId = start
        showTab(start)
        // the member's first IM sign-in (MineFragment signs in again where it finds none)
        if (Hawk.get("isLogin", false)) initIMSet()
    }

    override fun initListener() {
        bottom_navigation.setOnNavigationItemSelectedListener { item ->
            EventBus.getDefault().post(BootomButtonClickEvent(item.itemId))
            showTab(item.itemId)
            true
        }
    }

    private fun createTab(id: Int): Fragment = when (id) {
        R.id.navigation_circle -> CircleHomeFragment()
        R.id.carFragment -> Hawk.get(ConstantsK.User_Id, "").let { member ->
            if (Hawk.get(ConstantsK.IS_VEHICLE, false)) CarControlFragment.newInstance(member) else CarControlFragment2.newInstance(member)
        }
        R.id.tabHelp -> EnjoyFragment()
        R.id.rb_my -> MineFragment()
        else -> WowFragment()
    }

    private fun showTab(id: Int) {
        val fragment = fragments.getOrPut(id) { createTab(id) }
        // Reselecting the tab in front, or a repeated call for one id, ends here with no
        // transaction.
        if (fragment === current) return
        val transaction = supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        // The first show adds the fragment to main_container; later ones only show it, since it is
        // never removed.
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.main_container, fragment)
        // Lets the switch go through even after the state is saved, for example when an event
        // arrives while the activity is in the background; the change may then be lost on a
        // restore.
        transaction.commitAllowingStateLoss()
        current = fragment
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchFragmentEvent(event: SwitchFragmentEvent) {
        if (!tabs.containsKey(event.position)) return
        // If the navigation listener is already set, this selection also runs it, which posts
        // BootomButtonClickEvent and switches tabs; the showTab call below then returns at its
        // identity check.
        bottom_navigation.selectedItemId = event.position
        showTab(event.position)
        // Only 6 and 7 post a ChangeQAEvent, with 0 and 1; any other value just switches tabs.
        when (event.showGuide) {
            6 -> EventBus.getDefault().post(ChangeQAEvent(0))
            7 -> EventBus.getDefault().post(ChangeQAEvent(1))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQBadgeViewEvent(event: QBadgeViewEvent) {
        // isQ false passes 0 in place of the stored count.
        val count = if (event.isQ) AppConfig.instance.badgeCount else 0
        BadgeHelper.showBadge(tabs.keys.indexOf(R.id.rb_my), bottom_navigation, qBadgeView, count)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        unregisterReceiver(messageReceiver)
        super.onDestroy()
    }
}
