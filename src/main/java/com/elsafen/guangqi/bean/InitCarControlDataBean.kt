package com.elsafen.guangqi.bean

/**
 * Every property has a default, so InitCarControlDataBean() gives a complete preset state. Numeric
 * readings are kept as display text, and equals and copy() cover every field, including type and
 * instruction.
 */
data class InitCarControlDataBean(
    //点火
    var vehicleStartingStatus: String = "熄火",
    //门关/车锁关
    var doorLockState: String = "门关/车锁关",
    //空调
    var airConditioningStatus: String = "空调已关闭",
    //SOC
    var stateOfCharge: String = "100%",
    //续航里程
    var continuation_journey: String = "470",
    //车辆灯光状态
    var warningLightStatus: String = "警告灯开 / ",
    //灯光状态，位置灯
    var placeLightsOff: String = "位置灯关",
    //健康度
    var batteryHealthValue: String = "健康度100%",
    //车内温度
    var temperatureInCar: String = "25",
    //车内循环 / 车外循环
    var airLoopStatus: String = "外循环",
    //风量
    var airConditionFan: String = "X2",
    //模式
    var airConditionMode: String = "4",
    //SOC
    var airSocCreateValue: String = "30",
    //工作时长
    var airWorkDuration: String = "30",
    //开始时间
    var startTime: String = "",
    //空调状态
    var airIsOpenStatus: Int = 1,
    var updateTime: String = "",
    //类型
    var type:Int = 0,
    //具体指令
    var instruction:Int = 0


)
