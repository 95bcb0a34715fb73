package com.elsafen.guangqi.event

/**
 * Holds two read-only Ints, requestStatus and requestType, both fixed at construction.
 */
class VehicleControlEvent(val requestStatus:Int,val requestType:Int)
