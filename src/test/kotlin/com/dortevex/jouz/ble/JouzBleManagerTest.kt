/*
 * Pins the frame JouzBleManager.assemblyCommand builds and the rule isSameCommand uses to pair a
 * reply with its request.
 */
package com.dortevex.jouz.ble

import com.dortevex.jouz.command.s6020.S6020MmiCmdHeader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JouzBleManagerTest {

    @Test
    fun lengthByteCountsTheChecksumAndRepliesMatchByCommand() {
        val frame = JouzBleManager.assemblyCommand(S6020MmiCmdHeader.SET_CHILD_LOCK_STATUS, byteArrayOf(1, 0))
        // The expected frame is written out whole, so a change to any header, length or payload
        // byte fails here.
        assertArrayEquals(byteArrayOf(0xEE.toByte(), 0, 0x82.toByte(), 7, 1, 0), frame)

        val handShake = byteArrayOf(0xEE.toByte(), 0, 4, 5, 9)
        // The reply differs from the request in its first byte here; the three checks fix which
        // other differences still count as the same command.
        assertTrue(JouzBleManager.isSameCommand(handShake, byteArrayOf(0xEF.toByte(), 0, 4, 5, 8)))
        assertFalse(JouzBleManager.isSameCommand(handShake, byteArrayOf(0xEF.toByte(), 0, 3, 5, 9)))
        assertTrue(JouzBleManager.isSameCommand(handShake, byteArrayOf(0xEF.toByte(), 0, 0, 5, 0x82.toByte())))
    }
}
