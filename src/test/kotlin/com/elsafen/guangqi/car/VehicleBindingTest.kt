/*
 * Covers binding car control for a certified owner. The first test follows the prompt from a
 * remote command into the binding screen and checks the masked frame number and phone filled in
 * from the backend. It then submits the owner's details, reads the binding back through the API
 * and finally sees the prompt move on to setting a PIN. The other two tests check local validation
 * and the backend's refusal of a member who isn't a certified owner. car.afterThrottle() comes
 * before each submit tap that must be handled, because the screen turns away a second tap within a
 * second.
 */
package com.elsafen.guangqi.car

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.VehicleBindingActivity
import com.elsafen.guangqi.view.dialog.UnBindingCarDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A certified owner binds car control to the car with its frame number. */
@RunWith(RobolectricTestRunner::class)
class VehicleBindingTest {
    private val car = CarScreens()

    @Before
    fun start() = car.start()

    @After
    fun close() = car.close()

    /**
     * Starts the binding screen straight from the helper's host, without the prompt.
     */
    private fun openBinding(): VehicleBindingActivity {
        val host = car.host()
        VehicleBindingActivity().startActivity(host)
        return car.openStarted(VehicleBindingActivity::class.java, host)
    }

    /** The dialog a remote command shows to an owner who hasn't finished setting up car control. */
    private fun setupPrompt(main: MainActivity): Dialog {
        car.tab(main).findViewById<View>(R.id.iv_air_open).performClick()
        var dialog: Dialog? = null
        car.waitFor("the set-up prompt") {
            // Earlier dialogs stay in Robolectric's shown list, so the latest UnBindingCarDialog
            // that is still showing is the one taken.
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it is UnBindingCarDialog && it.isShowing }
            dialog != null
        }
        return dialog!!
    }

    @Test
    fun anOwnersFirstRemoteCommandLeadsToBindingTheCertifiedCar() {
        val phone = car.newPhone()
        val vin = car.newVin()
        car.signIn(phone)
        car.certify(phone, vin)
        val main = car.ownersTab(phone)

        val prompt = setupPrompt(main)
        assertEquals("为了您更好的体验控车功能，请您完成车辆绑定", prompt.findViewById<TextView>(R.id.tv_title).text.toString())
        prompt.findViewById<View>(R.id.tv_submit).performClick()
        val screen = car.openStarted(VehicleBindingActivity::class.java, main)

        // the frame number and phone come from the backend, masked
        val frame = screen.findViewById<TextView>(R.id.tv_frame_number)
        car.waitFor("the frame number") { frame.text.isNotEmpty() }
        // The masks keep the length. A 17-character frame number shows 5 characters, 7 asterisks
        // and 5 characters, and an 11-digit phone shows 3, 4 asterisks and 4.
        assertEquals(vin.take(5) + "*******" + vin.takeLast(5), frame.text.toString())
        assertEquals(phone.take(3) + "****" + phone.takeLast(4), screen.findViewById<TextView>(R.id.et_phone).text.toString())
        screen.findViewById<EditText>(R.id.et_name).setText("张三")
        screen.findViewById<EditText>(R.id.et_card).setText("440101199001011234")
        screen.findViewById<EditText>(R.id.et_engine).setText("EN123456")
        car.afterThrottle()
        screen.findViewById<View>(R.id.tv_submit).performClick()

        // Fetched again on each call, so the wait below sees the binding as soon as the backend
        // stores it.
        fun binding() = JSON.parseObject(car.api.getVehicleBindingInfo().blockingFirst().string())
        car.waitFor("the binding") { binding().getIntValue("code") == 200 }
        val bound = binding().getJSONObject("data")
        assertEquals("张三", bound.getString("name"))
        assertEquals(phone, bound.getString("mobile"))
        assertEquals("EN123456", bound.getString("engine_number"))
        // the screen closes 2 s after the success message, and the car tab has reloaded the member
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(screen.isFinishing)
        car.waitFor("the next step") {
            // Each attempt taps the command again and dismisses the prompt, so prompts don't pile
            // up. The loop ends once the reloaded member gets the no-PIN prompt in place of the
            // binding one.
            setupPrompt(main).let { it.dismiss(); car.texts(it).contains("您还未设置安全码哦") }
        }
    }

    @Test
    fun missingOwnerDetailsOrAnEngineNumberThatIsNotEightCharactersAreRefused() {
        val phone = car.newPhone()
        car.signIn(phone)
        car.certify(phone, car.newVin())
        val screen = openBinding()
        car.waitFor("the form") { screen.findViewById<TextView>(R.id.tv_frame_number).text.isNotEmpty() }
        val submit = screen.findViewById<View>(R.id.tv_submit)

        car.afterThrottle()
        submit.performClick()
        assertEquals("请输入姓名", car.lastToast())
        screen.findViewById<EditText>(R.id.et_name).setText("张三")
        car.afterThrottle()
        submit.performClick()
        assertEquals("请输入身份证号码", car.lastToast())
        screen.findViewById<EditText>(R.id.et_card).setText("440101199001011234")
        // This engine number has seven characters, one short of the eight the screen accepts.
        screen.findViewById<EditText>(R.id.et_engine).setText("EN12345")
        car.afterThrottle()
        submit.performClick()
        assertEquals("请输入正确的发动机号码", car.lastToast())
        // a second tap within a second is turned away
        submit.performClick()
        assertEquals("提交过快，请稍后重试~", car.lastToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aMemberWhoIsNotACertifiedOwnerIsToldByTheBackendAndStays() {
        // The member is signed in but never certified, so the backend has no frame number or phone
        // to fill in and the phone is typed by hand below.
        car.signIn(car.newPhone())
        val screen = openBinding()
        car.idle()
        screen.findViewById<EditText>(R.id.et_name).setText("张三")
        screen.findViewById<EditText>(R.id.et_card).setText("440101199001011234")
        screen.findViewById<EditText>(R.id.et_phone).setText("13700000000")
        screen.findViewById<EditText>(R.id.et_engine).setText("EN123456")
        car.afterThrottle()
        screen.findViewById<View>(R.id.tv_submit).performClick()

        car.waitFor("the refusal") { car.lastToast() == "请先认证车主" }
        // Idling past the delay used after a success shows that the refusal doesn't close the
        // screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(screen.isFinishing)
    }
}
