/*
 * Screen for adding or editing a shipping address. `launch` passes an optional address bean, and
 * `initView` uses it to prefill the form and remember the address id. On start, a handler message
 * spawns a background thread that parses the bundled province JSON into three parallel lists
 * (provinces, cities per province, areas per city). The thread posts those lists back to the main
 * thread for the three-level picker. Text watchers and the default switch keep the private fields
 * in step with the form, and the save button validates them in order before `submitAddress` sends
 * them to the API and closes the screen on a success reply.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.Toast

import com.google.gson.Gson

import com.obtaren.ANSAutoPageTracker
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.MeShoppingAddressList
import com.elsafen.guangqi.bean.SumbitResultBean
import com.elsafen.guangqi.model.JsonBean
import com.elsafen.guangqi.utils.AssetFileReader
import com.elsafen.guangqi.view.OnOffView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_shopping_address_add.*

import org.json.JSONArray

@SuppressLint("CheckResult")
class MeAddShoppingAddressActivity : BaseActivity(), ANSAutoPageTracker {
    // province
    private var options1Items = ArrayList<JsonBean>()
    /**
     * `options2Items[i]` holds the city names of province `i`, in the same order as that
     * province's `cityList`.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    /**
     * `options3Items[i][c]` holds the area names of city `c` in province `i`, so all three lists
     * share the same indices.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * Read from the "bean" extra in `initView`; when it is null the form starts empty and
     * `addressId` stays null.
     */
    var mBean: MeShoppingAddressList? = null

    private var contactName: String? = null//收货人
    private var phone: String? = null//绑定手机号
    private var city: String? = null//所在地区
    private var detailAddress: String? = null//详细地址
    /**
     * Only set when editing; a null value is passed through to `saveAddress` unchanged.
     */
    private var addressId: String? = null//地址Id
    private var isDefault: Boolean = false//默认地址

    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances and stays true after any
         * instance finishes loading.
         */
        private var isLoaded = false
        fun start(context: Context) {
            launch(context, null)
        }

        /**
         * A null bean opens the empty form; a non-null bean must be `Serializable`, because
         * `initView` reads it back with `getSerializableExtra`.
         */
        fun launch(context: Context, bean: MeShoppingAddressList?) {
            val intent = Intent()
            intent.putExtra("bean", bean)
            intent.setClass(context, MeAddShoppingAddressActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Guards the loader so that repeated "1" messages within one instance start at most one
     * parsing thread.
     */
    private var loadThread: Thread? = null

    /**
     * Created during construction on the main thread, so the no-argument `Handler` binds to the
     * main looper and every `post` runs on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private val handler: UiHandler = UiHandler()

    // 1: 开始加载省市区数据, 2: 加载完成
    private inner class UiHandler : Handler() {

        // `what` 1 starts the loader and 2 marks loading done; any other value, such as the 3 sent
        // by `parseJsonBeans` on a parse error, has no effect here.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    if (loadThread == null) {
                        loadThread = Thread(Runnable { loadProvinces() })
                        loadThread!!.start()
                    }
                }
                2 -> {
                    isLoaded = true
                }
            }
        }
    }

    private fun loadProvinces() {
        try {
            // 解析省市区数据
            val jsonDataStr = AssetFileReader().getJson(this, "province.json")
            // Built into local lists on the loader thread and handed over to the picker's lists
            // on the main thread.
            val options1Items = parseJsonBeans(jsonDataStr)
            // With no provinces, the method returns before posting anything, so the picker lists
            // stay empty and message 2 is never sent.
            if (options1Items.size <= 0) {
                return
            }
            val cities = ArrayList<ArrayList<String>>()
            val areas = ArrayList<ArrayList<ArrayList<String>>>()
            // For example, a province with two cities whose areas are [a, b] and [c] adds [city1,
            // city2] to `cities` and [[a, b], [c]] to `areas`.
            for (i in options1Items.indices) {
                val cityItems = ArrayList<String>()
                var cityAreas = ArrayList<ArrayList<String>>()
                for (c in options1Items[i].cityList.indices) {//遍历该省份的所有城市
                    cityItems.add(options1Items[i].cityList[c].name)
                    val areaItems = ArrayList<String>()
                    areaItems.addAll(options1Items[i].cityList[c].area)
                    cityAreas.add(areaItems)
                }
                cities.add(cityItems)
                areas.add(cityAreas)
            }
            // The post is queued ahead of message 2 on the same looper, so the picker lists are
            // filled before `isLoaded` becomes true.
            handler.post {
                this@MeAddShoppingAddressActivity.options1Items = options1Items
                options2Items.addAll(cities)
                options3Items.addAll(areas)
            }
            handler.sendEmptyMessage(2)
        } catch (e: Exception) {
            // Any failure while reading the asset or building the lists is only logged, which
            // leaves the picker lists empty.
            e.printStackTrace()
        }
    }

    //json解析
    private fun parseJsonBeans(jsonDataStr: String): ArrayList<JsonBean> {
        // Beans parsed before an error stay in the returned list, so a malformed file can yield a
        // partial province list.
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(jsonDataStr)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // Each array element is re-serialised to a string and mapped by Gson onto
                // `JsonBean`, including its nested city and area lists.
                val bean = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java) as JsonBean
                detail.add(bean)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            handler.sendEmptyMessage(3)
        }
        return detail
    }


    /**
     * 选择省市区
     */
    private fun showCityPicker() {
        try {
            // The listener receives the three selected wheel positions and rebuilds the `city`
            // string from them; a level with no data contributes an empty string.
            val pvOptions: OptionsPickerView<Int> =
                OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                    // 返回的分别是三个级别的选中位置
                    val tx_opt1 =
                        if (options1Items.isNotEmpty()) options1Items[options1].pickerViewText else "";
                    val tx_opt2 =
                        if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2] else "";
                    val tx_opt3 =
                        if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3] else "";
                    // For example, positions 0, 1, 2 give the province at 0, that province's city
                    // at 1 and that city's area at 2, joined as "province/city/area".
                    city = tx_opt1 + "/" + tx_opt2 + "/" + tx_opt3

                    tv_city.text = city
                })
                    .setTitleText("城市选择")//标题
                    .setSubmitColor(resources.getColor(R.color.color_main))//确定按钮文字颜色
                    .setCancelColor(resources.getColor(R.color.content))//取消按钮文字颜色
                    .setTitleBgColor(resources.getColor(R.color.bg_main))//标题背景颜色
                    .setSubCalSize(15)
                    .setLineSpacingMultiplier(1.5f)
                    .setTitleSize(15)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(15)
                    .build()
            // Because of type erasure, the casts only change the static type; the lists still hold
            // `JsonBean` and `String` elements at runtime.
            pvOptions.setPicker(
                options1Items as MutableList<Int>,
                options2Items as MutableList<MutableList<Int>>,
                options3Items as MutableList<MutableList<MutableList<Int>>>
            )//添加数据源
            pvOptions.show()
        } catch (e: Exception) {
        }
    }


    /**
     * 提交收货地址到服务器
     */
    private fun submitAddress() {
        // The service is created on every save, and the request runs on the IO scheduler while its
        // result is handled on the main thread.
        val service = ServiceFactory.getInstance(this, ApiService.baseUrl()).create(
            ApiService::class.java
        )
        // The non-null assertions rely on the `tv_save` checks, which reject null or empty name,
        // phone, city and detail before this is called.
        service!!.saveAddress(contactName!!, phone!!, detailAddress!!, city!!, isDefault, addressId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // The raw response body is read as a string and then mapped by Gson onto
                // `SumbitResultBean`.
                val response = it.string()
                val sumbitResultBean =
                    Gson().fromJson(response, SumbitResultBean::class.java)

                // The screen closes only when the reply carries a success message.
                if (sumbitResultBean.success != null) {
                    Toast.makeText(
                        this@MeAddShoppingAddressActivity,
                        sumbitResultBean.success,
                        Toast.LENGTH_SHORT
                    ).show()
                    ActivityUtils.finishActivity(this@MeAddShoppingAddressActivity)
                }
                // The error message is checked independently of `success`, so a reply carrying
                // both shows two toasts after the finish request.
                if (sumbitResultBean.error != null) {
                    Toast.makeText(
                        this@MeAddShoppingAddressActivity,
                        sumbitResultBean.error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, Consumer {
                // A network or parsing failure shows a generic "save failed" toast and leaves the
                // form open for another attempt.
                Toast.makeText(
                    this@MeAddShoppingAddressActivity,
                    "保存失败",
                    Toast.LENGTH_SHORT
                ).show()
            })
    }


    override fun layoutId(): Int {
        return R.layout.activity_shopping_address_add;
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The extra is null when the screen was opened through `start`.
        mBean = intent.getSerializableExtra("bean") as MeShoppingAddressList?

        if (mBean != null) {
            contactName = mBean!!.name
            phone = mBean!!.mobile
            city = mBean!!.area
            detailAddress = mBean!!.addr
            isDefault = mBean!!.is_default
            addressId = mBean!!.addr_id
            et_name.setText(contactName)
            et_phone.setText(phone)
            // A stored area may be wrapped in colon-delimited segments, and only the text between
            // the first and last colon is displayed: "a:b:c" shows "b".
            var areaName: String = city!!
            // With zero or one colon the two indices are equal, so the stored text is shown
            // unchanged.
            if (areaName.indexOf(":") < areaName.lastIndexOf(":")) {
                areaName = areaName.substring(areaName.indexOf(":") + 1, areaName.lastIndexOf(":"))
            }
            tv_city.text = areaName
            et_detail_address.setText(detailAddress)
            // `isDefault` seeds the switch, and the switch callback in `initListener` writes the
            // field back from then on.
            onOffView.setDefOff(isDefault)
        }

        // This triggers the background province load for this instance.
        handler.sendEmptyMessage(1)

        // Places each cursor after any prefilled text.
        et_name.setSelection(et_name.length())
        et_phone.setSelection(et_phone.length())
        et_detail_address.setSelection(et_detail_address.length())
    }

    override fun initData() {
    }

    override fun initListener() {
        et_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke stores the trimmed text, so the save checks see values without
                // surrounding spaces.
                contactName = s.toString().trim()
            }

        })

        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phone = s.toString().trim()
            }

        })

        et_detail_address.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                detailAddress = s.toString().trim()
            }

        })

        onOffView.setCheckBoxCall(object : OnOffView.CheckBoxCall {
            override fun check(status: Boolean) {
                // `isDefault` takes the negation of the status that the switch reports.
                isDefault = !status
            }

        });

        llBack.setOnClickListener {
            ActivityUtils.finishActivity(this@MeAddShoppingAddressActivity)
        }


        tv_city.setOnClickListener {
            showCityPicker()

        }
        tv_save.setOnClickListener {

            // The checks run in order and stop at the first failure, so only one toast is shown
            // per tap.
            if (contactName.isNullOrEmpty()) {
                Toast.makeText(this@MeAddShoppingAddressActivity, "请输入姓名", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (phone.isNullOrEmpty()) {
                Toast.makeText(
                    this@MeAddShoppingAddressActivity,
                    "请输入手机号",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            // The phone number must be exactly 11 characters after trimming; its content is not
            // checked.
            if (phone!!.length != 11) {
                Toast.makeText(
                    this@MeAddShoppingAddressActivity,
                    "请输入正确手机号",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }


            if (city.isNullOrEmpty()) {
                Toast.makeText(
                    this@MeAddShoppingAddressActivity,
                    "请输入省市区",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            if (detailAddress.isNullOrEmpty()) {
                Toast.makeText(
                    this@MeAddShoppingAddressActivity,
                    "请输入详细地址如街道、门牌号等",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            // This is reached only after every field has passed its check.
            submitAddress()

        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch-down on the screen hides a visible soft keyboard, and the event is still
        // dispatched normally afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun registerPageUrl(): String {
        return "MeAddShoppingAddressPage"
    }

    override fun registerPageProperties(): Map<String, Any> {
        val properties = HashMap<String, Any>()
        // The dollar sign is escaped so the key is the literal `$title` rather than a string
        // template.
        properties["\$title"] = "添加我的购物地址"
        return properties
    }

}
