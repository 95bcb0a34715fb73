/*
 * Lets the user pick a province, city and district and type a detail address, then sends both to
 * the server. Opening the screen posts message 1 to the handler. That starts a background thread
 * which reads province.json, builds the three index-aligned picker lists and posts message 2 to
 * set dataLoaded. Only after that does tapping the address row open the picker. The picker writes
 * the chosen names into fullAddress, the text watcher keeps newAddress current, and saving sends
 * both through updateAddress.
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
import android.widget.Toast
import com.obtaren.ANSAutoPageTracker
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.SumbitResultBean
import com.elsafen.guangqi.model.JsonBean
import com.elsafen.guangqi.utils.AssetFileReader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_me_new_address.*
import org.json.JSONArray

@SuppressLint("CheckResult", "SetTextI18n")
class MeNewAddressActivity : BaseActivity(), ANSAutoPageTracker {

    /**
     * Top level of the picker. Index i here lines up with index i in options2Items and
     * options3Items, which loadProvinceData fills in the same loop.
     */
    private var options1Items = ArrayList<JsonBean>()
    /**
     * City names per province: options2Items[i][c] is the c-th city of province i.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    /**
     * District names per city: options3Items[i][c] lists the districts of city c in province i,
     * and may be empty.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * Set once and never cleared, so a second message 1 does not start another loader.
     */
    private var loadThread: Thread? = null
    /**
     * Set only by message 2, after all three lists are built. The address row ignores taps until
     * then, so the picker never sees half-filled lists.
     */
    private var dataLoaded = false
    /**
     * Province, city and district joined with slashes, e.g. "A/B/C", and seeded from the "city"
     * extra. Saving requires it to be non-empty.
     */
    private var fullAddress: String = ""
    private var newAddress: String = ""

    private var province: String = ""//省
    private var city: String = ""//市
    private var area: String = ""//区

    override fun layoutId(): Int {
        return R.layout.activity_me_new_address
    }

    override fun initData() {}


    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Message 1 starts the loader. The null check means it runs only once per
                // activity.
                1 -> if (loadThread == null) {
                    //新开子线程，加载数据
                    loadThread = Thread {
                        //执行初始化数据操作，3级结构省市区数据，其中省是实体类，市和区都是String
                        //最终的市和区数据结构是，ArrayList<ArrayList>
                        //解析Json文件
                        loadProvinceData()
                    }
                    loadThread!!.start()
                }
                2 -> {
                    //初始化完成标志，开始选择
                    dataLoaded = true
                }
                else -> {
                }
            }
        }
    }

    // 解析Json文件
    private fun loadProvinceData() {
        // Any failure while reading or building the lists is only printed. Message 2 is then never
        // sent and the picker stays unavailable.
        try {
            val assetFileReader = AssetFileReader()
            val data: String = assetFileReader.readJson(this, "province.json")
            options1Items = parseJsonBeans(data)

            // 添加前先判空
            if (options1Items.size <= 0) {
                // Empty or unparsable data returns before message 2, leaving dataLoaded false.
                return
            }

            // 市级
            for (i in options1Items.indices) {
                // 级联对象list2，3级结构省市区数据，其中省是实体类，市和区都是String
                // 最终的市和区数据结构是，ArrayList<ArrayList>
                val cityList = ArrayList<String>()
                // 地级 ，该省对应的所有市的Area
                val provinceAreaList = ArrayList<ArrayList<String>>()
                // Each city's name goes into cityList, and a copy of its districts goes into
                // provinceAreaList at the same index, keeping the city and district levels
                // aligned.
                for (c in 0 until options1Items[i].cityList.size) {
                    // 区级 ，该市对应的所有区，每一个市下面不一定设置了区
                    val cityName = options1Items[i].cityList[c].name
                    cityList.add(cityName)
                    // 该城市的所有区列表
                    val cityAreaList = ArrayList<String>()
                    cityAreaList.addAll(options1Items[i].cityList[c].area)
                    provinceAreaList.add(cityAreaList)
                }
                // Both lists are added for every province, even one with no cities, so all three
                // lists keep the same length.
                options2Items.add(cityList)
                options3Items.add(provinceAreaList)
            }
            //解析完成，发送消息标记数据已加载
            handler.sendEmptyMessage(2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the JSON array text entry by entry with Gson. On an error it returns the entries
     * parsed before it, possibly none, and posts message 3, which falls into the handler's empty
     * else branch.
     */
    private fun parseJsonBeans(jsonArray: String): ArrayList<JsonBean> {
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(jsonArray)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java) as JsonBean
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handler.sendEmptyMessage(3)
        }
        return detail
    }

    private fun showCityPicker() {
        try {
            // Each level is read only if its list is non-empty, so a province with no cities gives
            // "" for both city and area. For example, picks 0, 2, 1 give options1Items[0]'s text,
            // options2Items[0][2] and options3Items[0][2][1].
            val pvOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
                province = if (options1Items.isNotEmpty()) {
                    options1Items[options1].pickerViewText
                } else ""
                city = if (options2Items.size > 0 && options2Items[options1].size > 0) {
                    options2Items[options1][options2]
                } else ""
                area = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) {
                    options3Items[options1][options2][options3]
                } else ""
                // An empty level keeps its slash, e.g. "P/C/" when the city has no districts.
                fullAddress = "$province/$city/$area"
                tv_address.text = fullAddress
            }.apply {
                setTitleText("城市选择")
                setTitleBgColor(resources.getColor(R.color.color_1BE1BB))
                setCancelColor(resources.getColor(R.color.color_FFFFFF))
                setSubmitColor(resources.getColor(R.color.color_666666))
                setSubCalSize(15)
                setTitleSize(15)
                setLineSpacingMultiplier(1.5f)
                setTextColorCenter(Color.BLACK)
                setContentTextSize(15)
            }.build<Int>()
            pvOptions.setPicker(
                options1Items as MutableList<Int>,
                options2Items as MutableList<MutableList<Int>>,
                options3Items as MutableList<MutableList<MutableList<Int>>>
            )
            pvOptions.show()
        } catch (e: Exception) {
            // Any error while building or showing the picker is swallowed, so the tap does
            // nothing.
            return
        }
    }

    /**
     * Sends the current fullAddress and newAddress. The request runs on the io scheduler and the
     * reply is handled on the main thread.
     */
    private fun submitAddress() {
        // 提交地址
        ServiceFactory.Companion
            .getRetrofit(this, ApiService.Companion.getBaseUrl())
            .create(ApiService::class.java)!!
            .updateAddress(fullAddress, newAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The body is read as a string and parsed into SumbitResultBean. A success
                    // message shows a toast and closes the screen, while an error message only
                    // shows a toast, leaving the screen open for another try.
                    val result = it.string()
                    val gson = Gson()
                    val bean = gson.fromJson(result, SumbitResultBean::class.java)
                    bean.success?.let {
                        val toast = Toast.makeText(this, bean.success, Toast.LENGTH_SHORT);
                        toast.show();
                        ActivityUtils.finishActivity(this)
                    }
                    bean.error?.let {
                        val toast = Toast.makeText(this, bean.error, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }, {
                    // A network or parsing failure shows a generic save-failed toast and the
                    // screen stays open.
                    val toast = Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT);
                    toast.show();
                }
            )
    }

    override fun initListener() {
        et_address_detail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed on every change, including the prefill from initView, so newAddress
                // matches the field without surrounding spaces.
                newAddress= s.toString().trim()
            }
        })

        llBack.setOnClickListener {
            ActivityUtils.finishActivity(this)
        }

        ll_address.setOnClickListener {
            // Taps made before the background load finishes are ignored.
            if (dataLoaded) {
                showCityPicker()
            }
        }

        tv_save.setOnClickListener {
            // Only the region part is required. An empty detail address is still submitted.
            if (!fullAddress.isEmpty()) {
                submitAddress()
            }else{
                val toast = Toast.makeText(this, "请选择省市区", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The message is queued, so the loader thread starts after initView returns.
        handler.sendEmptyMessage(1)
        // Missing extras become empty strings, so a fresh entry starts with no region and saving
        // prompts for one.
        fullAddress = intent.getStringExtra("city") ?: ""
        newAddress = intent.getStringExtra("newAddress") ?: ""

        if (fullAddress.isNotEmpty()) {
            tv_address.text = fullAddress
        }
        if (newAddress.isNotEmpty()) {
            et_address_detail.setText(newAddress)
        }
        // Places the cursor after any prefilled text.
        et_address_detail.setSelection(et_address_detail.length());
    }

    override fun registerPageUrl(): String {
        return "MeNewAddressPage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val properties: HashMap<String, Any> = HashMap()
        properties["\$title"] = "个人信息-修改现居地"
        return properties
    }

    companion object {
        /**
         * initView reads these extras back under the same keys.
         */
        fun start(context: Context, city: String, newAddress: String) {
            val intent = Intent()
            intent.putExtra("city", city)
            intent.putExtra("newAddress", newAddress)
            intent.setClass(context, MeNewAddressActivity::class.java)
            context.startActivity(intent)
        }
    }
}
