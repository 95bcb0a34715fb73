/*
 * Drives an owner from the car tab into the door-lock screen, checks the closed doors, locks and
 * boot it reports, then unlocks the car with the PIN and confirms the change both in the backend
 * and on the screen after a refresh. The shared `car` helper is started before each test and
 * closed after it. The steps must run in order: the switch asks for the PIN, the slide confirms
 * the command, and the screen shows the new lock state only once it has reloaded.
 */
package com.elsafen.guangqi.car

import android.view.View
import android.widget.TextView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.DoorLockActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The owner's door-lock screen shows the car's doors and locks and unlocks it. */
@RunWith(RobolectricTestRunner::class)
class DoorLockTest {
    private val car = CarScreens()

    @Before
    fun start() = car.start()

    @After
    fun close() = car.close()

    @Test
    fun theLockScreenShowsTheLockedCarAndUnlocksItAfterThePin() {
        val vin = car.newVin()
        // The PIN given to ownerCarTab, 258036, is the same one entered at the prompt below, so
        // the two must change together.
        val main = car.ownerCarTab(car.newPhone(), vin, "258036")
        car.tab(main).findViewById<View>(R.id.ll_lock).performClick()
        val screen = car.openStarted(DoorLockActivity::class.java, main)
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

        car.waitFor("the car's doors") { text(R.id.tv_door_lock_statue) == "关" }
        assertEquals("关", text(R.id.tv_door_statue))
        assertEquals("关", text(R.id.tv_carriage_statue))
        val switch = screen.findViewById<View>(R.id.switch_btn)
        assertEquals(View.VISIBLE, switch.visibility)

        switch.performClick()
        car.enterPin(car.pinDialog(), "258036")
        car.slide()
        // The backend record is checked first: doorlock_lf_status turns "1" only once the command
        // has reached it.
        car.waitFor("the unlock command") { car.carStatus(vin).getString("doorlock_lf_status") == "1" }
        car.waitFor("the command acknowledged") { text(R.id.tv_request_title) == "请求已发送" }
        assertEquals("正在开锁", text(R.id.tv_send_control))
        // the request card shows its texts
        assertTrue(screen.findViewById<View>(R.id.tv_send_control).isShown && screen.findViewById<View>(R.id.tv_request_title).isShown)

        // autoRefresh(0) starts the pull-to-refresh with no delay. Idling the main looper for 1300
        // ms lets its delayed work run before the screen is expected to show the unlocked state.
        screen.findViewById<SmartRefreshLayout>(R.id.door_refreshLayout).autoRefresh(0)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        car.waitFor("the unlocked car") { text(R.id.tv_door_lock_statue) == "开" }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_lock_lt_c).visibility)
    }
}
