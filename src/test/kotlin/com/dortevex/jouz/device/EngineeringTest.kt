/*
 * Checks the engineering screens against a device already connected on the home screen. It covers
 * reading and writing the curve's first temperature, sending a custom curve and keeping its
 * history, and showing a stream the device sends.
 */
package com.dortevex.jouz.device

import android.content.Intent
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.CustomTempActivity
import com.dortevex.jouz.activity.CustomTemperatureActivity
import com.dortevex.jouz.activity.MyBluActivity
import com.dortevex.jouz.m.db.CustomTempDB
import com.dortevex.jouz.support.AppRule
import com.dortevex.jouz.utils.TemperatureUtil
import com.dortevex.jouz.view.AmountView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInDevice

@RunWith(RobolectricTestRunner::class)
class EngineeringTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Builds the device and takes the app to its home screen, so every test starts connected.
     */
    private fun connected(): StandInDevice =
        StandInDevice("C0:FF:EE:00:20:01", "S6020", "S602001000000123", "jouz Home").also { app.home(it) }

    @Test
    fun customTemperatureReadsAndWritesTheCurve() {
        val device = connected()
        device.curve = TemperatureUtil.generateCurveFromTemperatureArray(ByteArray(21), intArrayOf(90, 91, 92, 93, 94, 95, 96))!!
        val screen = app.launch(CustomTemperatureActivity::class.java)
        app.settle(1000)
        val first = screen.findViewById<AmountView>(R.id.amount_temp1)
        // The screen shows the stored 90 plus 225, which is 315; typing 320 below stores 95.
        assertEquals(315, first.amount)
        first.etAmount.setText("320")
        app.click(screen, R.id.btn_set)
        app.settle(500)
        assertEquals(95, TemperatureUtil.getTemperatureFromCurve(device.curve)[0])
    }

    @Test
    fun customTempSendsTheCurveAndKeepsItsHistory() {
        val device = connected()
        // The device's current curve is passed in as the "paramCurve" extra.
        val screen = app.launch(CustomTempActivity::class.java, Intent(context, CustomTempActivity::class.java).putExtra("paramCurve", device.curve))
        app.click(screen, R.id.header_right)
        app.settle(800)
        // Sending must write exactly one frame with 0x84 at index 2 and keep one row of history in
        // the LitePal table.
        assertTrue(device.received.count { it[2] == 0x84.toByte() } == 1)
        assertEquals(1, LitePal.findAll(CustomTempDB::class.java).size)
        // The standard curve is shown whole: its first point is 368 °C.
        app.click(screen, R.id.sb_standard)
        app.settle(800)
        // The seek bar's progress is the temperature minus 250, so 368 is progress 118.
        assertEquals(368, screen.findViewById<android.widget.SeekBar>(R.id.seek_temp1).progress + 250)
    }

    @Test
    fun myBluPlotsTheDeviceStream() {
        val device = connected()
        val screen = app.launch(MyBluActivity::class.java)
        app.click(screen, R.id.btn_start)
        // The stream is started by btn_start first; the frame sent afterwards must surface as a
        // shown "10".
        device.send(0xF6, 10, 0, 20, 0, 30, 0)
        app.settle(300)
        assertTrue(app.texts(screen).any { it.contains("10") })
    }
}
