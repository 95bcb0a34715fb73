package com.elsafen.guangqi.event

/**
 * Data class of an immutable Int and String; generated equals and copy use both.
 */
data class VirAirConditionChangeEvent (val airStatusChange: Int, val airSendType: String)
