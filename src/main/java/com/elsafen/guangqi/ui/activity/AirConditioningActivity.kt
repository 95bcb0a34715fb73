/*
 * Shows and switches the vehicle's remote air conditioning through two calls that share the VIN
 * and mobile number stored in Hawk. loadAirStatus reads the status, sets airOn and the texts, and
 * enables the switch. A tap sends the opposite of airOn through sendAirCommand, which disables the
 * switch and reloads the status whichever way the command ends. airOn is never flipped locally, so
 * the screen only shows what the last status read returned.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.SendVehicleCmdBean
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.event.RefreshLoveCarEvent
import com.elsafen.guangqi.utils.BooleanCallback
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.checkCarBinding
import com.elsafen.guangqi.utils.finishWithAnim
import org.greenrobot.eventbus.EventBus

/**
 * 远程空调（车主）：显示空调状态，开启或关闭空调（指令 1：1 开启，2 关闭）。
 */
@SuppressLint("CheckResult")
class AirConditioningActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Built in initView; both request methods use it and need it set first.
     */
    private lateinit var apiService: ApiService
    /**
     * The last status read, false until a read succeeds. It decides both the switch label and
     * which command is sent.
     */
    private var airOn = false
    /**
     * Set once a status read succeeds and never cleared; the error handler of loadAirStatus uses
     * it to decide whether the switch may be enabled.
     */
    private var statusRead = false

    override fun layoutId(): Int {
        return R.layout.activity_air_conditioning
    }

    override fun initView(savedInstanceState: Bundle?) {
        apiService = ServiceFactory.build(this, ApiService.baseUrl()).create(ApiService::class.java)
    }

    override fun initData() {
        loadAirStatus()
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener { finishWithAnim(this) }
        findViewById<TextView>(R.id.tv_air_switch).setOnClickListener {
            // The tracked label is taken from airOn before the command, so it names the action the
            // tap asks for.
            EventTracker.trackButtonClick(this, "爱车", "车主", if (airOn) "关闭空调" else "开启空调")
            // When checkCarBinding returns true the command is sent at once; otherwise it is sent
            // only if the callback later reports true.
            if (checkCarBinding(this, false, object : BooleanCallback {
                    override fun callBack(value: Boolean) {
                        if (value) {
                            sendAirCommand()
                        }
                    }
                })) {
                sendAirCommand()
            }
        }
    }

    // 查询车辆状态，风速 1-7 为空调运行中
    private fun loadAirStatus() {
        apiService.getVehicleStatus(Hawk.get(ConstantsK.FVIN_STR, ""), Hawk.get(ConstantsK.MOBILE_STR, ""))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    val bean = Gson().fromJson<VehicleStatusBean>(responseBody.string(), VehicleStatusBean::class.java)
                    val datas = bean.datas
                    if (bean.code == "200" && datas != null) {
                        // Any fan value other than "1" to "7", including null or "0", counts as
                        // off: "3" gives on, "0" gives off.
                        airOn = datas.air_condition_fan in arrayOf("1", "2", "3", "4", "5", "6", "7")
                        findViewById<TextView>(R.id.tv_air_state).text = if (airOn) "空调运行中" else "空调已关闭"
                        findViewById<TextView>(R.id.tv_temperature).text = "车内温度 " + datas.temperature_in_car + "℃"
                        findViewById<TextView>(R.id.tv_air_switch).text = if (airOn) "关闭空调" else "开启空调"
                        // The switch is enabled only on a successful read. A non-200 code or
                        // missing datas changes only the state text.
                        findViewById<TextView>(R.id.tv_air_switch).isEnabled = true
                        statusRead = true
                    } else {
                        findViewById<TextView>(R.id.tv_air_state).text = "车辆数据未获取"
                    }
                } catch (e: JsonSyntaxException) {
                }
            }, {
                // Enabled again only once a status was read, so a command follows a known state.
                findViewById<TextView>(R.id.tv_air_switch).isEnabled = statusRead
            })
    }

    private fun sendAirCommand() {
        // Disabled until a status read enables it again, so repeated taps cannot send commands
        // while one is pending.
        findViewById<TextView>(R.id.tv_air_switch).isEnabled = false
        findViewById<TextView>(R.id.tv_air_state).text = if (airOn) "正在关闭远程空调" else "正在开启远程空调"
        // Command "1" is the air conditioning one. The action is the opposite of airOn: "2" when
        // it is on and "1" when it is off.
        apiService.sendVehicleCmd(Hawk.get(ConstantsK.FVIN_STR, ""), "1", if (airOn) "2" else "1", Hawk.get(ConstantsK.MOBILE_STR, ""))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val bean = Gson().fromJson<SendVehicleCmdBean>(responseBody.string(), SendVehicleCmdBean::class.java)
                // A non-200 code shows the server's message. In both cases the status is read
                // again to refresh the texts and the switch.
                if (bean.code == "200") {
                    EventBus.getDefault().post(RefreshLoveCarEvent())
                } else {
                    Toast.makeText(this, bean.message, Toast.LENGTH_SHORT).show()
                }
                loadAirStatus()
            }, {
                Toast.makeText(this, "服务器异常!", Toast.LENGTH_SHORT).show()
                // On failure the status is read again too; the switch comes back at once only if a
                // status was read before.
                loadAirStatus()
            })
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return hashMapOf(Pair("\$title", "远程空调"))
    }

    override fun registerPageUrl(): String {
        return "AirConditioningActivity"
    }

    fun startActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, AirConditioningActivity::class.java)
        context.startActivity(intent)
    }

}
