/*
 * Carries one mutable isMonitorBack string, initially set by the constructor.
 */
package com.elsafen.guangqi.event

class monitorSysBackEvent {
    var isMonitorBack:String = ""
    constructor( isMonitorBack:String) {
        this.isMonitorBack = isMonitorBack
    }
}
