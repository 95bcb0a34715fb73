/*
 * Holds process-wide state for a virtual car control: one lazily created InitCarControlDataBean
 * and a set of mutable flags. getInitData and setChangeData both hand out that same instance.
 * setChangeData changes its fields in place, so any reference obtained earlier sees the update.
 */
package com.elsafen.guangqi.bean

object VirtualCarControlData {
    /**
     * Created on first access; every later access returns this same object.
     */
    private val carDefaulData: InitCarControlDataBean by lazy {
        InitCarControlDataBean()
    }

    /**
     * 当前点击的按钮
     */
    var clickButton : String = ""


    /**
     * 车锁解锁状态
     */
    var doorLockStatus : Boolean = false

    /**
     * 空调开启状态
     */
    var airConditionerStatus : Boolean = false

    /**
     * 是否进入过车锁界面
     */
    var firstEnterDoorLockDetail : Boolean = false

    /**
     * 是否进入过空调界面
     */
    var firstEnterAirConditionDetail : Boolean = false

    /**
     * 是否启动找车
     */
    var searchCarStatus :Boolean =false

    /**
     * 虚拟车控是否加载完成
     */
    var isLoadCompleteStatus : Boolean = false

    /**
     * 获得默认的车控数据
     */
    fun getInitData(): InitCarControlDataBean{
        return carDefaulData
    }

    /**
     * 根据命令值和结果更新默认的车控数据：
     * 10 启动/熄火
     * 20 车锁开/车锁关
     * 30 空调开启/关闭
     * code 1 开，2 关
     */
    fun setChangeData(command :Int ,code : Int) :InitCarControlDataBean{
        // Only commands 10, 20 and 30 with codes 1 or 2 change a field; anything else returns the
        // bean unchanged. For example, (20, 2) sets doorLockState, while (20, 3) or (40, 1)
        // changes nothing.
        when(command) {
            // 启动状态
            10 -> {
                if (code == 1) {
                    carDefaulData.vehicleStartingStatus = "启动"
                } else if (code ==2){
                    carDefaulData.vehicleStartingStatus = "熄火"
                }

            }
            // 车锁状态
            20 -> {
                if (code == 1) {
                    carDefaulData.doorLockState = "门关/车锁开"
                } else if (code == 2) {
                    carDefaulData.doorLockState = "门关/车锁关"
                }
            }
            // 空调状态
            30 -> {
                if(code ==1){
                    carDefaulData.airConditioningStatus = "空调已开启"
                }else if (code ==2){
                    carDefaulData.airConditioningStatus = "空调已关闭"
                }
            }
        }
        // Returns the shared instance, not a copy.
        return carDefaulData
    }



}
