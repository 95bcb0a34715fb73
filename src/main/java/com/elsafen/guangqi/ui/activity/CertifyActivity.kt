/*
 * Runs a car-owner certification form. The user picks a province, city and shop from lists loaded
 * from the server, types a phone number and a VIN, and submits them. Each pick loads the next
 * level's list in the background (province to cities, city to shops) and clears the lower picks
 * held in shared fields. The submit reply decides which dialog appears. On success, member data is
 * copied into Hawk storage and the activity returns to MainActivity. RxJava calls run on the io
 * scheduler and deliver to the main thread, so reply handlers update fields and views on the UI
 * thread.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.CeritfyBean
import com.elsafen.guangqi.bean.CertifyCP
import com.elsafen.guangqi.bean.CertifyProvince
import com.elsafen.guangqi.bean.CertifySubmit
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.event.CloseAuthWithBindEvent
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.LoadingDialog2
import com.elsafen.guangqi.utils.finishWithAnim
import com.elsafen.guangqi.view.dialog.CertifyDialog
import com.elsafen.guangqi.view.dialog.SelectTypeDialog
import com.elsafen.guangqi.view.dialog.UnBindingCarDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_certify.*
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Screen state lives in the fields below. Picker callbacks and text watchers write them,
 * submitCertify reads them, and the result dialogs read the names back when opening follow-up
 * screens.
 */
@SuppressLint("Registered", "CheckResult")
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class CertifyActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Shared client set in initView. loadCities, syncMemberInfo and submitCertify dereference it
     * with !!, so they need initView to have run. The other loaders build their own client
     * instead.
     */
    private var apiService: ApiService? = null
    /**
     * Set from the reply's data field when redirect is "1002". The status-1 dialog's confirm
     * button opens it only when it is non-null.
     */
    var certifyUrl: String? = null
    /**
     * Epoch millis of the last accepted submit tap. Because it starts at 0, the first tap always
     * passes the 3000 ms check.
     */
    private var lastSubmitTime: Long = 0
    /**
     * Holds only the submit request so onDestroy can dispose it and stop its callbacks.
     */
    private var submitDisposable: Disposable? = null
    /**
     * Guard read and set by goMainActivity, so MainActivity is started at most once per instance.
     */
    var isFlag: Boolean = false
    /**
     * source, item_id and item_name come from intent extras in initView, defaulting to "", and are
     * passed unchanged to trackAuthCarOwner.
     */
    private var source: String = ""
    private var item_id: String = ""
    private var item_name: String = ""
    /**
     * The three lists are replaced whole by their loaders and cleared by the click listeners. A
     * dialog opened earlier keeps the list object it was given.
     */
    private var provinces: ArrayList<CertifyProvince> = ArrayList()
    private var cities: ArrayList<CertifyProvince> = ArrayList()
    private var shops: ArrayList<CertifyProvince> = ArrayList()
    /**
     * Holds the id sent to getCities. The *Name fields hold display text and are later passed to
     * tracking and CeritfyBean.
     */
    private var province: String? = null
    private var provinceName: String? = null
    private var cityCode: String? = null
    private var cityName: String? = null
    private var shopName: String? = null
    private var shopId: String? = null
    /**
     * phone and vin mirror the trimmed contents of tv_phone and et_car on every keystroke.
     */
    private var phone: String? = null
    private var vin: String? = null

    /**
     * Fills provinces asynchronously, so tapping tv_province before the reply arrives shows the
     * initial empty list. Malformed JSON and request errors are swallowed, leaving the previous
     * list in place.
     */
    @SuppressLint("CheckResult")
    private fun loadProvinces() {
        val apiHelper = ServiceFactory.getInstance(this, ApiService.getBaseUrl())
        val api = apiHelper.create(ApiService::class.java)
        api!!.getProvinces("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ResponseBody> { response ->
                    try {
                        val dataStr = response.string()
                        val certifyCP = Gson().fromJson(dataStr, CertifyCP::class.java)
                        provinces = certifyCP.list!!
                    } catch (exception: JsonSyntaxException) {
                    }
                }, Consumer<Throwable> {

                })
    }

    /**
     * Precondition: province must be non-null because of the !!. It is only called from the
     * province callback, right after province is set. A reply with a null list keeps the current
     * cities.
     */
    @SuppressLint("CheckResult")
    private fun loadCities() {
        apiService!!.getCities(province!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ResponseBody> { response ->
                    try {
                        val dataStr = response.string()
                        val certifyCP = Gson().fromJson(dataStr, CertifyCP::class.java)
                        if (certifyCP.list != null) {
                            cities = certifyCP.list!!
                        }
                    } catch (exception: JsonSyntaxException) {
                    }
                }, Consumer<Throwable> {

                })
    }

    /**
     * Same pattern as loadCities, keyed by cityCode. The city callback calls it only when cityCode
     * is non-null, so the !! holds.
     */
    @SuppressLint("CheckResult")
    private fun loadShops() {
        val apiHelper = ServiceFactory.getInstance(this, ApiService.getBaseUrl())
        val api = apiHelper.create(ApiService::class.java)
        api!!.getShops(cityCode!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ResponseBody> { response ->
                    try {
                        val dataStr = response.string()
                        val certifyCP = Gson().fromJson(dataStr, CertifyCP::class.java)
                        if (certifyCP.list != null) {
                            shops = certifyCP.list!!
                        }
                    } catch (exception: JsonSyntaxException) {
                    }
                }, Consumer<Throwable> {

                })
    }

    private fun loadAuthStatus() {
        val apiHelper = ServiceFactory.getInstance(this, ApiService.getBaseUrl())
        val api = apiHelper.create(ApiService::class.java)
        api!!.getAuthStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ResponseBody> { response ->
                    try {
                        response.string()
                    } catch (exception: JsonSyntaxException) {
                    }
                }, Consumer<Throwable> {

                })
    }

    /**
     * The callback resets the city and shop picks so a shop from an earlier province cannot be
     * submitted with a new one. It then requests that province's cities.
     */
    private fun showProvinceSelector(provinces: ArrayList<CertifyProvince>) {
        val selectTypeDialog2 = SelectTypeDialog(this, R.style.add_car_dialog, 0, provinces)
        selectTypeDialog2.setOnSelectTypeListener(object : SelectTypeDialog.onSelectTypeListener {
            override fun callBack(id: String?, name: String?) {
                province = id
                provinceName = name
                cityCode = null
                cityName = null
                shopId = null
                shopName = null
                tv_province.setText(provinceName)
                loadCities()
            }
        })
        selectTypeDialog2.show()
    }

    /**
     * Clears the shop pick because shops depend on the city. Shops load only for a non-null id,
     * since loadShops needs cityCode.
     */
    private fun showCitySelector(cities: ArrayList<CertifyProvince>) {
        val selectTypeDialog2 = SelectTypeDialog(this, R.style.add_car_dialog, 0, cities)
        selectTypeDialog2.setOnSelectTypeListener(object : SelectTypeDialog.onSelectTypeListener {
            override fun callBack(id: String?, name: String?) {
                cityCode = id
                cityName = name
                shopId = null
                shopName = null
                if (cityCode != null) {
                    loadShops()
                }
                tv_city.setText(cityName)
            }
        })
        selectTypeDialog2.show()
    }

    /**
     * shopId set here is the value the submit listener checks and submitCertify sends.
     */
    private fun showShopSelector(shops: ArrayList<CertifyProvince>) {
        val selectTypeDialog2 = SelectTypeDialog(this, R.style.add_car_dialog, 1, shops)
        selectTypeDialog2.setOnSelectTypeListener(object : SelectTypeDialog.onSelectTypeListener {
            override fun callBack(id: String?, name: String?) {
                shopName = name
                shopId = id
                tv_shop.setText(shopName)
            }
        })
        selectTypeDialog2.show()
    }

    /**
     * Posts SwitchFragmentEvent before starting MainActivity with switchData "index". isFlag is
     * set first, so repeated calls (for example from both dialog branches) start nothing more.
     */
    private fun goMainActivity() {
        if (!isFlag) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("switchData", "index")
            isFlag = true
            EventBus.getDefault().post(SwitchFragmentEvent(R.id.rb_home, 4))
            startActivity(intent)
        }
    }

    /**
     * Two chained calls: refreshMemberStatus, then getMemberInfo only after it succeeds. Its reply
     * body is ignored. A failure at either step just hides the loading dialog shown by
     * showSubmitSuccessDialog. If the parsed member is null, nothing is stored and the activity
     * stays open.
     */
    fun syncMemberInfo() {
        apiService!!.refreshMemberStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ResponseBody> {
                    apiService!!.getMemberInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer<ResponseBody> { response ->
                                LoadingDialog2.toggleLoading(this, false)
                                val memberInfo = Gson().fromJson(response.string(), MemberInfoBean::class.java)!!
                                memberInfo.member?.let { member ->
                                    Hawk.put(AppConstants.AppKeys.IS_LEADER, member.member_info.is_leader)
                                    // These three flags are stored as booleans by comparing with
                                    // 1, so null or any other value is stored as false.
                                    Hawk.put(AppConstants.AppKeys.IS_VEHICLE_CONTROL, memberInfo.member?.member_info?.is_vehicle_control == 1)
                                    Hawk.put(AppConstants.AppKeys.VEHICLE_CONTROL_BIND, memberInfo.member?.member_info?.vehicle_control_bind == 1)
                                    Hawk.put(AppConstants.AppKeys.VEHICLE_CONTROL_PIN, memberInfo.member?.member_info?.vehicle_control_pin == 1)

                                    val lv = memberInfo.member?.member_lv

                                    val isVehicle = member.is_vehicle

                                    val nameTemp = member.name
                                    val unameTemp = member.uname
                                    // Prefers name and falls back to uname when name is null or
                                    // empty. For example, name "" and uname "abc" stores "abc".
                                    if (nameTemp != null && nameTemp.isNotEmpty()) {
                                        Hawk.put(AppConstants.AppKeys.USER_NAME, nameTemp)
                                    } else {
                                        Hawk.put(AppConstants.AppKeys.USER_NAME, unameTemp)
                                    }

                                    val mobile = memberInfo.member!!.mobile
                                    // FVIN and mobile are decrypted with AesDecrypter before
                                    // storing. The *_str values from member_info are stored as
                                    // received.
                                    val fvin = AesDecrypter.decrypt(memberInfo.member!!.FVIN, "YOUR_16_BYTE_KEY")
                                    Hawk.put(AppConstants.AppKeys.FVIN, fvin)
                                    val memberId = memberInfo.member!!.member_id
                                    val memberIdStr = memberInfo.member!!.member_info.member_id_str
                                    val mobileStr = AesDecrypter.decrypt(mobile, "REPLACE_WITH_KEY")
                                    Hawk.put(AppConstants.AppKeys.USER_MOBILE, mobileStr)
                                    Hawk.put(AppConstants.AppKeys.MEMBER_ID, memberId)
                                    Hawk.put(AppConstants.AppKeys.MEMBER_ID_STR, memberIdStr)

                                    val fvinStr = memberInfo.member!!.member_info.FVIN_str
                                    val mobileStrInfo = memberInfo.member!!.member_info.mobile_str
                                    Hawk.put(AppConstants.AppKeys.FVIN_STR, fvinStr)
                                    Hawk.put(AppConstants.AppKeys.MOBILE_STR, mobileStrInfo)

                                    // Marks that member info has been copied into Hawk.
                                    Hawk.put(AppConstants.AppKeys.MEMBER_INFO_LOADED, true)

                                    Hawk.put(AppConstants.AppKeys.IS_VEHICLE, isVehicle)

                                    Hawk.put(AppConstants.AppKeys.UNION_ID, member.unionid)
                                    Hawk.put(AppConstants.AppKeys.USER_SEX, member.sex ?: "")

                                    // Vehicle control on but not bound (bind is anything other
                                    // than 1, including null) shows UnBindingCarDialog, and its
                                    // cancel navigates and finishes. Every other case navigates
                                    // and finishes at once.
                                    if (memberInfo.member?.member_info?.is_vehicle_control == 1) {
                                        if (memberInfo.member?.member_info?.vehicle_control_bind != 1) {
                                            val dialog = UnBindingCarDialog(this, R.style.add_car_dialog, 0, object : UnBindingCarDialog.onUnBindingCarListener {
                                                override fun cancel() {
                                                    goMainActivity()
                                                    finish()
                                                }
                                            })
                                            dialog.show()
                                        } else {
                                            goMainActivity()
                                            finish()
                                        }
                                    } else {
                                        goMainActivity()
                                        finish()
                                    }


                                }
                            }, Consumer<Throwable> { throwable ->
                                LoadingDialog2.toggleLoading(this, false)
                            })
                }, Consumer<Throwable> {
                    LoadingDialog2.toggleLoading(this, false)
                })
    }

    /**
     * status comes from submitCertify: 0 for redirect "1001", 1 for "1002", 3 for one fixed error
     * text and 2 for any other error. Other values show nothing.
     */
    private fun showCertifyResult(message: String, status: Int) {
        when (status) {
            0 -> {
                val certifyDialog = CertifyDialog(this, R.style.add_car_dialog, message)
                certifyDialog.setOnCertifyListener(object : CertifyDialog.CertifyListener {
                    override fun okCallBack() {
                    }

                    override fun goCallBack() {
                        // Uses !! on all five values. They are set by the time a submit reply
                        // arrives, because submitting needs phone, vin and a shop pick, and the
                        // shop pick follows the province and city picks.
                        CertifyBlackActivity().startActivity(this@CertifyActivity, CeritfyBean(provinceName!!, cityName!!, shopName!!, phone!!, vin!!))
                    }
                })
                certifyDialog.show()
            }
            1, 2 -> {
                MaterialDialog(this).show {
                    title(R.string.certify_success_tips)
                    message(text = message)
                    when (status) {
                        1 -> {
                            positiveButton(R.string.btn_confirm) {
                                if (certifyUrl != null) {
                                    val ja = JSONObject()
                                    ja.put("url", certifyUrl)
                                    ja.put("style", "style01")

                                    // WebViewActivity receives a JSON string with url and style
                                    // keys and is started for request code 200.
                                    val intent = Intent(this@CertifyActivity, WebViewActivity::class.java)
                                    intent.putExtra("data", ja.toString())
                                    this@CertifyActivity.startActivityForResult(intent, 200)
                                    if ("NO" == "YES") {
                                        this@CertifyActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                    } else {
                                        this@CertifyActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                    }
                                }
                            }
                            negativeButton(R.string.btn_cancel) {
                                dismiss()
                            }
                        }
                        2 -> {
                            positiveButton(R.string.btn_ok) {
                                dismiss()
                            }
                        }
                    }
                }
            }
            // Informational only: the dismiss button does nothing else.
            3 -> {
                MaterialDialog(this).show {
                    title(R.string.certifying)
                    message(text = message)
                    positiveButton(R.string.btn_ok) {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Touching outside does not close this dialog, so the user must press confirm. Confirm shows
     * loading, and syncMemberInfo's callbacks hide it again.
     */
    private fun showSubmitSuccessDialog(message: String) {
        MaterialDialog(this).show {
            cancelOnTouchOutside(false)
            title(R.string.certifying_success)
            message(text = message)
            positiveButton(R.string.btn_confirm) {
                dismiss()
                LoadingDialog2.toggleLoading(this@CertifyActivity, true)
                syncMemberInfo()
            }
        }
    }

    /**
     * VIN rule: exactly 17 characters, then the prefix "LHGJ11". Length is checked first. A
     * 16-character VIN shows the length toast. A 17-character VIN with a different prefix shows
     * the prefix toast. Only a passing VIN sends the request.
     */
    private fun submitCertify() {
        if (vin!!.length == 17) {
            if (vin!!.startsWith("LHGJ11")) {
                LoadingDialog2.toggleLoading(this, true)
                submitDisposable = apiService!!.submitCertify(shopId!!, vin!!, phone!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<ResponseBody> { response ->
                            LoadingDialog2.toggleLoading(this, false)
                            // Loading has already been hidden above, so a parse failure here
                            // leaves no spinner, only no dialog.
                            try {
                                val dataStr = response.string()
                                val certifySubmit = Gson().fromJson(dataStr, CertifySubmit::class.java)
                                // A non-empty success wins over error. If both are empty or null,
                                // the reply produces no dialog and leaves the IS_CERTIFIED flag as
                                // it was.
                                if (certifySubmit.success?.isNotEmpty() == true) {
                                    Hawk.put(AppConstants.AppKeys.IS_CERTIFIED, true)

                                    EventTracker.setRegionProfile(this, provinceName, cityName, shopName, vin, phone)
                                    EventTracker.trackAuthCarOwner(this, true, "主动认证成功！", source, item_id, item_name)

                                    // Fire-and-forget refresh. Its result and errors are ignored,
                                    // and syncMemberInfo refreshes again after confirm.
                                    apiService!!.refreshMemberStatus()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(Consumer<ResponseBody> { }, Consumer<Throwable> { })

                                    showSubmitSuccessDialog(certifySubmit.success!!)
                                } else if (certifySubmit.error?.isNotEmpty() == true) {
                                    Hawk.put(AppConstants.AppKeys.IS_CERTIFIED, false)

                                    EventTracker.trackAuthCarOwner(this, false, certifySubmit.error ?: "", source, item_id, item_name)
                                    // redirect chooses the dialog: "1001" uses the status-0
                                    // dialog, "1002" stores data as the URL for status 1, and
                                    // anything else is split by the error text.
                                    when (certifySubmit.redirect) {
                                        "1001" -> {
                                            showCertifyResult(certifySubmit.error!!, 0)
                                        }
                                        "1002" -> {
                                            certifyUrl = certifySubmit.data!!
                                            showCertifyResult(certifySubmit.error!!, 1)
                                        }
                                        else -> {
                                            when (certifySubmit.error) {
                                                "车主身份信息验证中！" -> showCertifyResult(certifySubmit.error!!, 3)
                                                else -> showCertifyResult(certifySubmit.error!!, 2)
                                            }
                                        }
                                    }
                                }
                            } catch (exception: JsonSyntaxException) {
                            }
                        }, Consumer<Throwable> {
                            // The request failed, so only the spinner is cleared; no message is
                            // shown.
                            LoadingDialog2.toggleLoading(this, false)
                        })
            } else {
                val toast = Toast.makeText(this@CertifyActivity, "您输入的不是VE-1车架号，请输入开头为LHGJ11的车架号哦！", Toast.LENGTH_SHORT)
                toast.show()
            }
        } else {
            val toast = Toast.makeText(this@CertifyActivity, "您输入的车架号长度有误，请输入17位VE-1车架号哦！", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * EventBus subscriber, registered in initView. It closes the screen only when the event
     * reports success.
     */
    @Subscribe
    fun closeCurrentMethod(closePage: CloseAuthWithBindEvent) {
        if (closePage.isSuccess) {
            finish()
        }
    }

    /**
     * Starts the auth status request and the province list load together; neither waits for the
     * other.
     */
    override fun initData() {
        loadAuthStatus()
        loadProvinces()
    }

    override fun initListener() {
        llBack.setOnClickListener {
            finishWithAnim(this)
        }
        // The dialog receives the current provinces, then cities, shops and their labels are
        // cleared at once, before any pick is made.
        tv_province.setOnClickListener {
            showProvinceSelector(provinces)
            cities.clear()
            shops.clear()
            tv_city.setText("")
            tv_shop.setText("")
        }
        // Opens with whatever cities loaded for the current province, which may be an empty list
        // if the load has not returned.
        tv_city.setOnClickListener {
            showCitySelector(cities)
            shops.clear()
            tv_shop.setText("")
        }
        tv_shop.setOnClickListener {
            showShopSelector(shops)
        }

        tv_submit.setOnClickListener {
            // Checks the stored fields, not the views, so whitespace-only input (trimmed to "")
            // counts as empty.
            if (vin.isNullOrEmpty() ||
                    phone.isNullOrEmpty() ||
                    shopId.isNullOrEmpty()) {
                val toast = Toast.makeText(this@CertifyActivity, "请检查信息是否填写完整!", Toast.LENGTH_SHORT)
                toast.show()
            } else {
                // Ignore repeated submits within 3 seconds
                if ((System.currentTimeMillis() - lastSubmitTime) > 3000) {
                    // The timestamp is taken before validation in submitCertify. A tap rejected by
                    // a VIN toast still starts the window, so a corrected VIN sent within 3000 ms
                    // of it is ignored.
                    lastSubmitTime = System.currentTimeMillis()
                    submitCertify()
                }
            }
        }
        tv_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Updated on every change, so phone always matches the field's current trimmed
                // text.
                phone = s.toString().trim()
            }
        })
        et_car.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same as phone; submitCertify reads this value for its length and prefix checks.
                vin = s.toString().trim()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if an object registers twice, so registration is skipped when already
        // done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        apiService = ServiceFactory.getInstance(this, ApiService.getBaseUrl()).create(ApiService::class.java)

        toolbarTitle.text = "车主认证"

        // Missing extras become "", so the tracking calls never get null for these three values.
        source = intent.getStringExtra("source") ?: ""
        item_id = intent.getStringExtra("item_id") ?: ""
        item_name = intent.getStringExtra("item_name") ?: ""
    }

    override fun layoutId(): Int {
        return R.layout.activity_certify
    }

    /**
     * Disposes only the submit request and unregisters from EventBus, mirroring the registration
     * in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        submitDisposable?.dispose()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Page properties for ANSAutoPageTracker. The $ is escaped so the key is the literal "$title".
     */
    override fun registerPageProperties(): Map<String, Any?>? {
        val map = HashMap<String, Any?>()
        map["\$title"] = "主动认证"
        return map
    }

    override fun registerPageUrl(): String {
        return "CertifyPage"
    }

    /**
     * Instance helper that builds the launch intent. The three extras it sets are read back in
     * initView.
     */
    fun startActivity(context: Context, source: String, item_id: String, item_name: String) {
        val intent = Intent()
        intent.setClass(context, CertifyActivity::class.java)
        // 当前的来源页面
        intent.putExtra("source", source)
        intent.putExtra("item_id", item_id)
        intent.putExtra("item_name", item_name)
        context.startActivity(intent)
    }
}
