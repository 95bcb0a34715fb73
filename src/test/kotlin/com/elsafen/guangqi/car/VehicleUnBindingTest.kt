/*
 * Drives the car unbinding flow in Robolectric against the backend. Each test signs in a fresh
 * phone, certifies and binds a fresh VIN, and reaches the unbinding screen from the member tab's
 * car row. Each later screen is built from the intent the screen before it started. The shared
 * CarScreens is started before each test and closed after it. Outcomes are checked on screen
 * (masked details, toasts, finishing screens) and on the backend through the binding-info code,
 * which these tests expect to be 201 once unbound and 200 while still bound.
 */
package com.elsafen.guangqi.car

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.VehicleUnBindingActivity
import com.elsafen.guangqi.ui.activity.VehicleUnBindingCodeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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

/** The owner unbinds car control from the member tab, confirming with an SMS code. */
@RunWith(RobolectricTestRunner::class)
class VehicleUnBindingTest {
    private val car = CarScreens()
    private val idCard = "440101199001011234"

    @Before
    fun start() = car.start()

    @After
    fun close() = car.close()

    /**
     * Fetches the binding info through the app's API and blocks for the first response; only its
     * integer "code" field is compared.
     */
    private fun bindingCode() = JSON.parseObject(car.api.getVehicleBindingInfo().blockingFirst().string()).getIntValue("code")

    /** A bound owner's unbinding screen, opened from the member tab's car row. */
    private fun openUnbinding(phone: String, vin: String): VehicleUnBindingActivity {
        car.signIn(phone)
        car.certify(phone, vin)
        car.bindAndSetPin(phone, vin, idCard, "258036")
        val main = car.open(MainActivity::class.java, car.logInThroughApp(phone))
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.rb_my
        // The safe call keeps the wait going while the tab's view or its car row does not exist
        // yet, so only an existing, visible row is clicked.
        car.waitFor("the car row") { car.tab(main).findViewById<View>(R.id.binding_car)?.visibility == View.VISIBLE }
        car.tab(main).findViewById<View>(R.id.binding_car).performClick()
        return car.openStarted(VehicleUnBindingActivity::class.java, main)
    }

    @Test
    fun theOwnerSeesTheMaskedBindingAndUnbindsWithTheSmsCode() {
        // With the prefix 1371371, the first three digits are 137 and the middle four are 1371,
        // which also starts the number. So 13713715678 must show as 137****5678, by position; a
        // mask that searched for the middle digits would land at index 0 instead.
        val phone = "1371371" + car.newPhone().takeLast(4) // middle digits that repeat the first ones
        val vin = car.newVin()
        val screen = openUnbinding(phone, vin)
        val brand = screen.findViewById<TextView>(R.id.tv_brand)
        // A non-empty brand text is taken as the sign that the binding details have arrived.
        car.waitFor("the binding details") { brand.text.isNotEmpty() }
        assertEquals("张三", screen.findViewById<TextView>(R.id.tv_name).text.toString())
        // The 18-character number keeps its first 3 and last 7 characters with 8 stars between;
        // the 17-character VIN below keeps 5 and 5 with 7 stars between.
        assertEquals("440********1011234", screen.findViewById<TextView>(R.id.tv_card).text.toString())
        assertEquals(phone.take(3) + "****" + phone.takeLast(4), screen.findViewById<TextView>(R.id.tv_phone).text.toString())
        assertEquals(vin.take(5) + "*******" + vin.takeLast(5), screen.findViewById<TextView>(R.id.tv_frame_number).text.toString())
        assertEquals("EN*******56", screen.findViewById<TextView>(R.id.et_engine_tv).text.toString())

        screen.findViewById<View>(R.id.tv_submit).performClick()
        val code = car.openStarted(VehicleUnBindingCodeActivity::class.java, screen)
        code.findViewById<EditText>(R.id.et_phone).setText(phone)
        code.findViewById<View>(R.id.tv_get_code).performClick()
        // The code is read from the server's record of the last SMS sent to this phone, not from
        // the screen.
        car.waitFor("the SMS code") { Backend.server.lastSmsCode(phone) != null }
        code.findViewById<EditText>(R.id.et_code).setText(Backend.server.lastSmsCode(phone))
        car.afterThrottle()
        code.findViewById<View>(R.id.tv_submit).performClick()

        // The unbinding screen finishing is the first sign of success; the code screen is only
        // checked after 3 s of main-looper time have run.
        car.waitFor("the unbinding screen closed") { screen.isFinishing }
        assertEquals(201, bindingCode())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(code.isFinishing)
    }

    @Test
    fun missingFieldsAndAWrongCodeAreRefusedAndTheCarStaysBound() {
        val phone = car.newPhone()
        val screen = openUnbinding(phone, car.newVin())
        screen.findViewById<View>(R.id.tv_submit).performClick()
        val code = car.openStarted(VehicleUnBindingCodeActivity::class.java, screen)
        val submit = code.findViewById<View>(R.id.tv_submit)

        // An empty form is refused field by field, phone first and then code, each with its own
        // toast.
        car.afterThrottle()
        submit.performClick()
        assertEquals("请输入手机号", car.lastToast())
        code.findViewById<EditText>(R.id.et_phone).setText(phone)
        car.afterThrottle()
        submit.performClick()
        assertEquals("请输入验证码", car.lastToast())

        code.findViewById<View>(R.id.tv_get_code).performClick()
        car.waitFor("the SMS code") { Backend.server.lastSmsCode(phone) != null }
        // Any code that differs from the one sent: 000000, or 111111 when the sent code happens to
        // be 000000.
        code.findViewById<EditText>(R.id.et_code).setText("000000".takeIf { it != Backend.server.lastSmsCode(phone) } ?: "111111")
        car.afterThrottle()
        submit.performClick()
        car.waitFor("the refusal") { car.lastToast() == "验证码错误" }
        // After the refusal, the binding stays (code 200) and the unbinding screen stays open.
        assertEquals(200, bindingCode())
        assertFalse(screen.isFinishing)
    }
}
