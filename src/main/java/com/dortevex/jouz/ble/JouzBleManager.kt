/*
 * Builds device command frames and sends them through BleManager's write and writeWithoutWait.
 * Most commands take a template from S6020MmiCmd, or a header from S6020MmiCmdHeader joined to a
 * payload by assemblyCommand, and each of these passes through checkSum, which appends one byte,
 * before writing. The two MCU OTA methods instead fill a 20-byte frame with a two-byte sum in one
 * shared buffer that each call overwrites.
 */
package com.dortevex.jouz.ble

import android.os.Build
import com.dortevex.blemanager.BleManager
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.APP_IDENTIFIER
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.CHARGING_DATA
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.CONNECT_SUCCESS_COUNT
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.DISCONNECT_DEVICE
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.GET_ALL_INFO
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.GET_ALL_INFO_SHORT
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.GET_BATTER
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.GET_CHILD_LOCK_AND_CLEAN_STATUS
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.GET_LOG
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.GET_SELF_CLEAN_STATUS
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.HAND_SHAKE
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.PRODUCTION_TEST
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.SEND_UPGRADE_STATUS
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.SEND_VALUE
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.TEMPERATURE_INIT
import com.dortevex.jouz.command.s6020.S6020MmiCmd.Companion.USER_DATA
import com.dortevex.jouz.command.s6020.S6020MmiCmdHeader.Companion.HAS_RECEIVED_DATA
import com.dortevex.jouz.command.s6020.S6020MmiCmdHeader.Companion.SET_CHILD_LOCK_STATUS
import com.dortevex.jouz.command.s6020.S6020MmiCmdHeader.Companion.SET_DEVICE_NAME
import com.dortevex.jouz.command.s6020.S6020MmiCmdHeader.Companion.SET_HEATING_CURVE
import com.dortevex.jouz.command.s6020.S6020MmiCmdHeader.Companion.SYNC_TIME
import com.dortevex.utils.BytesUtil

object JouzBleManager : BleManager() {
	/**
	 * Filled in place by both OTA senders, so each call overwrites the array handed to the
	 * previous writeWithoutWait.
	 */
	private val MCU_OTA_CMD = ByteArray(20)
	private val MCU_OTA_CHECKSUM_ARRAY = ByteArray(2)
	private val MCU_OTA_CMD_HEAD =
		byteArrayOf(0x55.toByte(), 0xAA.toByte(), 0xA5.toByte(), 0x5A.toByte())
	private val MCU_OTA_CMD_TAIL =
		byteArrayOf(0x0D.toByte(), 0x0A.toByte())

	/**
	 * True when receive[4] is 0x81, 0x82 or 0x83 regardless of write, or when byte 2 matches in
	 * both; shorter arrays throw ArrayIndexOutOfBoundsException.
	 */
	override fun isSameCommand(write: ByteArray?, receive: ByteArray?): Boolean {
		return if (write != null && receive != null) {
			(receive[4] == 0x81.toByte()) || (receive[4] == 0x82.toByte()) || (receive[4] == 0x83.toByte()) || (write[2] == receive[2])
		} else {
			false
		}
	}

	/**
	 * 组装命令
	 */
	override fun assemblyCommand(header: ByteArray, data: ByteArray): ByteArray {
		// Frame is header, one length byte, then data; the length byte is command.size + 1 so it
		// counts the checksum byte added later, e.g. a 3-byte header and 2 data bytes give 6 bytes
		// with byte 3 set to 7.
		val originIndex = header.size + 1
		val command = ByteArray(originIndex + data.size)

		System.arraycopy(header, 0, command, 0, header.size)
		command[header.size] = (command.size + 1).toByte()
		System.arraycopy(data, 0, command, originIndex, data.size)

		return command
	}

	/**
	 * 添加校验和
	 */
	private fun checkSum(data: ByteArray): ByteArray {
		// Appends 256 minus the wrapped byte sum so all bytes, checksum included, add to 0 mod
		// 256; e.g. data 01 02 sums to 3 and gets 0xFD, and a zero sum gets 0x00 because
		// 256.toByte() is 0.
		val command = ByteArray(data.size + 1)
		var checkSum: Byte = 0

		System.arraycopy(data, 0, command, 0, data.size)

		data.forEach {
			checkSum = (checkSum + it).toByte()
		}

		command[command.lastIndex] = (256 - checkSum).toByte()

		return command
	}

	/**
	 * 获取电池电量
	 */
	fun getBattery() {
		write(checkSum(GET_BATTER))
	}

	/**
	 * 获取儿童锁与除臭状态
	 */
	fun getChildLockAndCleanStatus() {
		write(checkSum(GET_CHILD_LOCK_AND_CLEAN_STATUS))
	}

	/**
	 * 获取所有信息
	 */
	fun getAllInfo() {
		val allInfoCmd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			GET_ALL_INFO
		} else {
			GET_ALL_INFO_SHORT
		}
		
		write(checkSum(allInfoCmd))
	}

	/**
	 * 握手
	 */
	fun handShake() {
		write(checkSum(HAND_SHAKE))
	}

	/**
	 * 获取用户数据
	 */
	fun getUserData() {
		write(checkSum(USER_DATA))
	}

	/**
	 * 获取连接成功次数
	 */
	fun getConnectSuccessCount() {
		write(checkSum(CONNECT_SUCCESS_COUNT))
	}

	/**
	 * 获取充电数据
	 */
	fun getChargingData() {
		write(checkSum(CHARGING_DATA))
	}

	/**
	 * 获取log
	 */
	fun getLog() {
		write(checkSum(GET_LOG))
	}

	/**
	 * 断开连接
	 */
	fun disconnectDevice() {
		write(checkSum(DISCONNECT_DEVICE))
	}

	/**
	 * 温度标定
	 */
	fun temperatureInit() {
		write(checkSum(TEMPERATURE_INIT))
	}

	/**
	 * 设置蓝牙名称
	 */
	fun setDeviceName(name: String) {
		// toByteArray encodes UTF-8, so the prefix in data[0] counts bytes, not characters, and
		// names over 255 bytes wrap in toByte.
		val nameArray = name.toByteArray()
		val data = ByteArray(nameArray.size + 1)

		System.arraycopy(nameArray, 0, data, 1, nameArray.size)
		data[0] = nameArray.size.toByte()

		write(checkSum(assemblyCommand(SET_DEVICE_NAME, data)))
	}

	/**
	 * 设置儿童锁与除臭开启
	 */
	fun setChildLockAndCleanStatus(childLockStatus: Boolean, cleanStatus: Boolean) {
		val data = byteArrayOf(
			if (childLockStatus) {
				0x01.toByte()
			} else {
				0x00.toByte()
			},
			if (cleanStatus) {
				0x01.toByte()
			} else {
				0x00.toByte()
			}
		)

		write(checkSum(assemblyCommand(SET_CHILD_LOCK_STATUS, data)))
	}

	/**
	 * 设置加热曲线
	 */
	fun setHeatingCurve(data: ByteArray?, flavor: Int) {
		// A null curve sends nothing; otherwise one flavor byte follows the curve data: 0 maps to
		// 0x02, 1 to 0x00, anything else to 0x01.
		if (data != null) {
			val flavorBytes = when (flavor) {
				0 -> {
					0x02.toByte()
				}
				1 -> {
					0x00.toByte()
				}
				else -> {
					0x01.toByte()
				}
			}

			write(checkSum(assemblyCommand(SET_HEATING_CURVE, data + flavorBytes)))
		}
	}

	/**
	 * 同步时间
	 */
	fun syncTime() {
		val time = BytesUtil.intToByteArrayLow((System.currentTimeMillis() / 1000).toInt())

		write(checkSum(assemblyCommand(SYNC_TIME, time)))
	}

	/**
	 * 产测
	 */
	fun productionTest() {
		write(checkSum(PRODUCTION_TEST))
	}

	/**
	 * 收到Log
	 */
	fun hasReceivedLog() {
		// Payload is byte 2 of GET_LOG, the position isSameCommand compares, sent without waiting.
		writeWithoutWait(checkSum(assemblyCommand(HAS_RECEIVED_DATA, byteArrayOf(GET_LOG[2]))))
	}

	/**
	 *  发送APP标识
	 */
	fun sendAppIdentifier(identifier: ByteArray) {
		// Unlike assemblyCommand, the identifier is appended straight after the template with no
		// length byte; sendValue and sendUpgradeStatus work the same way.
		val command = ByteArray(APP_IDENTIFIER.size + identifier.size)

		System.arraycopy(APP_IDENTIFIER, 0, command, 0, APP_IDENTIFIER.size)
		System.arraycopy(identifier, 0, command, APP_IDENTIFIER.size, identifier.size)

		write(checkSum(command))
	}

	/**
	 * 应用直接发送的value
	 */
	fun sendValue(valueArray: ByteArray) {
		val command = ByteArray(SEND_VALUE.size + valueArray.size)

		System.arraycopy(SEND_VALUE, 0, command, 0, SEND_VALUE.size)
		System.arraycopy(valueArray, 0, command, SEND_VALUE.size, valueArray.size)

		write(checkSum(command))
	}

	/**
	 * 获取自洁状态
	 */
	fun getSelfCleanStatus() {
		write(checkSum(GET_SELF_CLEAN_STATUS))
	}

	/**
	 * 发送升级状态
	 */
	fun sendUpgradeStatus(upgradeStatus: ByteArray) {
		val command = ByteArray(SEND_UPGRADE_STATUS.size + upgradeStatus.size)

		System.arraycopy(SEND_UPGRADE_STATUS, 0, command, 0, SEND_UPGRADE_STATUS.size)
		System.arraycopy(upgradeStatus, 0, command, SEND_UPGRADE_STATUS.size, upgradeStatus.size)

		writeWithoutWait(checkSum(command))
	}

	/**
	 * MCU OTA的CMD命令
	 */
	fun sendMcuOtaCmd(commandType: Byte, data: ByteArray) {
		// Layout: 4 head bytes, command byte, 11 data bytes, 2-byte sum, 2 tail bytes, filling all
		// 20; data shorter than 11 bytes makes arraycopy throw, and extra bytes are ignored.
		var originIndex = 0

		//帧头
		System.arraycopy(MCU_OTA_CMD_HEAD, 0, MCU_OTA_CMD, originIndex, MCU_OTA_CMD_HEAD.size)
		originIndex += MCU_OTA_CMD_HEAD.size
		//命令
		MCU_OTA_CMD[originIndex] = commandType
		originIndex += 1
		//内容
		System.arraycopy(data, 0, MCU_OTA_CMD, originIndex, 11)
		originIndex += 11
		//校验和
		var checksum = 0

		// Unsigned sum of the first 16 bytes, at most 4080, stored high byte first, e.g. 0x0123
		// becomes 01 23.
		for (i in 0 until originIndex) {
			checksum += MCU_OTA_CMD[i].toInt() and 0xFF
		}

		MCU_OTA_CHECKSUM_ARRAY[0] = ((checksum shr 8) and 0xFF).toByte()
		MCU_OTA_CHECKSUM_ARRAY[1] = (checksum and 0xFF).toByte()
		System.arraycopy(MCU_OTA_CHECKSUM_ARRAY, 0, MCU_OTA_CMD, originIndex, 2)
		originIndex += 2
		//添加帧尾
		System.arraycopy(MCU_OTA_CMD_TAIL, 0, MCU_OTA_CMD, originIndex, 2)
		writeWithoutWait(MCU_OTA_CMD)
	}

	/**
	 * MCU OTA发送升级的数据
	 */
	fun sendMcuOtaData(currentPacketIdx: Int, data: ByteArray) {
		//添加包序号（高字节在前）
		MCU_OTA_CMD[0] = ((currentPacketIdx shr 8) and 0xFF).toByte()
		// Low byte of the index; e.g. packet 300 is 0x012C, giving 01 2C, and indices above 65535
		// lose their upper bits.
		MCU_OTA_CMD[1] = (currentPacketIdx and 0xFF).toByte()
		//添加数据
		System.arraycopy(data, 0, MCU_OTA_CMD, 2, 16)
		//校验和
		var checksum = 0

		// Covers both index bytes and the 16 data bytes; data must hold at least 16, and the
		// maximum 4590 fits two bytes.
		for (i in 0 until 18) {
			checksum += MCU_OTA_CMD[i].toInt() and 0xFF
		}

		MCU_OTA_CHECKSUM_ARRAY[0] = ((checksum shr 8) and 0xFF).toByte()
		MCU_OTA_CHECKSUM_ARRAY[1] = (checksum and 0xFF).toByte()
		//添加校验和（高字节在前）
		System.arraycopy(MCU_OTA_CHECKSUM_ARRAY, 0, MCU_OTA_CMD, 18, 2)
		writeWithoutWait(MCU_OTA_CMD)
	}
}
