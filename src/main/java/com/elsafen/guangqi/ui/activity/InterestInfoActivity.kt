/*
 * This Activity shows a four-column grid of interest labels fetched from the server, requires at
 * least two selections, saves them, and then decides where the user goes based on their
 * vehicle-owner status. Both the commit button and the toolbar back arrow end in
 * checkVehicleOwner, but the back arrow skips saving. Depending on the member data,
 * checkVehicleOwner opens MainActivity directly, shows an unbound-vehicle dialog, or shows an
 * owner-certification prompt. The apiService field is created in initView, and every request
 * dereferences it with !!, so initView must run before initData or any request. EventBus
 * registration spans initView to onDestroy so a CloseAuthWithBindEvent can close the page.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.event.CloseAuthWithBindEvent
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.model.LinkLabelAdapter
import com.elsafen.guangqi.model.LinkLabelBean
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.setLoadingVisible
import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper
import com.elsafen.guangqi.view.dialog.UnBindingCarDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.internals.AnkoInternals

import kotlinx.android.synthetic.main.activity_interest_info.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("CheckResult")
class InterestInfoActivity : BaseActivity(), ANSAutoPageTracker {

    /**
     * Stays null until initView; initData, submitSelectedLabels and checkVehicleOwner all use !!,
     * so they throw if they run earlier.
     */
    private var apiService: ApiService? = null
    /**
     * Only a scratch holder while initData builds beans, reassigned once per label name.
     */
    private var currentLabel: LinkLabelBean? = null
    /**
     * The same list instance is handed to LinkLabelAdapter, so appending to it and calling
     * notifyDataSetChanged refreshes the grid. The isSelect flags on these beans are what
     * submitSelectedLabels reads back.
     */
    private val labelBeans = arrayListOf<LinkLabelBean>()
    /**
     * Reused on every submit and cleared first, so tapping commit repeatedly does not pile up
     * duplicate labels.
     */
    private val selectedLabels = JSONArray()
    /**
     * Filled from the label-list response in server order, then turned one-to-one into beans.
     */
    private var labelNames = mutableListOf<String>()
    override fun initListener() {
    }

    /**
     * Fetches member info, caches the is_vehicle flag in Hawk under vehicleKey, then routes the
     * user. If member is null, nothing happens and the page stays open. Request errors go to
     * IgnoreErrorConsumer, which leaves the page unchanged.
     */
    private fun checkVehicleOwner() {
        apiService!!.memberInfo
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val response = responseBody.string()
                val memberInfoBean = Gson().fromJson(response, MemberInfoBean::class.java)
                if (memberInfoBean.member != null) {
                    val isVehicle = memberInfoBean.member?.is_vehicle
                    // The stored value may be null when the member lacks the flag; a null value
                    // takes the non-owner branch below.
                    Hawk.put(AppConstants.vehicleKey(), isVehicle)
                    if (isVehicle == true) {
                        // Owners get a dialog only when vehicle control is on but not bound; any
                        // other owner goes straight to the main page.
                        if (memberInfoBean.member!!.member_info.is_vehicle_control == 1
                            && memberInfoBean.member!!.member_info.vehicle_control_bind != 1
                        ) {
                            // Only the cancel callback is overridden, and it is the one path out
                            // of this dialog that leaves for MainActivity.
                            val dialog =
                                UnBindingCarDialog(
                                    this@InterestInfoActivity,
                                    R.style.MyDialogStyle,
                                    0,
                                    object : UnBindingCarDialog.onUnBindingCarListener {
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
                        // Non-owner prompt: the negative button tracks the click and leaves for
                        // the main page, while positive only tracks it.
                        ReceiveDialogHelper(
                            this@InterestInfoActivity, "您还不是车主哦，先去认证成为车主吧！",
                            "资料标签引导_兴趣标签选择", "", "",
                            "资料标签引导_兴趣标签选择",
                            object : ReceiveDialogHelper.clickButtonListener {
                                override fun negative() {
                                    EventTracker
                                        .trackButtonClick(
                                            this@InterestInfoActivity,
                                            "资料标签引导_兴趣标签选择",
                                            "非车主",
                                            "取消"
                                        )
                                    goMainActivity()
                                    finish()
                                }

                                // Positive does not navigate or finish, so the user stays on this
                                // page after tapping it.
                                override fun positive() {
                                    EventTracker
                                        .trackButtonClick(
                                            this@InterestInfoActivity,
                                            "资料标签引导_兴趣标签选择",
                                            "非车主",
                                            "马上认证"
                                        )
                                }
                            })
                    }
                }
            }, IgnoreErrorConsumer)
    }

    /**
     * Collects the label text of every selected bean, for example three selected out of twenty,
     * and sends it as a JSON array of those three strings. With zero or one selected, it shows a
     * hint and sends nothing.
     */
    @SuppressLint("CheckResult")
    private fun submitSelectedLabels() {
        val selectedNames = arrayListOf<String>()
        selectedLabels.clear()
        for (i in labelBeans.indices) {
            if (labelBeans[i].isSelect) {
                selectedLabels.add(labelBeans[i].str)
                selectedNames.add(labelBeans[i].str)
            }
        }
        // The size is checked after the loop, so the hint shows even if earlier submissions had
        // succeeded.
        if (selectedLabels.size < 2) {
            tvDes.text = "最少选择2个兴趣爱好"
            return
        }
        setLoadingVisible(this, spinKitView, true)
        // fastjson serializes the array as a JSON list of strings, for example ["a","b"], which is
        // passed as the single argument to saveLabels.
        val toJSONString = selectedLabels.toJSONString()
        apiService!!.saveLabels(toJSONString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    val msg = responseBody.string()
                    Logger.json(msg)
                    // The body is read as an object with optional error or success keys; error is
                    // checked first and wins when both are present. If neither is present, only
                    // the spinner is hidden.
                    val parseObject = JSON.parseObject(msg)
                    val error = parseObject.getString("error")
                    val success = parseObject.getString("success")
                    if (error != null) {
                        tvDes.text = error
                    } else if (success != null) {
                        EventTracker
                            .trackChooseTag(
                                this@InterestInfoActivity,
                                "兴趣爱好",
                                selectedNames
                            )
                        // A successful save continues into the same routing as the skip button.
                        checkVehicleOwner()
                    }
                } catch (e: JsonSyntaxException) {

                } finally {
                    // Runs whether the parsing succeeded or threw JsonSyntaxException, so the
                    // spinner is hidden either way.
                    setLoadingVisible(this@InterestInfoActivity, spinKitView, false)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    setLoadingVisible(this@InterestInfoActivity, spinKitView, false)
                }

            })
    }

    /**
     * Shared by checkVehicleOwner; it discards request failures, so a network failure leaves the
     * user on this page with no message.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {

        }
    }

    /**
     * EventBus handler: on a successful close event it posts a SwitchFragmentEvent and opens
     * MainActivity without the switchData extra that goMainActivity adds.
     */
    @Subscribe
    fun closeCurrentMethod(closePage: CloseAuthWithBindEvent) {
        if (closePage.isSuccess) {
            EventBus.getDefault()
                .post(SwitchFragmentEvent(2131299137, 3))
            AnkoInternals.internalStartActivity(this, MainActivity::class.java, emptyArray())
            finish()
        }
    }

    /**
     * Does not finish this Activity itself; every caller follows it with finish().
     */
    fun goMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("switchData", "index")
        startActivity(intent)
    }

    @SuppressLint("CheckResult", "WrongConstant")
    override fun initData() {
        // Four columns per row.
        val layoutManager = GridLayoutManager(applicationContext, 4)
        recyclerView.layoutManager = layoutManager
        // The adapter also receives tvDes, the same view this Activity uses for hints and server
        // errors.
        val linkLabelAdapter = LinkLabelAdapter(applicationContext, labelBeans, tvDes)
        recyclerView.adapter = linkLabelAdapter
        commitBtn.setOnClickListener {
            //上传选中的标签

            submitSelectedLabels()
        }

        apiService!!.labelList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    val msg = it.string()
                    Logger.json(msg)
                    val parseObject = JSON.parseObject(msg)
                    // A missing list falls back to an empty array, so the loops are skipped and
                    // the grid stays empty.
                    val jsonArray = parseObject.getJSONArray("list") ?: JSONArray()
                    val error = parseObject.getString("error")
                    for (jsonTag in jsonArray) {
                        labelNames.add((jsonTag as JSONObject).getString("name"))
                    }
                    Logger.d(labelNames.size)
                    // For example, 17 names set the orientation here; 16 or fewer keep the manager
                    // as it was built.
                    if (labelNames.size > 16) {
                        layoutManager.orientation = GridLayoutManager.VERTICAL
                    }
                    for (i in labelNames.indices) {
                        currentLabel = LinkLabelBean()
                        currentLabel!!.str = labelNames[i]
                        labelBeans.add(currentLabel!!)
                    }
                    recyclerView.adapter!!.notifyDataSetChanged()
                    // The error is shown after any labels are rendered, so a response can show
                    // both the list and the message.
                    if (error != null) tvDes.text = error
                } catch (e: JsonSyntaxException) {

                } finally {
                    setLoadingVisible(this@InterestInfoActivity, spinKitView, false)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    setLoadingVisible(this@InterestInfoActivity, spinKitView, false)
                }

            })
    }

    /**
     * The isRegistered guard prevents a second register call; the default EventBus throws if the
     * same subscriber registers twice.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        apiService = ServiceFactory
            .getInstance(this@InterestInfoActivity, ApiService.baseUrl())
            .create(ApiService::class.java)
        // The back arrow acts as skip: it tracks the click and runs the vehicle check without
        // saving labels.
        toolbar_back.setOnClickListener {
            EventTracker
                .trackButtonClick(this, "资料标签引导_兴趣标签选择", "非车主", "跳过")
            checkVehicleOwner()
        }

    }

    override fun layoutId() = R.layout.activity_interest_info

    /**
     * super is not called, so the system back key never closes this page; it only shows a toast.
     */
    override fun onBackPressed() {
        val toast = Toast.makeText(this, "请完善兴趣爱好", Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * Mirrors the guarded registration, so a page that never registered does not try to
     * unregister.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Hides any open soft keyboard before the Activity pauses.
     */
    override fun onPause() {
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }

    /**
     * 唯一标识当前页面
     *
     * @return 页面路径
     */
    override fun registerPageUrl(): String {
        // Fixed page identifier for the page tracker.
        return "InterestInfoPage"
    }

    /**
     * 页面属性
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
//        定义属性 key=$title
        val pageProperties = HashMap<String, Any>()
        // The dollar sign is escaped so Kotlin keeps the literal key "$title" instead of treating
        // it as a string template.
        pageProperties["\$title"] = "资料标签引导_兴趣标签选择"
        return pageProperties
    }
}
