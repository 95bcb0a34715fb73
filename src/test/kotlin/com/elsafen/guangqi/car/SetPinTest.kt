/*
 * Makes a certified owner whose car control is bound through the API but who has no PIN yet. It
 * then walks the PIN flow: a remote command's prompt, the identity check with ID card and SMS
 * code, and entering the PIN twice. The result is checked through the backend's checkPin, where
 * the tests read 200 as a matching PIN and expect 201 when no PIN was stored. The second test
 * starts the PIN screen directly and feeds it PINs that must be refused, checking that none of
 * them reaches the backend.
 */
package com.elsafen.guangqi.car

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.SetAgainPinActivity
import com.elsafen.guangqi.ui.activity.SetIdentityCardActivity
import com.elsafen.guangqi.ui.activity.SetPinActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The owner proves its identity and sets the six-digit security PIN twice. */
@RunWith(RobolectricTestRunner::class)
class SetPinTest {
    private val car = CarScreens()
    /**
     * The same ID card is used when binding and at the identity step, so the two must stay equal.
     */
    private val idCard = "440101199001011234"

    @Before
    fun start() = car.start()

    @After
    fun close() = car.close()

    /** A signed-in owner whose car control is bound but has no PIN yet. */
    private fun boundOwner(): String {
        val phone = car.newPhone()
        val vin = car.newVin()
        car.signIn(phone)
        car.certify(phone, vin)
        // blockingFirst waits for the binding call's first response. The call is given a name, the
        // ID card, the phone, an engine number and the frame number.
        val binding = JSON.parseObject(car.api.bindVehicle("张三", idCard, phone, "EN123456", vin).blockingFirst().string())
        assertEquals(200, binding.getIntValue("code"))
        return phone
    }

    private fun checkPin(pin: String) = JSON.parseObject(car.api.checkPin(pin).blockingFirst().string()).getIntValue("code")

    @Test
    fun aRemoteCommandLeadsTheOwnerToProveItsIdentityAndSetTheSamePinTwice() {
        val phone = boundOwner()
        val main = car.ownersTab(phone)
        // Tapping the air-conditioning command on the owner's tab is what brings up the no-PIN
        // prompt checked below.
        car.tab(main).findViewById<View>(R.id.iv_air_open).performClick()
        car.idle()
        val prompt = car.latestDialog()!!
        assertEquals("您还未设置安全码哦", prompt.findViewById<TextView>(R.id.tv_title).text.toString())
        prompt.findViewById<View>(R.id.tv_submit).performClick()

        val identity = car.openStarted(SetIdentityCardActivity::class.java, main)
        identity.findViewById<EditText>(R.id.et_card).setText(idCard)
        identity.findViewById<View>(R.id.tv_get_code).performClick()
        // The code is read back from the backend once it has been sent, and typed in as the member
        // would.
        car.waitFor("the SMS code") { Backend.server.lastSmsCode(phone) != null }
        identity.findViewById<EditText>(R.id.et_code).setText(Backend.server.lastSmsCode(phone))
        identity.findViewById<View>(R.id.tv_submit).performClick()

        val first = car.openStarted(SetPinActivity::class.java, identity)
        // the phone offers strong biometrics (Robolectric's default), so the fingerprint option shows
        assertTrue(first.findViewById<View>(R.id.fingerprint_default).isShown)
        // The second screen must receive the same six digits for the PIN to be stored.
        first.findViewById<EditText>(R.id.codeEditView).setText("258036")
        first.findViewById<View>(R.id.tv_submit).performClick()
        val again = car.openStarted(SetAgainPinActivity::class.java, first)
        again.findViewById<EditText>(R.id.codeEditView).setText("258036")
        again.findViewById<View>(R.id.tv_submit).performClick()

        car.waitFor("the PIN set") { car.lastToast() == "设置安全码成功" }
        assertEquals(200, checkPin("258036"))
        // Both PIN screens close after success, so neither is left on the back stack.
        assertTrue(again.isFinishing)
        assertTrue(first.isFinishing)
    }

    @Test
    fun aShortSequentialOrRepeatedPinAndTwoPinsThatDifferAreRefused() {
        boundOwner()
        val host = car.host()
        // Starts the first PIN screen from the host with the ID card and an empty second argument,
        // skipping the prompt and the identity step.
        SetPinActivity().startActivity(host, idCard, "")
        val first = car.openStarted(SetPinActivity::class.java, host)
        val code = first.findViewById<EditText>(R.id.codeEditView)
        val submit = first.findViewById<View>(R.id.tv_submit)

        // Each case passes its PIN as the assertion message, so a failure names the PIN that was
        // let through. The cases are too short, ascending, descending and repeated digits.
        for ((pin, message) in listOf(
            "25803" to "请输入完整安全码",
            "123456" to "安全密不能是连续、重复的数字!",
            "876543" to "安全密不能是连续、重复的数字!",
            "777777" to "安全密不能是连续、重复的数字!"
        )) {
            code.setText(pin)
            submit.performClick()
            assertEquals(pin, message, car.lastToast())
        }
        // None of the refused PINs opened the confirmation screen.
        assertEquals(null, shadowOf(first).nextStartedActivity)

        code.setText("258036")
        submit.performClick()
        val again = car.openStarted(SetAgainPinActivity::class.java, first)
        again.findViewById<EditText>(R.id.codeEditView).setText("258037")
        again.findViewById<View>(R.id.tv_submit).performClick()
        // A mismatched second entry stays on the confirmation screen, and the backend still
        // reports 201 for the first PIN, so nothing was stored.
        assertEquals("两次设置安全码不一致", car.lastToast())
        car.idle()
        assertFalse(again.isFinishing)
        assertEquals(201, checkPin("258036"))
    }
}
