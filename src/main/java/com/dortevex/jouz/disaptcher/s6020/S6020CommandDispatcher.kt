/*
 * Routes raw notification frames from the device. Frames carrying the OTA signature go to
 * S6020MCUOtaDispatcher, and the rest must start with the 0xEF header. Those are switched on the
 * byte at COMMAND_INDEX, matched against the same byte of the command templates in S6020MmiCmd and
 * S6020MmiCmdHeader. Each branch reads fields at fixed offsets, mostly from index 4 on, and
 * publishes them through LocalBroadcastUtil under a string action that receivers register for.
 * Branches that read fixed offsets first check the frame length and drop short frames without a
 * broadcast. The class keeps no state besides its OTA dispatcher.
 */
package com.dortevex.jouz.disaptcher.s6020

import com.dortevex.blemanager.CommandDispatcher
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.command.s6020.S6020MmiCmd
import com.dortevex.jouz.command.s6020.S6020MmiCmdHeader
import com.dortevex.jouz.m.AllInfoModel
import com.dortevex.jouz.m.ChargingDataM
import com.dortevex.jouz.m.MyBluPoint
import com.dortevex.jouz.m.SelfCleanStatusM
import com.dortevex.jouz.m.UserDataM
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.utils.BytesUtil

/**
 * Sent templates and received frames keep the command id at this index. That is why each case
 * reads element 2 of a template.
 */
private const val COMMAND_INDEX = 2

private const val IS_TRUE:Byte = 0x01

private const val S60620_CMD_HEADER:Byte = 0xEF.toByte()

class S6020CommandDispatcher : CommandDispatcher {

    private val mcuOtaDispatcher = S6020MCUOtaDispatcher()

    override fun dispatch(data: ByteArray) {
        // Frames of 3 bytes or fewer are dropped. This makes data[2] safe to read and keeps
        // lastIndex - 2 at 0 or above in the branches that read from the end.
        if (data.size <= COMMAND_INDEX) return
        val header = data[0]
        // MCU OTA responses start with 55 AA A5 5A
        if (data.size > 4
            && header == 0x55.toByte()
            && data[1] == 0xAA.toByte()
            && data[2] == 0xA5.toByte()
            && data[3] == 0x5A.toByte()
        ) {
            // Return so OTA frames are never matched against the command table.
            mcuOtaDispatcher.dispatch(data)
            return
        }
        if (header != S60620_CMD_HEADER) return
        val command = data[COMMAND_INDEX]
        val lastIndex = data.lastIndex
        when (command) {
            // Reads from the end of the frame. In an 8-byte frame, battery comes from data[6] and
            // the charging flag from data[5], and the last byte is not read.
            S6020MmiCmd.GET_BATTER[COMMAND_INDEX] -> {
                LocalBroadcastUtil.sendByte("actionGetBattery", data[lastIndex - 1])
                LocalBroadcastUtil.sendBoolean(
                    "actionGetChargingStatus",
                    data[lastIndex - 2] == IS_TRUE
                )

            }
            // The child-lock flag is the third-from-last byte and the clean flag is the
            // second-from-last, each true only when equal to 0x01.
            S6020MmiCmd.GET_CHILD_LOCK_AND_CLEAN_STATUS[COMMAND_INDEX] -> {
                LocalBroadcastUtil.sendBoolean(
                    "actionGetChildStatus",
                    data[lastIndex - 2] == IS_TRUE
                )
                LocalBroadcastUtil.sendBoolean(
                    "actionGetCleanStatus", data[lastIndex - 1] == IS_TRUE
                )
            }

            // Layout: index 4 battery ok, 5 percent, 6 socket, 7 charging, 8 to 28 kept raw, 29 to
            // 32 two 16-bit values, 33 to 48 the SN, 49 a length, then the text. The size check
            // covers everything up to index 49.
            S6020MmiCmd.GET_ALL_INFO[COMMAND_INDEX], S6020MmiCmd.PRODUCTION_TEST[COMMAND_INDEX] -> {
                if (data.size < 50) return

                val isBatteryProperly = data[4] == 0x01.toByte()
                val batteryPercent = data[5]
                val isSocketInsertion = data[6] == 0x01.toByte()
                val isCharging = data[7] == 0x01.toByte()
                val byteArray = ByteArray(21)
                System.arraycopy(data, 8, byteArray, 0, 21)

                val byte4 = ByteArray(4)
                System.arraycopy(data, 29, byte4, 0, 4)
                // Kotlin infix functions share one precedence and group left to right. This reads
                // as ((b0 and 0xff) shl 8) or b1, so 0x01 0x02 gives 258 and then "258".
                val number = (byte4[0].toInt() and 0xff shl 8 or (byte4[1].toInt() and 0xff)).toString()
                val version = (byte4[2].toInt() and 0xff shl 8 or (byte4[3].toInt() and 0xff)).toString()

                //16 = SN length
                val byteArray16 = ByteArray(16)
                System.arraycopy(data, 33, byteArray16, 0, 16)
                // Decoded with the platform default charset. Any padding bytes in the 16 stay in
                // the string.
                val sn = String(byteArray16)

                //紧跟SN之后的一个字节为内测版本描述的长度字节
                val length = BytesUtil.byteToInt(data[49]).coerceIn(0, data.size - 50)
                val byteArray2 = ByteArray(length)
                System.arraycopy(data, 50, byteArray2, 0, length)
                val temp = String(byteArray2)

                val allInfoModel = AllInfoModel(
                    isBatteryProperly,
                    batteryPercent,
                    isSocketInsertion,
                    isCharging,
                    number,
                    version,
                    sn,
                    byteArray,
                    temp
                )
                LocalBroadcastUtil.sendSerializable("actionGetAllInfo", allInfoModel)

            }

            S6020MmiCmd.HAND_SHAKE[COMMAND_INDEX] -> {
                LocalBroadcastUtil.send("actionHandShake")
            }
            // Sends each 16-byte record from index 4 as its own broadcast and stops when fewer
            // than 16 bytes remain. A 40-byte frame gives records at 4 and 20, then stops at 36.
            S6020MmiCmd.GET_LOG[COMMAND_INDEX] -> {
                if (data.size < 21) return
                var i = 4
                while (i < data.lastIndex && i + 16 <= data.size) {
                    val byteArray = ByteArray(16)
                    System.arraycopy(data, i, byteArray, 0, 16)
                    LocalBroadcastUtil.sendByteArray("actionGetLog", byteArray)
                    i += 16
                }
            }
            // These acknowledgements carry no payload, so only the action is broadcast.
            S6020MmiCmdHeader.SET_DEVICE_NAME[COMMAND_INDEX] -> {
                LocalBroadcastUtil.send("actionSetDeviceName")
            }
            S6020MmiCmdHeader.SET_CHILD_LOCK_STATUS[COMMAND_INDEX] -> LocalBroadcastUtil.send("actionSetChildLockStatus")
            // The clearCommand call runs before the broadcast is sent.
            S6020MmiCmd.DISCONNECT_DEVICE[COMMAND_INDEX] -> {
                JouzBleManager.clearCommand()
                LocalBroadcastUtil.send("actionDisconnectDevice")
            }
            0x84.toByte() -> LocalBroadcastUtil.send("actionSetHeatingCurve")
            S6020MmiCmdHeader.SYNC_TIME[COMMAND_INDEX] -> LocalBroadcastUtil.send("actionSyncTime")
            // Five unsigned big-endian 16-bit values sit at indexes 4 through 13, which is why 14
            // bytes are required. The bytes 0x01 0x2C give 300.
            S6020MmiCmd.USER_DATA[COMMAND_INDEX] -> {
                if (data.size < 14) return
                // One 2-byte buffer is reused, and each arraycopy overwrites it before the next
                // value is computed.
                var byte = ByteArray(2)
                System.arraycopy(data, 4, byte, 0, 2)
                val heatTime = (byte[0].toInt() and 0xff) * 256 + (byte[1].toInt() and 0xff)
                System.arraycopy(data, 6, byte, 0, 2)
                val otherInterval = (byte[0].toInt() and 0xff) * 256 + (byte[1].toInt() and 0xff)
                System.arraycopy(data, 8, byte, 0, 2)
                val deepCleanInterval = (byte[0].toInt() and 0xff) * 256 + (byte[1].toInt() and 0xff)
                System.arraycopy(data, 10, byte, 0, 2)
                val childLockInterval = (byte[0].toInt() and 0xff) * 256 + (byte[1].toInt() and 0xff)
                System.arraycopy(data, 12, byte, 0, 2)
                val chargingInterval = (byte[0].toInt() and 0xff) * 256 + (byte[1].toInt() and 0xff)

                val userDataM = UserDataM(heatTime, otherInterval,  deepCleanInterval, childLockInterval, chargingInterval)

                LocalBroadcastUtil.sendSerializable("actionUserData", userDataM)
            }
            // Uses the same five-value big-endian layout as USER_DATA, packed into ChargingDataM.
            S6020MmiCmd.CHARGING_DATA[COMMAND_INDEX] -> {
                if (data.size < 14) return
                var byte = ByteArray(2)
                System.arraycopy(data, 4, byte, 0, 2)
                val usbTime = (byte[0].toInt() and 0xff) * 256 + (byte[1].toInt() and 0xff)
                System.arraycopy(data, 6, byte, 0, 2)
                val normal = (byte[0].toInt() and 0xff) * 256 + (byte[1].toInt() and 0xff)
                System.arraycopy(data, 8, byte, 0, 2)
                val socket = (byte[0].toInt() and 0xff) * 256 + (byte[1].toInt() and 0xff)
                System.arraycopy(data, 10, byte, 0, 2)
                val selfClean = (byte[0].toInt() and 0xff) * 256 + (byte[1].toInt() and 0xff)
                System.arraycopy(data, 12, byte, 0, 2)
                val wireless = (byte[0].toInt() and 0xff) * 256 + (byte[1].toInt() and 0xff)

                val chargingDataM = ChargingDataM(usbTime, normal, socket, selfClean, wireless)

                LocalBroadcastUtil.sendSerializable("actionChargingData", chargingDataM)
            }
            // The big-endian count comes from bytes 4 and 5, and a shorter frame is ignored.
            S6020MmiCmd.CONNECT_SUCCESS_COUNT[COMMAND_INDEX] -> if (data.size >= 6) LocalBroadcastUtil.sendInt(
                "actionConnectSuccessCount", (data[4].toInt() and 0xff) * 256 + (data[5].toInt()
                    and 0xff)
            )
            S6020MmiCmd.APP_IDENTIFIER[COMMAND_INDEX] -> LocalBroadcastUtil.send("actionUserIdentifier")
            // The two bytes are passed without masking, so a byte above 0x7F arrives as a negative
            // Int.
            S6020MmiCmd.GET_SELF_CLEAN_STATUS[COMMAND_INDEX] -> {
                if (data.size < 6) return
                LocalBroadcastUtil.sendSerializable(
                    "actionSelfCleanStatus",
                    SelfCleanStatusM(data[4].toInt(), data[5].toInt())
                )
            }

            // As in the self-clean case, data[4] is sign-extended rather than masked.
            0x06.toByte() -> if (data.size >= 5) LocalBroadcastUtil.sendInt(
                "actionFlavorChange",
                data[4].toInt()
            )

            0xF6.toByte() -> {
                //下发烟芯数据
                if (data.size < 10) return
                var myBluPoint = MyBluPoint()
                //优先接收小的
                myBluPoint.point1 = ((data[5].toInt() and 0xff shl 8) or (data[4].toInt() and 0xff)).toShort()
                myBluPoint.point2 = ((data[7].toInt() and 0xff shl 8) or (data[6].toInt() and 0xff)).toShort()
                myBluPoint.point3 = ((data[9].toInt() and 0xff shl 8) or (data[8].toInt() and 0xff)).toShort()
                LocalBroadcastUtil.sendSerializable("actionMyBlu",myBluPoint)

            }
            S6020MmiCmd.TEMPERATURE_INIT [COMMAND_INDEX] -> {
                LocalBroadcastUtil.send("actionTemperatureInit")
            }

        }
    }

}
