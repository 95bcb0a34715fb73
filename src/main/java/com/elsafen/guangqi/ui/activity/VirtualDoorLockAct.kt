/*
 * Shows a vehicle's door, trunk, cover and lock state from a cached status record, and runs a
 * simulated lock and unlock request through timed UI steps. Data comes from Hawk storage:
 * loadCachedStatus feeds applyVehicleStatus, which derives the lock flags, fills the status rows
 * and calls showCarStatus to choose one of sixteen car images. A tap on the switch runs toggleLock
 * and then sendLockRequest, and uiHandler moves through three delayed steps before persisting the
 * new state and redrawing through updateLockUi. The fields doorLockStatus, switchOn, hasAlarm and
 * door_status_vis carry state between these methods, so their order of calls matters.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obtaren.ANSAutoPageTracker
import com.bun.miitmdid.core.JLibrary
import com.github.ybq.android.spinkit.SpinKitView
import com.orhanobut.hawk.Hawk
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.bean.VehicleStatusDatas
import com.elsafen.guangqi.event.DoorRefreshNetChangeEvent
import com.elsafen.guangqi.event.VirDoorStatusChangeEvent
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.DateUtils
import com.elsafen.guangqi.utils.enableOff
import com.elsafen.guangqi.utils.enableOn
import com.elsafen.guangqi.view.customView.SwitchButton
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the page inside BaseActivity and gives page title and URL data through ANSAutoPageTracker.
 */
class VirtualDoorLockAct : BaseActivity(), ANSAutoPageTracker {

    lateinit var apiService: ApiService
    /**
     * Holds the last status record read from Hawk; loadCachedStatus is the only place shown that
     * assigns it, and it does so just before passing it on.
     */
    lateinit var carDefaulData: VehicleStatusBean
    private var netSuccessStatus: Int = 0 //请求执行结果，1 表示成功
    /**
     * True is drawn by updateLockUi as "开" with a "落锁" button, and false as "关" with "开锁".
     * toggleLock flips it, applyVehicleStatus sets it from the record, and handler step 2 persists
     * it under DOORLOCKSTATUS.
     */
    private var doorLockStatus = false
    /**
     * Set only in applyVehicleStatus; while true, the switch is drawn greyed and disabled instead
     * of being reset.
     */
    private var hasAlarm: Boolean = false
    /**
     * Picks which look resetSwitchState and disableSwitchWithState give the switch; it always
     * matches the value applyVehicleStatus gives doorLockStatus.
     */
    private var switchOn: Boolean = false
    /**
     * Door pattern code from 1 to 16 chosen by showCarStatus, or 0 before any record is shown;
     * updateLockLayouts uses it to pick which four lock layouts to toggle.
     */
    var door_status_vis = 0


    /**
     * Returns the layout that BaseActivity inflates for this screen.
     */
    override fun layoutId(): Int {
        return R.layout.activity_virtual_door_lock
    }

    private fun enableSwitch() {
        findViewById<SwitchButton>(R.id.switch_btn).isEnabled = true
    }

    private fun disableSwitch() {
        findViewById<SwitchButton>(R.id.switch_btn).isEnabled = false
    }

    /**
     * Re-enables the switch, hides both loading overlays, and hands the switch to the enableOff or
     * enableOn helper according to switchOn.
     */
    private fun resetSwitchState() {
        findViewById<SwitchButton>(R.id.switch_btn).isEnabled = true
        findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
        if (switchOn) {
            enableOff(this, findViewById<SwitchButton>(R.id.switch_btn))
        } else {
            enableOn(this, findViewById<SwitchButton>(R.id.switch_btn))
        }
    }

    /**
     * Runs exactly one of sixteen branches, because each tests a different open/not-open mix of
     * the four doors, and only a value of "1" counts as open. Every branch loads FCarColorURL plus
     * a file name such as "lf_rb_open.png", and only makes layouts VISIBLE. Nothing is hidden
     * here, so layouts made visible by an earlier call stay visible.
     */
    private fun showCarStatus(data: VehicleStatusDatas) {
        var carolor = data.FCarColorURL

        //车篷是否关闭
        if (data.car_over_status == "1") {
            findViewById<LinearLayout>(R.id.ll_car_over).visibility = View.VISIBLE
        }
        //后备箱是否关闭
        if (data.trunk_status == "1") {
            findViewById<LinearLayout>(R.id.ll_carriage).visibility = View.VISIBLE
        }

        // No door is "1" (for example all "2", or all "255"), so this is pattern 1 and the
        // closed-car image is used.
        if (data.door_lf_status != "1" && data.door_rf_status != "1" && data.door_lb_status != "1" && data.door_rb_status != "1") {
            //四门全关
            door_status_vis = 1
            ImageLoader.loadImage(JLibrary.context, carolor + "all_close.png", findViewById(R.id.iv_car))
            // For each door whose lock value is "1", the layout without "_c" is used when that
            // door is open in the pattern, and the "_c" layout when it is closed; here all four
            // doors are closed, so all four are "_c".
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb_c).visibility = View.VISIBLE
            }
        }
        //四门全开
        if (data.door_lf_status == "1" && data.door_lb_status == "1" && data.door_rb_status == "1" && data.door_rf_status == "1") {
            door_status_vis = 2
            ImageLoader.loadImage(JLibrary.context, carolor + "all_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb).visibility = View.VISIBLE
            }

        }
        //除右后门外全开
        if (data.door_lf_status == "1" && data.door_rf_status == "1" && data.door_lb_status == "1" && data.door_rb_status != "1") {
            door_status_vis = 3
            ImageLoader.loadImage(JLibrary.context, carolor + "lf_lb_rf_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb_c).visibility = View.VISIBLE
            }
        }
        //除左后门外全开
        if (data.door_lf_status == "1" && data.door_rf_status == "1" && data.door_lb_status != "1" && data.door_rb_status == "1") {
            door_status_vis = 4
            ImageLoader.loadImage(JLibrary.context, carolor + "lf_rf_rb_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb).visibility = View.VISIBLE
            }
        }
        //除右前门外全开
        if (data.door_lf_status == "1" && data.door_rf_status != "1" && data.door_lb_status == "1" && data.door_rb_status == "1") {
            door_status_vis = 5
            ImageLoader.loadImage(JLibrary.context, carolor + "lf_lb_rb_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb).visibility = View.VISIBLE
            }
        }

        // Only the left-front door is not open; patterns 6 to 16 below have no labels and are
        // named by the doors listed in their image file names.
        if (data.door_lf_status != "1" && data.door_rf_status == "1" && data.door_lb_status == "1" && data.door_rb_status == "1") {
            door_status_vis = 6
            ImageLoader.loadImage(JLibrary.context, carolor + "lb_rf_rb_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb).visibility = View.VISIBLE
            }
        }

        if (data.door_lf_status != "1" && data.door_rf_status != "1" && data.door_lb_status == "1" && data.door_rb_status == "1") {
            door_status_vis = 7
            ImageLoader.loadImage(JLibrary.context, carolor + "lb_rb_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb).visibility = View.VISIBLE
            }
        }

        if (data.door_lf_status != "1" && data.door_rf_status == "1" && data.door_lb_status != "1" && data.door_rb_status == "1") {
            door_status_vis = 8
            ImageLoader.loadImage(JLibrary.context, carolor + "rf_rb_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb).visibility = View.VISIBLE
            }
        }

        if (data.door_lf_status != "1" && data.door_rf_status == "1" && data.door_lb_status == "1" && data.door_rb_status != "1") {
            door_status_vis = 9
            ImageLoader.loadImage(JLibrary.context, carolor + "lb_rf_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb_c).visibility = View.VISIBLE
            }
        }
        if (data.door_lf_status == "1" && data.door_rf_status != "1" && data.door_lb_status == "1" && data.door_rb_status != "1") {
            door_status_vis = 10
            ImageLoader.loadImage(JLibrary.context, carolor + "lf_lb_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb_c).visibility = View.VISIBLE
            }
        }

        if (data.door_lf_status == "1" && data.door_rf_status != "1" && data.door_lb_status != "1" && data.door_rb_status == "1") {
            door_status_vis = 11
            ImageLoader.loadImage(JLibrary.context, carolor + "lf_rb_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb).visibility = View.VISIBLE
            }
        }

        if (data.door_lf_status == "1" && data.door_rf_status == "1" && data.door_lb_status != "1" && data.door_rb_status != "1") {
            door_status_vis = 12
            ImageLoader.loadImage(JLibrary.context, carolor + "lf_rf_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb_c).visibility = View.VISIBLE
            }
        }

        if (data.door_lf_status == "1" && data.door_rf_status != "1" && data.door_lb_status != "1" && data.door_rb_status != "1") {
            door_status_vis = 13
            ImageLoader.loadImage(JLibrary.context, carolor + "lf_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb_c).visibility = View.VISIBLE
            }
        }
        if (data.door_lf_status != "1" && data.door_rf_status == "1" && data.door_lb_status != "1" && data.door_rb_status != "1") {
            door_status_vis = 14
            ImageLoader.loadImage(JLibrary.context, carolor + "rf_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb_c).visibility = View.VISIBLE
            }
        }
        if (data.door_lf_status != "1" && data.door_rf_status != "1" && data.door_lb_status == "1" && data.door_rb_status != "1") {
            door_status_vis = 15
            ImageLoader.loadImage(JLibrary.context, carolor + "lb_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb_c).visibility = View.VISIBLE
            }
        }
        if (data.door_lf_status != "1" && data.door_rf_status != "1" && data.door_lb_status != "1" && data.door_rb_status == "1") {
            door_status_vis = 16
            ImageLoader.loadImage(this, carolor + "rb_open.png", findViewById(R.id.iv_car))
            if (data.doorlock_lf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_lb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_lb_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rf_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rt_c).visibility = View.VISIBLE
            }
            if (data.doorlock_rb_status == "1") {
                findViewById<LinearLayout>(R.id.ll_lock_rb).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Disables the switch and shows the opposite of switchOn: when switchOn is true, it is set off
     * with "开锁" text, otherwise on with "落锁" text. It then greys both back colours with
     * color_999999.
     */
    private fun disableSwitchWithState() {
        findViewById<SwitchButton>(R.id.switch_btn).isEnabled = false
        if (switchOn) {
            findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(false)
            findViewById<SwitchButton>(R.id.switch_btn).setText("开锁")
        } else {
            findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(true)
            findViewById<SwitchButton>(R.id.switch_btn).setText("落锁")
        }
        findViewById<SwitchButton>(R.id.switch_btn).setBackColor(resources.getColor(R.color.color_999999), resources.getColor(R.color.color_999999))
    }


    /**
     * Applies one status record in a fixed order: status rows, upload time, lock flags, alarm
     * flag, car image, then the switch. The switch state is chosen last because it reads hasAlarm
     * and switchOn, which are set just before it.
     */
    private fun applyVehicleStatus(vehicleStatusBean: VehicleStatusBean) {
        val data = vehicleStatusBean.datas
        // A code other than "200", or missing datas, drops to the failure panel below.
        if (vehicleStatusBean.code == "200" && vehicleStatusBean.datas != null) {
            updateDoorStatusViews(data!!)

            //车辆更新时间
            val timestamp = data.sendingTime
            // The timestamp is shown only when it is not empty and not "0"; in both other cases
            // the upload time line is hidden.
            if (!TextUtils.isEmpty(timestamp.toString())) {
                if (timestamp == "0") {
                    findViewById<TextView>(R.id.car_history_data).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.car_history_data).visibility = View.VISIBLE
                    // Drops the last three characters before parsing, for example "12345678"
                    // becomes "12345", which is then passed to DateUtils.formatTimestamp.
                    val newTimestamp = timestamp.substring(0, timestamp.length - 3)
                    val time = DateUtils.formatTimestamp(newTimestamp.toLong())
                    findViewById<TextView>(R.id.car_history_data).text = "车辆数据上传于：${time}"

                }
            } else {
                findViewById<TextView>(R.id.car_history_data).visibility = View.GONE
            }

            // Locked only when all four doors and the trunk report "2" and at least one lock
            // reports "1". For example, doors and trunk all "2" with only lf lock "1" gives false
            // for both flags. Here hasAlarm keeps whatever value it had before.
            if (data.door_lb_status == "2" && data.door_lf_status == "2" && data.door_rb_status == "2" && data.door_rf_status == "2" && data.trunk_status == "2" && (data.doorlock_rf_status == "1" || data.doorlock_rb_status == "1" || data.doorlock_lf_status == "1" || data.doorlock_lb_status == "1")) {
                doorLockStatus = false
                switchOn = false
            } else {
                doorLockStatus = true
                switchOn = true
                // Any door or trunk at "1" together with all four locks at "1" raises the alarm.
                // For example, trunk "1" with all locks "1" gives true, while trunk "1" with one
                // lock "2" gives false.
                hasAlarm = (data.door_lb_status == "1" || data.door_lf_status == "1" || data.door_rb_status == "1" || data.door_rf_status == "1" || data.trunk_status == "1") && (data.doorlock_rf_status == "1" && data.doorlock_rb_status == "1" && data.doorlock_lf_status == "1" && data.doorlock_lb_status == "1")
            }

            // A "255" in any of the nine fields forces the alarm, whatever the checks above
            // decided.
            if (data.door_lb_status == "255" || data.door_lf_status == "255" || data.door_rb_status == "255" || data.door_rf_status == "255" || data.trunk_status == "255" || data.doorlock_rf_status == "255" || data.doorlock_rb_status == "255" || data.doorlock_lf_status == "255" || data.doorlock_lb_status == "255") {
                hasAlarm = true
            }

            // Runs after updateDoorStatusViews, so door_status_vis is set before any later
            // updateLockLayouts call.
            showCarStatus(data)
            // The switch is reset only when there is no alarm and REQUEST_STATE is stored as true;
            // a missing REQUEST_STATE counts as false.
            if (!hasAlarm && Hawk.get(ConstantsK.REQUEST_STATE, false)) {
                resetSwitchState()
            } else {
                disableSwitchWithState()
            }
        } else {


            // Shows the request panel as a failure notice: the spinner is hidden and the failed
            // icon and hint texts are shown instead.
            findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
            findViewById<SpinKitView>(R.id.circle_loading).visibility =
                View.GONE
            findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_request).setImageResource(R.mipmap.img_return_failed)
            findViewById<TextView>(R.id.tv_send_control).text = "车辆数据未获取"
            findViewById<TextView>(R.id.tv_request_title).text = "请启动车辆，等待10秒后重试"

            // The switch stays disabled until a later record reaches the branch above.
            disableSwitchWithState()

        }
    }

    /**
     * Opens the request panel in its busy state: the spinner is visible, the result icon is
     * hidden, and the title uses color_2159C9.
     */
    private fun showRequestLoading() {
        findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
        findViewById<SpinKitView>(R.id.circle_loading).visibility =
            View.VISIBLE
        findViewById<ImageView>(R.id.iv_request).visibility = View.GONE
        findViewById<TextView>(R.id.tv_request_title).setTextColor(
            resources.getColor(
                R.color.color_2159C9
            )
        )
    }

    /**
     * Starts the handler sequence at step 0. The title text is set here and again by step 0, so it
     * appears before the first message is handled.
     */
    private fun sendRequestMessage() {
        findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"
        val message = Message()
        message.what = 0
        uiHandler.sendMessage(message)
    }

    /**
     * Broadcasts doorLockStatus as it stands; when called through sendLockRequest after
     * toggleLock, this is the state just requested.
     */
    private fun postDoorStatusEvent() {
        EventBus.getDefault().post(VirDoorStatusChangeEvent(true, doorLockStatus))
    }

    /**
     * Must follow toggleLock, so that the broadcast and handler step 2 see the flipped
     * doorLockStatus. The switch stays disabled until step 2 enables it again, which blocks
     * repeated taps during the sequence.
     */
    private fun sendLockRequest(shouldBroadcast: Boolean) {
        disableSwitch()
        showRequestLoading()
        // Tap-driven requests broadcast, while requests started from initData pass false and skip
        // the event.
        if (shouldBroadcast) {
            postDoorStatusEvent()
        }
        sendRequestMessage()
    }

    /**
     * Draws the in-progress look for the action opposite to the current doorLockStatus, logs the
     * button click, and then flips the flag. Starting from false, it shows "正在开锁", turns the
     * switch on, shows the right overlay and ends with the flag true.
     */
    private fun toggleLock() {
        findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.rl_loading_right).visibility =
            View.INVISIBLE
        findViewById<SwitchButton>(R.id.switch_btn).setText("等待")
        // false means the current state is "关", so the requested action is unlocking.
        if (!doorLockStatus) {
            findViewById<TextView>(R.id.tv_send_control).text = "正在开锁"
            findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(true)
            findViewById<RelativeLayout>(R.id.rl_loading_right).visibility =
                View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_loading_left).visibility =
                View.INVISIBLE
            findViewById<SwitchButton>(R.id.switch_btn).setBackColor(
                resources.getColor(R.color.colorTheme),
                resources.getColor(R.color.colorTheme)
            )
            EventTracker.instance.trackButtonClick(
                this,
                "门锁状态",
                "虚拟体验",
                "开锁"
            )
        } else {
            findViewById<TextView>(R.id.tv_send_control).text = "正在落锁"
            findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(false)
            findViewById<RelativeLayout>(R.id.rl_loading_right).visibility =
                View.INVISIBLE
            findViewById<RelativeLayout>(R.id.rl_loading_left).visibility =
                View.VISIBLE
            findViewById<SwitchButton>(R.id.switch_btn).setBackColor(
                resources.getColor(R.color.mainAhColor),
                resources.getColor(
                    R.color.mainAhColor
                )
            )
            EventTracker.instance.trackButtonClick(
                this,
                "门锁状态",
                "虚拟体验",
                "落锁"
            )
        }
        // Flipped last so that the branch above reads the state from before the tap.
        doorLockStatus = !doorLockStatus
    }

    /**
     * Runs on the main looper, so views may be touched directly. It steps through 0, then 1 a
     * second later, then 2 three seconds after that; about four seconds pass from the tap to the
     * success text.
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // A fresh Message is built for each call and sent from the delayed block, because a
            // message that has already been handled cannot be sent again.
            val message = Message()
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"
                    netSuccessStatus = 0
                    // Schedules step 1 after 1000 ms.
                    postDelayed({
                        message.what = 1
                        sendMessage(message)
                    }, 1000)

                }
                1 -> {
                    findViewById<TextView>(R.id.tv_request_title).text = "请求已发送"
                    netSuccessStatus = 0
                    // Schedules step 2 after 3000 ms.
                    postDelayed({
                        message.what = 2
                        sendMessage(message)
                    }, 3000)
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_request_title).text = "请求执行成功"
                    netSuccessStatus = 1
                    findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
                    findViewById<SpinKitView>(R.id.circle_loading).visibility =
                        View.GONE
                    enableSwitch()
                    // Stores the requested state under DOORLOCKSTATUS, so that initData can
                    // restore it when Remotecontrol is 1.
                    if (doorLockStatus) {
                        Hawk.put(ConstantsK.DOORLOCKSTATUS, true)
                    } else {
                        Hawk.put(ConstantsK.DOORLOCKSTATUS, false)
                    }
                    // Redraws the switch, status text and lock layouts for the new state; the
                    // panel is hidden two seconds later.
                    updateLockUi()
                    //延迟2秒消失
                    postDelayed({ findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE }, 2000)
                }
            }
        }
    }

    /**
     * Gives the page title that the tracker reports for this screen.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        // The escaped dollar sign stops Kotlin string templating, so the key is the literal text
        // "$title".
        map["\$title"] = "门锁状态-虚拟体验"
        return map
    }

    /**
     * Returns a fixed string as the page URL.
     */
    override fun registerPageUrl(): String = "VirtualDoorLockAct"

    /**
     * Chooses what fills iv_car from the stored LCMODEL and USERID.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // LCMODEL "6" with any user id other than the one listed renders from the cached record.
        if (Hawk.get(ConstantsK.LCMODEL, "") == "6") {
            if (Hawk.get(ConstantsK.USERID, "") != "LHGJ11810J8000001") {
                loadCachedStatus()
            } else {
                // For the listed user id, the image comes from the URL stored under
                // DOORLOCKDETAILONECAR, and no status record is applied.
                ImageLoader.loadImageUrl(this, Hawk.get(ConstantsK.DOORLOCKDETAILONECAR, ""), findViewById(R.id.iv_car))
            }
        } else {
            // Any other LCMODEL, including a missing one read as "", shows the default car image.
            ImageLoader.loadImage(this, ConstantsK.Car_type_default_url, findViewById(R.id.iv_car))

        }
    }

    /**
     * 获取缓存数据重新渲染页面
     */
    private fun loadCachedStatus() {
        // With no cached record, nothing is applied and the views keep their layout defaults.
        if (Hawk.get<Any>(ConstantsK.virCarDoorLockDetailData, null) != null) {
            carDefaulData = Hawk.get<VehicleStatusBean>(ConstantsK.virCarDoorLockDetailData)
            applyVehicleStatus(carDefaulData)
        }


    }

    /**
     * Handles a pending control request that was stored before this screen opened, then stamps the
     * time line and sets up pull-to-refresh.
     */
    override fun initData() {
        val diyControlType = Hawk.get(ConstantsK.DiyControltype, 0)
        val remoteControl = Hawk.get(ConstantsK.Remotecontrol, 0)
        // Remotecontrol 1 takes priority: it only restores the stored lock state and redraws, and
        // no request is sent.
        if (remoteControl != null && remoteControl == 1) {
            doorLockStatus = Hawk.get(ConstantsK.DOORLOCKSTATUS, false)
            updateLockUi()
        } else if (diyControlType != null && diyControlType == 1) {
            // Clears the request type first, so the request runs only once, even if this screen is
            // created again.
            Hawk.put(ConstantsK.DiyControltype, 0)
            doorLockStatus = false
            // Starting from false, toggleLock draws the unlock action and leaves doorLockStatus
            // true; type 2 below starts from true and ends false.
            toggleLock()
            // No event is broadcast for a request that was stored elsewhere.
            sendLockRequest(false)
        } else if (diyControlType != null && diyControlType == 2) {
            Hawk.put(ConstantsK.DiyControltype, 0)
            doorLockStatus = true
            toggleLock()
            sendLockRequest(false)
        }

        // Replaces whatever the upload time line held with the current clock time and makes it
        // visible.
        updateTimeText()
        initRefresh()
    }


    /**
     * Wires the cancel icon, back button and switch.
     */
    override fun initListener() {
        // Only hides the request panel; handler steps already scheduled still run.
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_send_control).visibility =
                View.GONE
        }
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
        }
        // Each tap flips the state and runs the full broadcast-and-handler sequence.
        findViewById<SwitchButton>(R.id.switch_btn).setOnClickListener {
            toggleLock()
            sendLockRequest(true)
        }
    }

    /**
     * Touches only the "_c" lock layouts, which are used when a door is closed.
     */
    private fun hideLockIcons() {
        findViewById<LinearLayout>(R.id.ll_lock_lt_c).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_lock_lb_c).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_lock_rt_c).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_lock_rb_c).visibility = View.GONE
    }

    /**
     * Shows all four "_c" lock layouts, whatever door pattern is current.
     */
    private fun showLockIcons() {
        findViewById<LinearLayout>(R.id.ll_lock_lt_c).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_lock_lb_c).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_lock_rt_c).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_lock_rb_c).visibility = View.VISIBLE
    }

    /**
     * Draws the lock state from doorLockStatus: it hides both loading overlays, enables the
     * switch, sets the lock text, colour and switch label, and toggles the pattern's lock layouts.
     */
    private fun updateLockUi() {
        findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.rl_loading_right).visibility =
            View.INVISIBLE
        findViewById<SwitchButton>(R.id.switch_btn).isEnabled = true
        // true draws "开" and a "落锁" button in mainAhColor, and false draws "关" and an "开锁" button
        // in the theme colour.
        if (doorLockStatus) {
            findViewById<SwitchButton>(R.id.switch_btn).setBackColor(
                resources.getColor(R.color.mainAhColor),
                resources.getColor(
                    R.color.mainAhColor
                )
            )
            findViewById<TextView>(R.id.tv_door_lock_statue).text = "开"
            findViewById<TextView>(R.id.tv_door_lock_statue).setTextColor(
                resources.getColor(
                    R.color.mainAhColor
                )
            )

            findViewById<SwitchButton>(R.id.switch_btn).setText("落锁")
            // Makes the current pattern's four lock layouts visible. For pattern 3 these are
            // ll_lock_lt, ll_lock_lb, ll_lock_rt and ll_lock_rb_c.
            updateLockLayouts(1)
            // The "_c" icons are also forced on when LCMODEL is not "6", or when it is "6" with
            // the listed user id; for other "6" users, only the pattern's layouts change.
            if (Hawk.get(ConstantsK.LCMODEL, "") == "6") {
                if (Hawk.get(ConstantsK.USERID, "") == "LHGJ11810J8000001") {
                    showLockIcons()
                }
            } else {
                showLockIcons()
            }

        } else {
            findViewById<TextView>(R.id.tv_door_lock_statue).text = "关"
            findViewById<TextView>(R.id.tv_door_lock_statue).setTextColor(
                resources.getColor(
                    R.color.color_999999
                )
            )
            findViewById<SwitchButton>(R.id.switch_btn).setText("开锁")
            findViewById<SwitchButton>(R.id.switch_btn).setBackColor(
                resources.getColor(R.color.colorTheme),
                resources.getColor(R.color.colorTheme)
            )
            // Makes the current pattern's lock layouts invisible; with door_status_vis still 0,
            // nothing changes.
            updateLockLayouts(2)
            if (Hawk.get(ConstantsK.LCMODEL, "") == "6") {
                if (Hawk.get(ConstantsK.USERID, "") == "LHGJ11810J8000001") {
                    hideLockIcons()
                }
            } else {
                hideLockIcons()
            }

        }
        // Also refreshes the time line, so it always shows the time of the last redraw.
        updateTimeText()
    }

    /**
     * Writes the current time as "yyyy-MM-dd HH:mm:ss" into car_history_data, replacing any upload
     * time shown there.
     */
    private fun updateTimeText() {
        findViewById<TextView>(R.id.car_history_data).text =
            DateUtils.currentTime("yyyy-MM-dd HH:mm:ss").toString()
        findViewById<TextView>(R.id.car_history_data).visibility = View.VISIBLE

    }

    /**
     * Fills the four status rows: each row shows dot_enable, "开" and mainAhColor when its flag is
     * true, and otherwise dot_disable, "关" and color_999999.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateDoorStatusViews(data: VehicleStatusDatas) {
        // Only "1" counts as open, so "2", "255" or any other value shows as closed.
        var hasDoorOpen = data.door_lb_status == "1" || data.door_lf_status == "1" || data.door_rf_status == "1" || data.door_rb_status == "1"
        // Any single lock at "1" shows the lock row as "开". This row's text is later overwritten
        // when updateLockUi runs.
        var rfLock = data.doorlock_lb_status == "1" || data.doorlock_lf_status == "1" || data.doorlock_rb_status == "1" || data.doorlock_rf_status == "1"
        var carriage = data.trunk_status == "1"
        var car_over = data.car_over_status == "1"

        // Door row; the trunk and cover rows below follow the same rule.
        if (hasDoorOpen) {
            findViewById<View>(R.id.view_door).setBackgroundResource(R.drawable.dot_enable)
            findViewById<TextView>(R.id.tv_door_statue).text = "开"
            findViewById<TextView>(R.id.tv_door_statue).setTextColor(
                resources.getColor(
                    R.color.mainAhColor
                )
            )
        } else {
            findViewById<View>(R.id.view_door).setBackgroundResource(R.drawable.dot_disable)
            findViewById<TextView>(R.id.tv_door_statue).text = "关"
            findViewById<TextView>(R.id.tv_door_statue).setTextColor(
                resources.getColor(
                    R.color.color_999999
                )
            )
        }

        if (rfLock) {
            findViewById<View>(R.id.view_lock).setBackgroundResource(R.drawable.dot_enable)
            findViewById<TextView>(R.id.tv_door_lock_statue).text = "开"
            findViewById<TextView>(R.id.tv_door_lock_statue).setTextColor(resources.getColor(R.color.mainAhColor))
        } else {
            findViewById<View>(R.id.view_lock).setBackgroundResource(R.drawable.dot_disable)
            findViewById<TextView>(R.id.tv_door_lock_statue).text = "关"
            findViewById<TextView>(R.id.tv_door_lock_statue).setTextColor(
                resources.getColor(
                    R.color.color_999999
                )
            )
        }

        if (carriage) {
            findViewById<View>(R.id.view_carriage).setBackgroundResource(R.drawable.dot_enable)
            findViewById<TextView>(R.id.tv_carriage_statue).text = "开"
            findViewById<TextView>(R.id.tv_carriage_statue).setTextColor(
                resources.getColor(
                    R.color.mainAhColor
                )
            )
        } else {
            findViewById<View>(R.id.view_carriage).setBackgroundResource(R.drawable.dot_disable)
            findViewById<TextView>(R.id.tv_carriage_statue).text = "关"
            findViewById<TextView>(R.id.tv_carriage_statue).setTextColor(
                resources.getColor(
                    R.color.color_999999
                )
            )
        }
        if (car_over) {
            findViewById<View>(R.id.view_cover).setBackgroundResource(R.drawable.dot_enable)
            findViewById<TextView>(R.id.tv_cover_statue).text = "开"
            findViewById<TextView>(R.id.tv_cover_statue).setTextColor(
                resources.getColor(
                    R.color.mainAhColor
                )
            )
        } else {
            findViewById<View>(R.id.view_cover).setBackgroundResource(R.drawable.dot_disable)
            findViewById<TextView>(R.id.tv_cover_statue).text = "关"
            findViewById<TextView>(R.id.tv_cover_statue).setTextColor(
                resources.getColor(
                    R.color.color_999999
                )
            )
        }

    }

    /**
     * Shows or hides the four lock layouts that showCarStatus would use for the current
     * door_status_vis. Each list holds the non-"_c" id for doors that are open in that pattern and
     * the "_c" id for closed ones.
     */
    private fun updateLockLayouts(lockState: Int) {
        // Values outside 1 to 16, such as the starting 0, map to an empty list, so the call does
        // nothing.
        val ids = when (door_status_vis) {
            1 -> listOf(
                R.id.ll_lock_lt_c,
                R.id.ll_lock_lb_c,
                R.id.ll_lock_rt_c,
                R.id.ll_lock_rb_c
            )
            2 -> listOf(
                R.id.ll_lock_lt,
                R.id.ll_lock_lb,
                R.id.ll_lock_rt,
                R.id.ll_lock_rb
            )
            3 -> listOf(
                R.id.ll_lock_lt,
                R.id.ll_lock_lb,
                R.id.ll_lock_rt,
                R.id.ll_lock_rb_c
            )
            4 -> listOf(
                R.id.ll_lock_lt,
                R.id.ll_lock_lb_c,
                R.id.ll_lock_rt,
                R.id.ll_lock_rb
            )
            5 -> listOf(
                R.id.ll_lock_lt,
                R.id.ll_lock_lb,
                R.id.ll_lock_rt_c,
                R.id.ll_lock_rb
            )
            6 -> listOf(
                R.id.ll_lock_lt_c,
                R.id.ll_lock_lb,
                R.id.ll_lock_rt,
                R.id.ll_lock_rb
            )
            7 -> listOf(
                R.id.ll_lock_lt_c,
                R.id.ll_lock_lb,
                R.id.ll_lock_rt_c,
                R.id.ll_lock_rb
            )
            8 -> listOf(
                R.id.ll_lock_lt_c,
                R.id.ll_lock_lb_c,
                R.id.ll_lock_rt,
                R.id.ll_lock_rb
            )
            9 -> listOf(
                R.id.ll_lock_lt_c,
                R.id.ll_lock_lb,
                R.id.ll_lock_rt,
                R.id.ll_lock_rb_c
            )
            10 -> listOf(
                R.id.ll_lock_lt,
                R.id.ll_lock_lb,
                R.id.ll_lock_rt_c,
                R.id.ll_lock_rb_c
            )
            11 -> listOf(
                R.id.ll_lock_lt,
                R.id.ll_lock_lb_c,
                R.id.ll_lock_rt_c,
                R.id.ll_lock_rb
            )
            12 -> listOf(
                R.id.ll_lock_lt,
                R.id.ll_lock_lb_c,
                R.id.ll_lock_rt,
                R.id.ll_lock_rb_c
            )
            13 -> listOf(
                R.id.ll_lock_lt,
                R.id.ll_lock_lb_c,
                R.id.ll_lock_rt_c,
                R.id.ll_lock_rb_c
            )
            14 -> listOf(
                R.id.ll_lock_lt_c,
                R.id.ll_lock_lb_c,
                R.id.ll_lock_rt,
                R.id.ll_lock_rb_c
            )
            15 -> listOf(
                R.id.ll_lock_lt_c,
                R.id.ll_lock_lb,
                R.id.ll_lock_rt_c,
                R.id.ll_lock_rb_c
            )
            16 -> listOf(
                R.id.ll_lock_lt_c,
                R.id.ll_lock_lb_c,
                R.id.ll_lock_rt_c,
                R.id.ll_lock_rb
            )
            else -> listOf()
        }
        // Only 1 shows the layouts; 2 and every other value make them INVISIBLE, so they keep
        // their space in the layout.
        val visibility = if (lockState == 1) View.VISIBLE else View.INVISIBLE
        ids.forEach { findViewById<LinearLayout>(it).visibility = visibility }
    }

    /**
     * Turns on pull-to-refresh, turns off load-more, and allows over-scroll dragging on
     * door_refreshLayout.
     */
    private fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.door_refreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.door_refreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.door_refreshLayout).setEnableOverScrollDrag(true)
        // Each pull waits 1200 ms on the layout's view before doing any work.
        findViewById<SmartRefreshLayout>(R.id.door_refreshLayout).setOnRefreshListener {
            findViewById<SmartRefreshLayout>(R.id.door_refreshLayout).layout.postDelayed({
                // Only LCMODEL "6" with a user id other than the listed one reloads; for every
                // other case, the pull just finishes.
                if (Hawk.get(ConstantsK.LCMODEL, "") == "6") {
                    if (Hawk.get(ConstantsK.USERID, "") != "LHGJ11810J8000001") {
                        // Resets the stored lock state and the pending request type before the
                        // record is reapplied.
                        Hawk.put(ConstantsK.DOORLOCKSTATUS, false)
                        Hawk.put(ConstantsK.DiyControltype, 0)
                        loadCachedStatus()
                        // Hides the lock layouts for the pattern that the reload just chose.
                        updateLockLayouts(2)
                        EventBus.getDefault().post(DoorRefreshNetChangeEvent(true))
                    }
                }

                // Runs in every case, so the refresh header always closes after the delay.
                findViewById<SmartRefreshLayout>(R.id.door_refreshLayout).finishRefresh()
            }, 1200)
        }
    }
}
