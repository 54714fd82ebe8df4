/*
 * Holds three-byte command prefixes for the S6020: 0xEE, a variant byte from 0x00 to 0x03, then an
 * opcode. They stop there, with no fourth byte like the frames in S6020MmiCmd. Variants of one
 * operation share the opcode and differ only in the second byte, as with 0x81 for device name and
 * 0x84 for heating curve.
 */
package com.dortevex.jouz.command.s6020

class S6020MmiCmdHeader {

    /**
     * Single shared ByteArray instances; copy one before appending or changing bytes so other
     * users keep the original prefix.
     */
    companion object {
        // 修改设备名称
        val SET_DEVICE_NAME = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x81.toByte())

        // 修改设备名称(简短格式)
        val SET_DEVICE_NAME_SHORT = byteArrayOf(0xEE.toByte(), 0x01.toByte(), 0x81.toByte())

        // 修改设备名称(简短格式2)
        val SET_DEVICE_NAME_SHORT2 = byteArrayOf(0xEE.toByte(), 0x02.toByte(), 0x81.toByte())

        // 修改童锁/清洗等状态
        val SET_CHILD_LOCK_STATUS = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x82.toByte())

        // 提取加热的曲线（不包含电池信息）
        val SET_HEATING_CURVE = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x84.toByte())

        // 提取加热的曲线（包含电池信息）
        val SET_HEATING_CURVE_SHORT = byteArrayOf(0xEE.toByte(), 0x01.toByte(), 0x84.toByte())

        // 提取加热的曲线（包含电池信息）
        val SET_HEATING_CURVE_SHORT2 = byteArrayOf(0xEE.toByte(), 0x02.toByte(), 0x84.toByte())

        // 提取加热的曲线（包含电池信息）
        val SET_HEATING_CURVE_SHORT3 = byteArrayOf(0xEE.toByte(), 0x03.toByte(), 0x84.toByte())

        // 同步时间
        val SYNC_TIME = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0x85.toByte())

        // 告诉硬件有收到数据
        val HAS_RECEIVED_DATA = byteArrayOf(0xEE.toByte(), 0x00.toByte(), 0xFE.toByte())
    }
}
