/*
 * Tests the owner's car tab through CarScreens. Each test makes a fresh phone and VIN, then signs
 * in, certifies, binds and sets the PIN through the API before opening the tab. Commands are
 * checked both on screen and in the car status read back from the test backend. start() and
 * close() wrap each test, so PIN verification is reset and the opened screens are destroyed.
 */
package com.elsafen.guangqi.car

import android.view.View
import android.widget.TextView
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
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

/** The owner's car tab; remote commands ask the security PIN and change the car. */
@RunWith(RobolectricTestRunner::class)
class CarControlTest {
    private val car = CarScreens()
    /**
     * This matches the PIN ownerCarTab sets; the wrong-PIN test changes only its last digit, to
     * 258037.
     */
    private val pin = "258036"

    @Before
    fun start() = car.start()

    @After
    fun close() = car.close()

    /**
     * The read goes through car.tab, so the id resolves in the visible fragment and not in another
     * tab holding the same id.
     */
    private fun text(main: MainActivity, id: Int) = car.tab(main).findViewById<TextView>(id).text.toString()

    /** Pull to refresh: the tab reloads the car's state after 1.2 s. */
    private fun pullToRefresh(main: MainActivity) {
        // autoRefresh(0) starts at once; idling 1300 ms covers the 1.2 s reload delay.
        car.tab(main).findViewById<SmartRefreshLayout>(R.id.love_refreshLayout).autoRefresh(0)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
    }

    @Test
    fun remoteCommandsAskThePinThenSwitchOnTheAirConditionerAndUnlockTheCar() {
        val phone = car.newPhone()
        val vin = car.newVin()
        val main = car.ownerCarTab(phone, vin, pin)
        // The locked state is the starting point both commands change.
        car.waitFor("the car's state") { text(main, R.id.tv_door_lock) == "车锁关" }
        assertEquals("空调已关闭", text(main, R.id.tv_air_con))
        // the owner sees the car's controls and state, not the part for members without a car
        val shown = listOf(R.id.iv_air_open, R.id.switch_btn, R.id.tv_door_lock, R.id.ll_wzcx, R.id.rl_x)
            .map { car.tab(main).findViewById<View>(it).isShown }
        assertEquals(listOf(true, true, true, true, false), shown)

        car.tab(main).findViewById<View>(R.id.iv_air_open).performClick()
        car.enterPin(car.pinDialog(), pin)
        // The backend's car status flips to "1" first; the screen's acknowledgement is checked
        // separately.
        car.waitFor("the air conditioner command") { car.carStatus(vin).getString("air_condition_power") == "1" }
        car.waitFor("the command acknowledged") { text(main, R.id.tv_request_title) == "请求已发送" }
        assertEquals("正在开启远程空调", text(main, R.id.tv_send_control))

        // unlocking asks the PIN again
        car.tab(main).findViewById<View>(R.id.switch_btn).performClick()
        car.enterPin(car.pinDialog(), pin)
        // slide() waits for the PIN dialog to close, then runs the switch's timed animation for 1
        // s.
        car.slide()
        car.waitFor("the unlock command") { car.carStatus(vin).getString("doorlock_lf_status") == "1" }

        // The tab shows the new lock and air-con state only after a reload.
        pullToRefresh(main)
        car.waitFor("the new state on screen") { text(main, R.id.tv_door_lock) == "车锁开" }
        assertEquals("空调运行中", text(main, R.id.tv_air_con))
    }

    @Test
    fun anIncompleteOrWrongPinSendsNoCommand() {
        val vin = car.newVin()
        val main = car.ownerCarTab(car.newPhone(), vin, pin)
        car.tab(main).findViewById<View>(R.id.iv_air_open).performClick()
        val dialog = car.pinDialog()

        // Four of six digits are caught on the screen with a toast and no request.
        car.enterPin(dialog, "2580")
        assertEquals("请输入完整安全码", car.lastToast())
        car.enterPin(dialog, "258037")
        car.waitFor("the refusal") { car.lastToast() == "PIN码错误" }
        // After a wrong PIN the dialog stays open, and air_condition_power still "0" shows that no
        // command reached the car.
        assertTrue(dialog.isShowing)
        assertEquals("0", car.carStatus(vin).getString("air_condition_power"))
    }
}
