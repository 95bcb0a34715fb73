package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.obtaren.ANSAutoPageTracker
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.DateUtils
import kotlinx.android.synthetic.main.fragment_car_control.*

@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {
    private var carNumber = ""
    private var param1: String? = null

    // 当前选中的车辆索引
    private var selectedCarIndex = -1
    private var selectedIndex = 0
    private var bannerColors: ArrayList<BannerCarColorBean> =
        ArrayList<BannerCarColorBean>()
    // List position is the colour number, so entries must stay in this order.
    private val colorResIds = arrayListOf(
        R.drawable.ic_w0,     // 编号0
        R.drawable.ic_w1,     // 编号1
        R.drawable.ic_w2,     // 编号2
        R.drawable.ic_w3,     // 编号3
        R.drawable.ic_w4,     // 编号4
        R.drawable.ic_car_color_6, // 编号5
        R.drawable.ic_car_color_7 // 编号6
    )
    private var doorLocked = false
    private var doorsAjar = false
    // Starts as "2", the closed mode, until status arrives.
    private var airConMode = "2"        // 空调模式：1=运行中 / 2=已关闭 / 3=远程空调不可设定
    private var acTimerOn = false       // 定时空调是否开启
    private var lastClickTime2 = 0L
    private var isCancelled = false
    private var retryCount2 = 0
    private var carSelected = false
    private var dataLoaded2 = false                                     // 是否已获取到车辆数据
    private var vehicleStatus: VehicleStatusBean? = null                // 车辆状态数据

    // 以下四项在构造时初始化
    private val refreshRunnable: Runnable
    private val refreshHandler: Handler
    private val timerHandler: Handler
    private val timerRunnable: Runnable


    // ====== 更新车辆状态显示 ======
    private fun updateVehicleStatus() {
        // vehicleStatus must be set before this is called; the !! throws otherwise.
        val data = vehicleStatus!!.datas
        if (vehicleStatus!!.code != "200") {
            // API 返回非200：重置电量与里程显示
            if (!isCancelled) {
                loadBatteryHealth("")
                dataLoaded2 = false
                tv_electric_quantity2.setVisibility(View.GONE)
                tv_electric_quantity.setText("获取中...")
                tv_electric_quantity.textSize = 18f
                tv_mileage2.setVisibility(View.GONE)
                tv_mileage.setText("获取中...")
                tv_mileage.textSize = 18f
                showDataUnavailable()
            }
            if (!carSelected) {
                carSelected = true
                // Whichever branch runs, afterStatusLoaded is scheduled once, 500 ms after the
                // first call. carSelected is set here, so the check at the end of the method is
                // skipped. Looper.myLooper() must be non-null, so this must run on a looper thread
                // such as the main thread.
                Handler(Looper.myLooper()!!).postDelayed(object : Runnable {
                    override fun run() {
                        afterStatusLoaded()
                    }
                }, 500L.toLong())
            }
        } else if (data != null && data.extend_vehicles_status != null && !data.extend_vehicles_status.equals(
                ""
            )
        ) {

            val sendingTime = data.sendingTime  // 车辆数据上传时间

            if (!TextUtils.isEmpty(sendingTime.toString())) {
                val s: String
                if (sendingTime.equals("0")) {
                    car_history_data.setVisibility(View.INVISIBLE)
                } else {
                    car_history_data.setVisibility(View.VISIBLE)
                    // Drops the last three characters before parsing, e.g. "1234567890123" becomes
                    // "1234567890". sendingTime must have at least three characters, or take gets
                    // a negative count and throws, and the rest must parse as a Long.
                    s = sendingTime.take(sendingTime.length - 3)
                    val format = DateUtils.formatDateTime(s.toLong())
                    car_history_data.setText("车辆数据上传于：$format")
                }
            } else {
                car_history_data.setVisibility(View.INVISIBLE)
            }

            loadBatteryHealth(data.soh)
            dataLoaded2 = true

            // Set before the fan switch because the "0"/"8" text depends on it.
            acTimerOn = data.startTime > 0
            // Fan "1"–"7" sets mode "1", "0"/"8" set mode "2", and any other value, including
            // null, sets mode "3".
            when (data.air_condition_fan) {
                "1", "2", "3", "4", "5", "6", "7" -> {//风速1-7,空调运行中
                    airConMode = "1"
                    tv_air_con.setText("空调运行中")
                    tv_air_con.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_9cc77a
                        )
                    )
                }

                "0", "8" -> {//0:空调关闭
                    airConMode = "2"
                    tv_air_con.setText(if (acTimerOn) "空调定时启动中" else "空调已关闭")
                }

                else -> {
                    airConMode = "3"
                    tv_air_con.setText("远程空调不可设定...")
                }
            }


            Hawk.put(ConstantsK.carIndexKey, 0)

            // True only when all four doors and the trunk read "2" and at least one lock reads
            // "1". Both flags are then cleared; any other combination sets doorLocked.
            val doorsClosed =
                data.door_lb_status == "2" && data.door_lf_status == "2" && data.door_rb_status == "2" &&
                        data.door_rf_status == "2" && data.trunk_status == "2" && (data.doorlock_rf_status == "1" ||
                        data.doorlock_rb_status == "1" || data.doorlock_lf_status == "1" || data.doorlock_lb_status == "1")
            if (doorsClosed) {
                doorLocked = false
                doorsAjar = false
            } else {
                doorLocked = true
                val doorsOpen = data.door_lb_status == "1" || data.door_lf_status == "1" ||
                        data.door_rb_status == "1" || data.door_rf_status == "1" || data.trunk_status == "1"
                // Only true when some door or the trunk reads "1" and all four locks read "1".
                doorsAjar = doorsOpen && data.doorlock_rf_status == "1" && data.doorlock_rb_status == "1" &&
                        data.doorlock_lf_status == "1" && data.doorlock_lb_status == "1"
            }
            Hawk.put(ConstantsK.doorLockedKey, doorLocked)
            Hawk.put(ConstantsK.doorsAjarKey, doorsAjar)

            // 车辆启动状态：1=已启动 / 2=熄火
            when (data.extend_vehicles_status) {
                "1" -> tv_search_car.setText("启动")
                "2" -> tv_search_car.setText("熄火")
                else -> tv_search_car.setText("获取中...")
            }

            // 所有控制项恢复可用状态（数据正常时）
            ll_lock.setVisibility(View.VISIBLE)
            tv_door_lock_strand.setVisibility(View.GONE)
            ll_lamp.setVisibility(View.VISIBLE)
            tv_lamp_strand.setVisibility(View.GONE)
            ll_air_con.setVisibility(View.VISIBLE)
            tv_air_con_strand.setVisibility(View.GONE)

            // 门状态显示
            if (data.door_lf_status == "1" || data.door_rb_status == "1" ||
                data.door_rf_status == "1" || data.door_lb_status == "1" || data.trunk_status == "1"
            ) {
                tv_door.setText("门开 / ")
                tv_door.setTextColor(resources.getColor(R.color.colorRED))
            } else {
                tv_door.setText("门关 / ")
                tv_door.setTextColor(resources.getColor(R.color.color243B64))
            }

            // 车锁显示
            if (data.doorlock_rf_status == "1" || data.doorlock_rb_status == "1" ||
                data.doorlock_lf_status == "1" || data.doorlock_lb_status == "1"
            ) {
                tv_door_lock.setText("车锁开")
                tv_door_lock.setTextColor(resources.getColor(R.color.colorRED))
            } else {
                tv_door_lock.setText("车锁关")
                tv_door_lock.setTextColor(resources.getColor(R.color.color243B64))
            }

            // 警告灯显示
            if (data.warnning_light_status == "1") {
                tv_lamp_warning.setTextColor(resources.getColor(R.color.colorRED))
                tv_lamp_warning.setText("警告灯开 / ")
            } else {
                tv_lamp_warning.setTextColor(resources.getColor(R.color.color243B64))
                tv_lamp_warning.setText("警告灯关 / ")
            }

            // 位置灯显示
            if (data.position_light_status == "1") {
                tv_lamp_address.setTextColor(resources.getColor(R.color.colorRED))
                tv_lamp_address.setText("位置灯开")
            } else {
                tv_lamp_address.setTextColor(resources.getColor(R.color.color243B64))
                tv_lamp_address.setText("位置灯关")
            }

            // 任一车门/车锁状态为255时，重置控制视图
            if (data.door_lb_status == "255" || data.door_lf_status == "255" ||
                data.door_rb_status == "255" || data.door_rf_status == "255" ||
                data.trunk_status == "255" || data.doorlock_rf_status == "255" ||
                data.doorlock_rb_status == "255" || data.doorlock_lf_status == "255" ||
                data.doorlock_lb_status == "255"
            ) {
                // Runs after the door and lock text is set, so a "255" reading overwrites that
                // text with "获取中..." and an empty lock label.
                resetControlViews()
                tv_door.setText("获取中...")
                tv_door_lock.setText("")
            }
            if (Hawk.get<Boolean>(ConstantsK.Is_Vehicle_Car, false) as Boolean) {
                refreshControlState()
            }
            showLowBatteryWarning(data.evcc_battery_voltage)
        } else {
            // When cancelled, the failure dialog and battery reset are suppressed.
            if (!isCancelled) {
                val string = getString(R.string.car_network_get_data_fail)
                showTipDialog("车辆数据未获取", string)
                loadBatteryHealth("")
            }
        }
        // Later calls never reschedule afterStatusLoaded, because carSelected stays true once set.
        if (!carSelected) {
            carSelected = true
            Handler(Looper.myLooper()!!).postDelayed(object : Runnable {
                override fun run() {
                    afterStatusLoaded()
                }
            }, 500L.toLong())
        }
    }

    private fun bindCarData(data: LoveCarData) {
        tv_car_price.setText("￥" + data.price)
        // A null conf becomes "null" in the key, which matches no case. An unmatched key leaves
        // selectedCarIndex unchanged, so it stays -1 if never matched.
        val key = "${data.version.trim()} | ${data.conf?.trim()}"
        when (key) {
            "VE-1 | 出行版" -> selectedCarIndex = 0
            "VE-1 TA | 领锐版" -> selectedCarIndex = 3
            "VE-1 TA | 领锐豪华版" -> selectedCarIndex = 4
            "VE-1 S | 湃锐版" -> selectedCarIndex = 1
            "VE-1 S | 湃锐豪华版" -> selectedCarIndex = 2
        }
        // Matches the untrimmed version, unlike the trimmed key above, so padded versions select
        // no car set.
        when (data.version) {
            "VE-1" -> selectCarSet(1)
            "VE-1 S" -> selectCarSet(2)
            "VE-1 TA" -> selectCarSet(3)
        }
    }

    private fun toVersionLabels(list: ArrayList<LoveCarData>): ArrayList<String> {
        val result = ArrayList<String>()
        for (item in list) {
            // A null conf shows as the text "null".
            result.add("${item.version} | ${item.conf}")
        }
        return result
    }

    private fun showPoorNetwork(){
        tv_content_title.setText("当前车辆网络信号不佳，可能无法执行车控功能，请稍后重试。")
        tv_content_title.visibility = View.VISIBLE
        tv_content_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_f95c5c))
    }

    companion object Factory {
        /**
         * @param param1 Parameter 1.
         * @return A new instance of CarControlFragment.
         */
        fun newInstance(param1: String): CarControlFragment {
            // The value goes into the fragment arguments, which the framework keeps when the
            // fragment is recreated.
            val fragment = CarControlFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
