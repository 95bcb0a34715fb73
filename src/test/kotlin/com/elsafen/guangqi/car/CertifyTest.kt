package com.elsafen.guangqi.car

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.CertifyActivity
import com.elsafen.guangqi.utils.AppConstants
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A member reaches certification from the offers on the WOW tab's car page and the car tab and certifies as the owner of a VE-1 (dealer pickers, frame number, phone). */
@RunWith(RobolectricTestRunner::class)
class CertifyTest {
    private val car = CarScreens()

    @Before
    fun start() = car.start()

    @After
    fun close() = car.close()

    /** Taps a button of the WOW tab's car page that only owners may use and accepts its offer to certify. */
    private fun acceptOffer(main: MainActivity, button: Int) {
        car.tab(main).findViewById<View>(button).performClick()
        (car.latestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }

    /** Signs [phone] in on a phone with WeChat; the first offer links the member's WeChat account (the stand-in's "201"). */
    private fun linkedWowTab(phone: String): MainActivity {
        car.signIn(phone)
        Backend.installWechat()
        val main = car.open(MainActivity::class.java, car.logInThroughApp(phone))
        main.findViewById<View>(R.id.rb_home).performClick()
        val links = Backend.server.records("wechat").size
        acceptOffer(main, R.id.iv_yjjy)
        car.waitFor("the WeChat account linked") { Backend.server.records("wechat").size > links }
        return main
    }

    /** The car tab's offer to a member with WeChat linked opens certification (the stand-in's "202"). */
    private fun openCertify(main: MainActivity): CertifyActivity {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.carFragment
        car.waitFor("the member's car tab") { car.tab(main).findViewById<View>(R.id.fl_vehicle).hasOnClickListeners() }
        car.tab(main).findViewById<View>(R.id.fl_vehicle).performClick()
        return car.openStarted(CertifyActivity::class.java, main)
    }

    /** Opens a picker and takes its first entry, once the list behind it has arrived. */
    private fun pickFirst(screen: CertifyActivity, field: Int) {
        var picker: Dialog? = null
        car.waitFor("a filled picker") {
            picker?.dismiss()
            screen.findViewById<View>(field).performClick()
            picker = car.latestDialog()
            picker!!.findViewById<View>(R.id.wheel).visibility == View.VISIBLE
        }
        picker!!.findViewById<View>(R.id.tv_ok).performClick()
        car.idle()
    }

    private fun fillIn(screen: CertifyActivity, vin: String, phone: String) {
        pickFirst(screen, R.id.tv_province)
        pickFirst(screen, R.id.tv_city)
        pickFirst(screen, R.id.tv_shop)
        screen.findViewById<EditText>(R.id.et_car).setText(vin)
        screen.findViewById<EditText>(R.id.tv_phone).setText(phone)
    }

    @Test
    fun aMemberCertifiesWithDealerFrameNumberAndPhoneAndBecomesAnOwner() {
        val phone = car.newPhone()
        val vin = car.newVin()
        car.seedPickerDealer()
        val screen = openCertify(linkedWowTab(phone))

        fillIn(screen, vin, phone)
        assertNotEquals("", screen.findViewById<TextView>(R.id.tv_shop).text.toString())
        screen.findViewById<View>(R.id.tv_submit).performClick()
        var done: MaterialDialog? = null
        car.waitFor("the certification result") {
            done = car.latestDialog() as? MaterialDialog
            done?.let { car.texts(it).contains("认证成功") } == true
        }
        done!!.getActionButton(WhichButton.POSITIVE).performClick()

        val main = car.started(screen)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // the member info the app cached after certifying comes from the backend
        assertEquals(true, Hawk.get(AppConstants.IS_VEHICLE, false))
        assertEquals(vin, Hawk.get(AppConstants.AppKeys.FVIN_STR, ""))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anIncompleteFormOrAFrameNumberThatIsNotAVe1IsRefusedBeforeSending() {
        car.seedPickerDealer()
        val main = linkedWowTab(car.newPhone())
        val screen = openCertify(main)
        val submit = screen.findViewById<View>(R.id.tv_submit)

        submit.performClick()
        assertEquals("请检查信息是否填写完整!", car.lastToast())
        // a refused form leaves no loading overlay over the screen
        assertFalse(car.latestDialog()?.isShowing ?: false)

        fillIn(screen, "LHGJ1100000", "13700000000")
        submit.performClick()
        assertEquals("您输入的车架号长度有误，请输入17位VE-1车架号哦！", car.lastToast())
        assertFalse(car.latestDialog()!!.isShowing)

        // a submit within 3 s of the last one is dropped, so the next rule is shown on a new screen, from the WOW car page's offer
        main.findViewById<View>(R.id.rb_home).performClick()
        acceptOffer(main, R.id.iv_yyby)
        val again = car.openStarted(CertifyActivity::class.java, main)
        fillIn(again, "LSVAB110000000001", "13700000000")
        again.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("您输入的不是VE-1车架号，请输入开头为LHGJ11的车架号哦！", car.lastToast())
        assertFalse(car.latestDialog()!!.isShowing)
    }

    @Test
    fun theBackendsRefusalIsShownAndTheMemberStaysUncertified() {
        car.seedPickerDealer()
        val screen = openCertify(linkedWowTab(car.newPhone()))

        // the purchase records carry another phone number
        fillIn(screen, car.newVin(), "13700000000")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        car.waitFor("the refusal") {
            (car.latestDialog() as? MaterialDialog)?.let { car.texts(it).contains("手机号与购车信息不一致") } == true
        }
        assertEquals(false, Hawk.get(AppConstants.AppKeys.IS_CERTIFIED, true))
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
