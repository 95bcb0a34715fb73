package com.elsafen.guangqi.car

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.UserState
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.LoginAesBean
import com.elsafen.guangqi.lovecar.CarControlFragment
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.utils.AesEncrypter
import com.elsafen.guangqi.view.dialog.InputVinDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.random.Random

/**
 * What the car tests share: members made through the app's own API client (the stand-in keeps its
 * session in the app's cookie jar), the dealers the stand-in can't get from the app, and the screens
 * opened the way the app opens them.
 */
class CarScreens {
    private val controllers = ArrayList<ActivityController<out Activity>>()

    val api: ApiService get() = ServiceFactory.getInstance(null, ApiService.getBaseUrl()).create(ApiService::class.java)

    fun start() {
        Backend.startApp()
        UserState.setPinVerified(false)
    }

    /** Screens unregister from the app-wide event bus when destroyed. */
    fun close() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get()

    /** Opens the activity the app started last (from a screen, a dialog or the application context). */
    fun <T : Activity> openStarted(type: Class<T>, from: Activity? = null): T {
        val intent = started(from)
        assertTrue("expected ${type.simpleName}, got ${intent.component}", intent.component!!.className == type.name)
        return open(type, intent)
    }

    fun started(from: Activity? = null): Intent {
        var next: Intent? = null
        waitFor("a started activity") {
            next = (if (from != null) shadowOf(from).nextStartedActivity else null)
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** A screen to start others from, as the app's own launchers are called from one. */
    fun host(): Activity = open(Activity::class.java)

    /** ClickThrottle turns away taps under a second apart on the wall clock. */
    fun afterThrottle() = Thread.sleep(1_050)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A phone number and a VE-1 frame number no other test uses. */
    fun newPhone() = "137" + Random.nextInt(10_000_000, 99_999_999)
    fun newVin() = "LHGJ11" + (1..11).map { Random.nextInt(10) }.joinToString("")

    /** Signs [phone] in through the app's API client (SMS code, AES stamp), as the login screen does. */
    fun signIn(phone: String) {
        reply(api.sendSmsCode(phone).blockingFirst().string())
        val aes = Gson().fromJson(api.loginAes().blockingFirst().string(), LoginAesBean::class.java)
        val time = System.currentTimeMillis() / 1000
        val stamp = AesEncrypter.encrypt(Gson().toJson(mapOf("client" to "android/$time", "time" to time)),
            aes.encrypted.substring(0, 16), aes.encrypted.substring(16))
        reply(api.loginWithAuthCode(phone, Backend.server.lastSmsCode(phone), "authcode", stamp).blockingFirst().string())
    }

    /** The dealer the certification pickers offer, seeded once per backend. */
    fun seedPickerDealer() {
        if (!api.getProvinces("1").blockingFirst().string().contains("广东省")) seedDealer()
    }

    /** A dealer, as the stand-in lists them for certification pickers and nearby-shop lists. */
    fun seedDealer(province: String = "广东省", city: String = "广州市", name: String = "广汽新能源天河店") {
        Backend.server.seed("shop", mapOf(
            "FProvince" to province, "FCity" to city, "FAdminShopName" to name, "FShopName" to name,
            "FShopAddr" to "天河路1号", "FSalesPhone" to "02088886666", "FShopLat" to "23.13", "FShopLng" to "113.32"))
    }

    /** The signed-in member becomes the certified owner of [vin]. */
    fun certify(phone: String, vin: String) {
        reply(api.submitCertify("1", vin, phone).blockingFirst().string())
    }

    /** Car control bound to the owner's car and a PIN set, as the binding and PIN screens do. */
    fun bindAndSetPin(phone: String, vin: String, idCard: String, pin: String) {
        reply(api.bindVehicle("张三", idCard, phone, "EN123456", vin).blockingFirst().string())
        reply(api.sendVerificationCode().blockingFirst().string())
        reply(api.verifyIdentityCard(idCard, phone, Backend.server.lastSmsCode(phone)).blockingFirst().string())
        reply(api.setPin(idCard, phone, pin).blockingFirst().string())
    }

    /** The car as the telematics stand-in reports it now. */
    fun carStatus(vin: String): JSONObject =
        JSON.parseObject(api.getVehicleStatus(vin, "").blockingFirst().string()).getJSONObject("datas")

    private fun reply(body: String) {
        val reply = JSON.parseObject(body)
        assertTrue("stand-in refused: $body", reply.getString("error").isNullOrEmpty() &&
            reply.getString("code").let { it == null || it == "200" } && reply.getBoolean("result") != false)
    }

    /** Logs in on the SMS-code page, so the app caches the member as it does on every login; returns MainActivity's intent. */
    fun logInThroughApp(phone: String): Intent {
        val login = open(LoginActivity::class.java)
        Backend.smsSignIn(login, phone)
        return started(login)
    }

    /** The car tab of a member logged in through the app (an owner gets lovecar.CarControlFragment, others CarControlFragment2). */
    fun carTab(phone: String): MainActivity {
        val main = open(MainActivity::class.java, logInThroughApp(phone))
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.carFragment
        idle()
        return main
    }

    /** The car tab of a member without a car, once it has loaded the member (its banners answer taps from then on). */
    fun visitorsTab(phone: String): MainActivity {
        val main = carTab(phone)
        waitFor("the member's car tab") { tab(main).findViewById<View>(R.id.rl_x).hasOnClickListeners() }
        return main
    }

    /** The view of the tab MainActivity shows (other tabs may hold views with the same ids). */
    fun tab(main: MainActivity): View {
        idle()
        return main.supportFragmentManager.fragments.single { it.isVisible }.requireView()
    }

    /** An owner with car control bound and a PIN, logged in, on the car tab. */
    fun ownerCarTab(phone: String, vin: String, pin: String): MainActivity {
        signIn(phone)
        certify(phone, vin)
        bindAndSetPin(phone, vin, "440101199001011234", pin)
        return ownersTab(phone)
    }

    /** The car tab of an owner, once it has loaded the member (the controls are wired then). */
    fun ownersTab(phone: String): MainActivity {
        val main = carTab(phone)
        assertTrue(main.supportFragmentManager.fragments.any { it is CarControlFragment && it.isVisible })
        waitFor("the owner's car") {
            tab(main).findViewById<View>(R.id.cl_vehicle).visibility == View.VISIBLE &&
                tab(main).findViewById<TextView>(R.id.tv_name).text.isNotEmpty()
        }
        return main
    }

    fun pinDialog(): InputVinDialog {
        var dialog: Dialog? = null
        waitFor("the PIN dialog") {
            dialog = latestDialog()
            dialog is InputVinDialog && dialog!!.isShowing
        }
        return dialog as InputVinDialog
    }

    fun enterPin(dialog: Dialog, pin: String) {
        dialog.findViewById<EditText>(R.id.codeEditView).setText(pin)
        dialog.findViewById<View>(R.id.tv_submit).performClick()
    }

    /** Lets a lock switch finish sliding (its animation runs on timed messages) once the PIN is accepted. */
    fun slide() {
        waitFor("the PIN checked") { !(latestDialog()?.isShowing ?: false) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Backend.waitUntil, telling on timeout what the app showed last. */
    fun waitFor(what: String, condition: () -> Boolean) {
        try {
            waitUntil(what, 15_000, condition)
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; last toast: ${lastToast()}; " +
                "last dialog: ${latestDialog()?.let { if (it.isShowing) texts(it) else "closed" }}")
        }
    }

    /** The text of the last toast, whether made with Toast.makeText or shown in a custom view (ToastUtils). */
    fun lastToast(): String? {
        idle()
        return ShadowToast.getTextOfLatestToast()
            ?: ShadowToast.getLatestToast()?.view?.let { view -> texts(view).firstOrNull { it.isNotEmpty() } }
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Every text a dialog shows. */
    fun texts(dialog: Dialog): List<String> = texts(dialog.window!!.decorView)

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
