package com.dortevex.jouz.m

import java.io.Serializable

/**
 * @param smokeCurve  烟碳吸入曲线
 * @param sn 设备SN
 */
data class AllInfoModel(
        var chargingStatus: Boolean, // 充电状态
        var battery: Byte, //电池电量
        var childLockStatus: Boolean, //儿童锁状态
        var cleanStatus: Boolean, //清扫状态
        var mcuVersion: String,//mcu
        var bleVersion: String,//ble
        var sn: String,//sn
        var smokeCurve: ByteArray,
        var deviceName: String //设备名称
) : Serializable
