/*
 * Turns MCU OTA response frames, passed on by S6020CommandDispatcher, into broadcasts. Byte 4
 * selects the step and byte 5 holds its status. A matching status sends that step's action and any
 * other sends ACTION_MCU_OTA_FAILED, while unknown step bytes are ignored.
 */
package com.dortevex.jouz.disaptcher.s6020

import com.dortevex.blemanager.CommandDispatcher
import com.dortevex.jouz.utils.LocalBroadcastUtil

class S6020MCUOtaDispatcher : CommandDispatcher {

    companion object {
        /**
         * These are public so receivers can register for the same action strings.
         */
        const val ACTION_MCU_OTA_READY_UPGRADE = "actionMcuOtaReadyUpgrade"
        const val ACTION_MCU_OTA_TRANSFORM_DATA = "actionMcuOtaTransformData"
        const val ACTION_MCU_OTA_SUCCESS = "actionMcuOtaSuccess"
        const val ACTION_MCU_OTA_FAILED = "actionMcuOtaFailed"
    }

    override fun dispatch(data: ByteArray) {
        // Frames shorter than 6 bytes cannot hold both bytes and are dropped.
        if (data.size < 6) return
        val commandIndex = data[4]
        val responseIndex = data[5]
        when (commandIndex) {
            0x81.toByte() -> {
                val isOk = responseIndex == 0x01.toByte()
                val action = if (isOk) ACTION_MCU_OTA_READY_UPGRADE else ACTION_MCU_OTA_FAILED
                LocalBroadcastUtil.send(action)
            }
            0x82.toByte() -> {
                val isOk = responseIndex == 0x01.toByte()
                val action = if (isOk) ACTION_MCU_OTA_TRANSFORM_DATA else ACTION_MCU_OTA_FAILED
                LocalBroadcastUtil.send(action)
            }
            0x83.toByte() -> {
                // This step counts as successful only on status 0x04, not the 0x01 the earlier
                // steps expect.
                val isOk = responseIndex == 0x04.toByte()
                val action = if (isOk) ACTION_MCU_OTA_SUCCESS else ACTION_MCU_OTA_FAILED
                LocalBroadcastUtil.send(action)
            }

        }
    }

}
