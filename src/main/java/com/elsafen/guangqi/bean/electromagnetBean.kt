/*
 * Plain data class grouping charging, driving and health figures for one record identified by id
 * and fvin.
 */
package com.elsafen.guangqi.bean

/**
 * Several measured values are String rather than numeric, so they must be parsed before any
 * arithmetic.
 */
data class electromagnetBean(
    val chargeFast: String,
    val chargeSlow: String,
    val chargeTimeMonth: Int,
    val comments: String,
    val createTime: Int,
    val fvin: String,
    val healthValue: String,
    val id: Int,
    val milesDay: String,
    val rapidAcc: Int,
    val rapidSlow: Int,
    val socCharge: String,
    val speedAvg: String,
    val timeDay: String,
    val updateTime: Int
)
