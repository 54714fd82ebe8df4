/*
 * Holds the fixed command frames for the S6020 as byte arrays. Each full command is four bytes:
 * 0xEE, then a second byte, then an opcode, then a last byte. The second byte is 0x01 only in
 * GET_ALL_INFO_SHORT and 0x00 elsewhere. The last byte is 0x05 for most commands, 13 for
 * APP_IDENTIFIER, and 7 for SEND_VALUE and SEND_UPGRADE_STATUS.
 */
package com.dortevex.jouz.command.s6020

/**
 * Has no instance members; every value sits in the companion, so callers read it as
 * S6020MmiCmd.NAME.
 */
class S6020MmiCmd {

    /**
     * Each val is one shared ByteArray instance, so a caller that needs different bytes must copy
     * it first. UPGRADE_STATUS_START and UPGRADE_STATUS_ERROR are two-byte values without the 0xEE
     * lead, unlike the frames above them.
     */
    companion object {
        // 获取电池电量
        val GET_BATTER = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x01, 0x05)

        // 获取童锁状态、清洁状态
        val GET_CHILD_LOCK_AND_CLEAN_STATUS = byteArrayOf(
            0xEE.toByte(),
            0x00.toByte(),
            0x02,
            0x05
        )

        // 获取led灯闪/亮、绒毛仓状态，温度值
        val GET_ALL_INFO = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x3, 0x5)

        // 获取led灯闪/亮、绒毛仓状态，温度值(简短格式)
        val GET_ALL_INFO_SHORT = byteArrayOf(0xEE.toByte(), 0x01.toByte(), 0x3, 0x5)

        // 握手帧
        val HAND_SHAKE = byteArrayOf(0xEE.toByte(), 0x00, 0x04, 0x05)

        // 获取日志
        val GET_LOG = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x05.toByte(), 0x05)

        // 删除所有设备
        val DISCONNECT_DEVICE = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x83.toByte(), 0x05)

        // 温度计初始化
        val TEMPERATURE_INIT = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0xF1.toByte(), 0x05)

        // 产测模式
        val PRODUCTION_TEST = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0xF0.toByte(), 0x05)

        // 用户数据
        val USER_DATA = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x08, 0x05)

        // 充电时间
        val CHARGING_DATA = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x0A, 0x05)

        // 连接成功次数
        val CONNECT_SUCCESS_COUNT = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x09, 0x05)

        // APP唯一标识
        val APP_IDENTIFIER = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x86.toByte(), 13)

        // ECtools
        val SEND_VALUE = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0xF2.toByte(), 7)

        // 请求自洁状态
        val GET_SELF_CLEAN_STATUS = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x0B, 5)

        // 主动发出升级
        val SEND_UPGRADE_STATUS = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x87.toByte(), 7)

        // 发送升级状态起始0x00 0x01
        val UPGRADE_STATUS_START = byteArrayOf(0x00.toByte(), 0x01.toByte())

        // 发送升级状态错误0x00 0x00
        val UPGRADE_STATUS_ERROR = byteArrayOf(0x00.toByte(), 0x00.toByte())
    }
}
