/*
 * Tests parsing and filtering rules without screens. It covers the scan filter isJouz, the S6020
 * dispatcher's reading of an all-info reply, the curve codec in TemperatureUtil and
 * SmokeParseUtil's record parser. Each test builds its input bytes from StandInDevice or inline
 * arrays and checks the decoded fields one by one.
 */
package com.dortevex.jouz.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.constants.ProductConst
import com.dortevex.jouz.disaptcher.s6020.S6020CommandDispatcher
import com.dortevex.jouz.m.AllInfoModel
import com.dortevex.jouz.m.SelectCategoryM
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.utils.SmokeParseUtil
import com.dortevex.jouz.utils.TemperatureUtil
import com.dortevex.jouz.utils.isJouz
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInDevice

@RunWith(RobolectricTestRunner::class)
class DeviceRulesTest {

    @Test
    fun theScanFilterKeepsTheChosenProductOwnedByTheUserOrNobody() {
        // The filter compares against JouzApp's selected product, so it is set first to S6013 with
        // the broadcast and DFU UUIDs at index 1.
        JouzApp.INSTANCE.selectedProduct = SelectCategoryM(0, 0, 0, "", "S6013",
            ProductConst.SUPPORT_BROADCAST_UUID_ARRAY[1], ProductConst.SUPPORT_DFU_BROADCAST_UUID_ARRAY[1])
        val device = StandInDevice("C0:FF:EE:00:13:09", "S6013", "S601301000000001", "jouz 0001")
        val mine = ByteArray(8) { 3 }
        // An unowned device of the chosen product passes with type 1 when the second argument is
        // true and no owner is given.
        assertEquals(1, isJouz(device.scanRecord(), true, null)!!.jouzType)
        device.owner = mine
        // Once the device is owned, it no longer passes that call.
        assertNull(isJouz(device.scanRecord(), true, null))
        // With false and the matching owner bytes it passes as type 2.
        assertEquals(2, isJouz(device.scanRecord(), false, mine)!!.jouzType)
        device.dfuMode = true
        // In DFU mode it still passes, marked as an exception.
        assertEquals(true, isJouz(device.scanRecord(), false, mine)!!.isException)
        // A device of another product is dropped.
        assertNull(isJouz(StandInDevice("C0:FF:EE:00:20:09", "S6020", "S602001000000001", "x").scanRecord(), true, null))
    }

    @Test
    fun allInfoRepliesAreReadFieldByField() {
        var info: AllInfoModel? = null
        // The receiver is registered before dispatch; the reply arrives as a broadcast carrying an
        // AllInfoModel under "extraData".
        LocalBroadcastUtil.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                info = intent!!.getSerializableExtra("extraData") as AllInfoModel
            }
        }, "actionGetAllInfo")
        val device = StandInDevice("C0:FF:EE:00:20:09", "S6020", "S602001000000042", "jouz Desk")
        device.battery = 57
        device.childLock = true
        S6020CommandDispatcher().dispatch(StandInDevice.frame(0x03, *device.allInfo()))
        // The broadcast is only delivered once the main looper runs, so the asserts come after
        // idle().
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(57.toByte(), info!!.battery)
        assertEquals(true, info!!.childLockStatus)
        assertEquals("105", info!!.mcuVersion)
        assertEquals("205", info!!.bleVersion)
        assertEquals("S602001000000042", info!!.sn)
        assertEquals("jouz Desk", info!!.deviceName)
    }

    @Test
    fun temperaturesAreReadAndWrittenInTheCurveWithoutTouchingTheTimes() {
        // Point 0: time 20, offset 80; point 1: time 40, offset 81.
        val curve = byteArrayOf(5, 20, 0, 10, 20, 64) + ByteArray(15) + byteArrayOf(1, 2, 3, 4)
        val temps = TemperatureUtil.getTemperatureFromCurve(curve)
        assertEquals(80, temps[0])
        assertEquals(81, temps[1])
        // Only the first temperature changes, to 120; 81 and the zeros are passed as given.
        val changed = TemperatureUtil.generateCurveFromTemperatureArray(curve, intArrayOf(120, 81, 0, 0, 0, 0, 0))!!
        assertEquals(120, TemperatureUtil.getTemperatureFromCurve(changed)[0])
        // Bytes 3 to 24 stay equal, so writing point 0 touches no other point and leaves the four
        // trailing bytes alone.
        assertArrayEquals(curve.copyOfRange(3, 25), changed.copyOfRange(3, 25))
        // The time (the point's top 10 bits) stays 20.
        assertEquals(20, ((changed[0].toInt() and 0xFF) shl 2) or ((changed[1].toInt() and 0xFF) shr 6))
        // A null curve yields null instead of a new array.
        assertNull(TemperatureUtil.generateCurveFromTemperatureArray(null, temps))
    }

    @Test
    fun aSmokeRecordHoldsItsStartTimeAndFourSamples() {
        // Sixteen bytes; the asserts give the start time 10000 and four samples, and the third,
        // with temperature 0, is still kept as a sample.
        val record = byteArrayOf(0x10, 0x27, 0, 0, 1, 0x01, 0x2C, 2, 0x01, 0x40, 3, 0, 0, 4, 0x01, 0x54)
        val smoke = SmokeParseUtil.parseSmokeData(record)
        assertEquals(10000, smoke.local_time)
        assertEquals(listOf(1, 2, 3, 4), smoke.raw_data.map { it.time })
        assertEquals(listOf(300, 320, 0, 340), smoke.raw_data.map { it.temp })
    }
}
