/*
 * Checks the demo car that a member without a car opens from the car tab; its commands run on
 * simulated data, advanced by moving the main looper's clock. One test walks a fixed path: the
 * tab's visitor view, unlock and air-on in the demo screen, and the state kept when the screen is
 * opened again. It then covers the air screen's timing dialog and, last, a main screen built
 * afterwards that still shows the air request made earlier. openDemoCar and simulate carry each
 * step.
 */
package com.elsafen.guangqi.car

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.carcontrol.CarControlFragment
import com.elsafen.guangqi.lovecar.CarControlFragment2
import com.elsafen.guangqi.lovecar.WowFragment
import com.elsafen.guangqi.ui.activity.VirtualExperienceActivity
import com.elsafen.guangqi.ui.activity.VirtualRemoteAirAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A member without a car tries the demo car on simulated data. */
@RunWith(RobolectricTestRunner::class)
class VirtualExperienceTest {
    private val car = CarScreens()

    @Before
    fun start() = car.start()

    @After
    fun close() = car.close()

    private fun openDemoCar(main: MainActivity): VirtualExperienceActivity {
        // Taps the demo entry on the current tab and builds the demo screen from the intent that
        // tap started.
        car.tab(main).findViewById<View>(R.id.rl_x).performClick()
        return car.openStarted(VirtualExperienceActivity::class.java, main)
    }

    /**
     * Runs the main looper's delayed tasks that fall due within the given seconds, in place of
     * waiting on the demo's timers.
     */
    private fun simulate(seconds: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun theDemoCarUnlocksAndStartsItsAirConditionerOnSimulatedDataAndKeepsThatState() {
        val phone = car.newPhone()
        car.signIn(phone)
        val main = car.visitorsTab(phone)
        assertTrue(main.supportFragmentManager.fragments.any { it is CarControlFragment2 && it.isVisible })
        // a member without a car sees the part for them, not the car's controls
        val shown = listOf(R.id.rl_x, R.id.tv_ssxd, R.id.ll_wzcx, R.id.switch_btn, R.id.iv_air_open)
            .map { car.tab(main).findViewById<View>(it).isShown }
        assertEquals(listOf(true, true, false, false, false), shown)
        val demo = openDemoCar(main)
        fun text(id: Int) = demo.findViewById<TextView>(id).text.toString()
        val switch = demo.findViewById<View>(R.id.switch_btn)

        switch.performClick()
        assertEquals("正在开锁", text(R.id.tv_send_control))
        // While a command runs, the switch is disabled; it is checked enabled again after the air
        // result.
        assertFalse(switch.isEnabled)
        // Five seconds of looper time carry the unlock from its in-progress text to its success
        // text.
        simulate(5)
        assertEquals("请求执行成功", text(R.id.tv_request_title))
        assertEquals("车锁开", text(R.id.vir_tv_door_lock))

        demo.findViewById<View>(R.id.iv_air_open).performClick()
        assertEquals("正在开启远程空调", text(R.id.tv_send_control))
        simulate(5)
        assertEquals("空调运行中", text(R.id.vir_tv_air_con))
        assertTrue(switch.isEnabled)
        // the request panel closes with its texts 2 s after the result
        simulate(2)
        assertFalse(demo.findViewById<View>(R.id.tv_send_control).isShown)

        // opened again, the demo car shows the state it was left in
        demo.findViewById<View>(R.id.llBack).performClick()
        // A new activity instance, yet it shows the unlocked and running state, so that state is
        // kept outside the screen.
        val again = openDemoCar(main)
        assertEquals("车锁开", again.findViewById<TextView>(R.id.vir_tv_door_lock).text.toString())
        assertEquals("空调运行中", again.findViewById<TextView>(R.id.vir_tv_air_con).text.toString())

        // the air screen switches it
        again.findViewById<View>(R.id.ll_air_con).performClick()
        val air = car.openStarted(VirtualRemoteAirAct::class.java, again)
        // The air is running at this point, so this tap asks to switch it off; the main screen
        // built later shows that closing request.
        air.findViewById<View>(R.id.rl_air_con_open).performClick()
        // a timing of 0 h 0 min is refused in its dialog and leaves the air screen's state as it was
        fun state() = air.findViewById<TextView>(R.id.tv_air_conditioner_state).text.toString()
        val before = state()
        air.findViewById<View>(R.id.rl_timing_start).performClick()
        val timing = car.latestDialog()!!
        // Drags the hour wheel with a touch down at y 0, a move to y 500 and a release there, all
        // at x 10, before submitting the dialog.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 500f)) {
            timing.findViewById<View>(R.id.wheelView_h).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        }
        timing.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(timing.findViewById<View>(R.id.tv_error).isShown)
        assertEquals(before, state())
        // a WOW recommend page made later shows the air screen's request
        val later = car.open(MainActivity::class.java)
        car.idle()
        // single() fails the test unless there is exactly one WowFragment with exactly one
        // CarControlFragment child.
        val page = later.supportFragmentManager.fragments.filterIsInstance<WowFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<CarControlFragment>().single()
        assertEquals("正在关闭远程空调", page.requireView().findViewById<TextView>(R.id.tv_send_control).text.toString())
    }
}
