/*
 * Shows interest labels from the server in a grid and saves the user's choice, with at least two
 * required. initView reads the names already chosen from the launching intent and connects a
 * four-column grid and the adapter to labelList. initData fetches all labels, builds one
 * LinkLabelBean per name, and marks a bean selected when its name is in selectedNames. Because the
 * fetch callback uses layoutManager and labelAdapter, which initView assigns, initView must run
 * before that reply is handled. On save, the selected beans are collected, the minimum is checked,
 * and submitInterests posts them as a JSON array string.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.SumbitResultBean
import com.elsafen.guangqi.model.LinkLabelAdapter
import com.elsafen.guangqi.model.LinkLabelBean
import com.elsafen.guangqi.utils.setLoadingVisible

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_wodexinquyouhao.*

class MeChangeInterestActivity : BaseActivity(), ANSAutoPageTracker {
    // Holds the label names in server order; labelList is built from it one to one.
    private var labelNames: MutableList<String> = ArrayList()//标签list集合
    private val labelList = ArrayList<LinkLabelBean>()//自定义对像的list集合
    private lateinit var labelAdapter: LinkLabelAdapter
    private lateinit var layoutManager: GridLayoutManager
    // Emptied and refilled on every save tap, so labels the user has deselected are not sent.
    private val selectedJson = JSONArray()  //选择标签
    private var selectedNames: ArrayList<String> = ArrayList()

    private var selectedLabels: ArrayList<String> = ArrayList()
    // Used as a scratch variable in the build loop; each iteration assigns a new bean before it is
    // added.
    private lateinit var currentLabel: LinkLabelBean

    override fun layoutId(): Int {
        return R.layout.activity_wodexinquyouhao
    }

    @SuppressLint("CheckResult", "WrongConstant")
    override fun initData() {

        val service = ServiceFactory.instance
            .forContext(this, ApiService.instance)
            .create(ApiService::class.java)
        //标签
        service.interestLabels()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ body ->
                val interest = JSON.parseObject(body.string())
                // If "list" is missing, an empty array is used and no labels are built. An error
                // string, if present, is shown in tvDes after the refresh.
                val labels = interest.getJSONArray("list")
                val error = interest.getString("error")
                for (label in labels ?: JSONArray()) {
                    val str = (label as JSONObject).getString("name")
                    labelNames.add(str)
                }
                if (labelNames.size > 16) {
                    layoutManager.orientation = GridLayoutManager.VERTICAL
                }
                // With labels [A, B, C] and selectedNames [B], the beans are A (not selected), B
                // (selected) and C (not selected). The adapter gets the count of names chosen
                // before the screen opened, 1 in this example.
                for (i in 0 until labelNames.size) {
                    currentLabel = LinkLabelBean()
                    for (j in selectedNames) {
                        if (j == labelNames[i]) {
                            currentLabel.isSelect = true
                        }
                    }
                    currentLabel.str = labelNames[i]
                    labelList.add(currentLabel)
                    labelAdapter.setSelectCount(selectedNames.size)
                }
                // The adapter is refreshed once, after all the beans have been added.
                labelAdapter.notifyDataSetChanged()
                if (error != null) {
                    tvDes.text = error
                }
                // The spinner is hidden on both the success path and the error path.
                setLoadingVisible(this, spinKitView, false)
            }) {
                setLoadingVisible(this, spinKitView, false)
            }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The !! throws if the activity is started without the "list" extra; start() puts that
        // extra.
        selectedNames = intent.getStringArrayListExtra("list")!!
        layoutManager = GridLayoutManager(applicationContext, 4)
        recyclerView.layoutManager = layoutManager
        // The adapter holds this same labelList instance, so beans added later appear after
        // notifyDataSetChanged. It also receives tvDes.
        labelAdapter = LinkLabelAdapter(applicationContext, labelList, tvDes)
        recyclerView.adapter = labelAdapter

    }

    override fun initListener() {
        tv_save.setOnClickListener {
            selectedJson.clear()
            selectedLabels.clear()
            // Both collections are built from the beans' isSelect flags, so they stay equal in
            // content and order.
            for (i in 0 until labelList.size) {
                if (labelList[i].isSelect) {
                    selectedJson.add(labelList[i].str)
                    selectedLabels.add(labelList[i].str)
                }
            }
            // With one label selected, tvDes shows the minimum message and nothing is sent.
            if (selectedJson.size < 2) {
                tvDes.text = "最少选择2个兴趣爱好"
                return@setOnClickListener
            }
            submitInterests()
        }
        llBack.setOnClickListener {
            ActivityUtils.finishActivity(this)
        }
    }

    companion object {
        fun start(context: Context, list: ArrayList<String>) {
            val intent = Intent()
            intent.putStringArrayListExtra("list", list)
            intent.setClass(context, MeChangeInterestActivity::class.java)
            context.startActivity(intent)

        }
    }


    /**
     * 请求提交兴趣爱好标签
     */
    @SuppressLint("CheckResult")
    private fun submitInterests() {
        val service = ServiceFactory.instance
            .forContext(this, ApiService.instance)
            .create(ApiService::class.java)
        // The spinner is shown before the request and hidden in both callbacks.
        setLoadingVisible(this, spinKitView, true)
        // Sends the selected names as a JSON array string, for example ["A","B"].
        service.saveInterests(selectedJson.toJSONString())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ body ->
                val json = body.string()
                val gson = Gson().fromJson(json, SumbitResultBean::class.java)
                val error = gson.error
                // error and success are checked independently, so both toasts can show. Tracking
                // and finishing the screen happen only when success is present.
                if (error != null) {
                    val toast = Toast.makeText(this, error, Toast.LENGTH_SHORT)
                    toast.show()
                }
                val success = gson.success
                if (success != null) {
                    // The tracked event gets the same names that were sent, taken from
                    // selectedLabels.
                    EventTracker.instance.trackChooseTag(this, "兴趣爱好", selectedLabels)
                    val toast = Toast.makeText(this, success, Toast.LENGTH_SHORT)
                    toast.show()
                    ActivityUtils.finishActivity(this)
                }
                setLoadingVisible(this, spinKitView, false)
            }) {
                setLoadingVisible(this, spinKitView, false)
            }
    }
    override fun registerPageUrl(): String {
        return "MeChangeInterestPage"
    }

    // Builds a new map on each call with only the "$title" entry.
    override fun registerPageProperties(): MutableMap<String, Any> {
        val event: MutableMap<String, Any> = HashMap()
        event["\$title"] = "个人信息-修改兴趣爱好"
        return event
    }
}
