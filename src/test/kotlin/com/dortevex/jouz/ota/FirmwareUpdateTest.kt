/*
 * Tests the S6020 firmware update screen against StandInDevice in three runs. The first writes
 * both the MCU and BLE images. In the second, the download's bytes change after the update check,
 * so the screen stays at the download step. In the third, the MCU transfer's start frames go
 * unanswered until the update is reported as failed. Each test reaches the screen through
 * openUpdate, which walks the home flow and the More page and settles once.
 */
package com.dortevex.jouz.ota

import com.dortevex.jouz.R
import com.dortevex.jouz.activity.s6020.FirmwareUpdateActivity
import com.dortevex.jouz.frag.HomeFragFactory
import com.dortevex.jouz.frag.S6020MoreFrag
import com.dortevex.jouz.support.AppRule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInDevice

@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {
    @get:Rule
    val app = AppRule()
    private val more get() = (HomeFragFactory.createInstance(2) as S6020MoreFrag).mViewDataBinding!!

    /** The update screen, opened from the More page of the device's home screen. */
    private fun openUpdate(device: StandInDevice): FirmwareUpdateActivity {
        app.home(device)
        app.click(more.frameUpdateFirmware)
        return (app.next() as FirmwareUpdateActivity).also { app.settle() }
    }

    @Test
    fun s6020DownloadsChecksAndInstallsBothParts() {
        app.logIn()
        val device = StandInDevice("C0:FF:EE:00:20:01", "S6020", "S602001000000123", "jouz Home")
        val update = openUpdate(device)
        app.click(update, R.id.sb_download)
        app.waitUntil(10_000) { update.findViewById<android.view.View>(R.id.sb_install).isShown }
        app.click(update, R.id.sb_install)
        app.waitUntil(60_000) { app.service.upgradeResults.isNotEmpty() }
        app.waitUntil { update.findViewById<android.view.View>(R.id.sb_complete).isShown }
        val mcu = app.service.firmwares.first { it.product_code == "S6020" && it.product_component == "MCU" }.data
        val ble = app.service.firmwares.first { it.product_code == "S6020" && it.product_component == "BLE" }.data
        // mcuImage is set only when a transfer ends with a matching 16-bit sum after all packets,
        // and the device stores 16 bytes per packet, so it can run past the file. copyOf cuts it
        // to the served size: with 63 packets the device holds 1008 bytes, and a 1000-byte file is
        // compared on the first 1000.
        assertArrayEquals(mcu, device.mcuImage.toByteArray().copyOf(mcu.size))
        // bleImage gathers every OTA data write since the 01 enter command reset it, so it must
        // equal the served file byte for byte.
        assertArrayEquals(ble, device.bleImage.toByteArray())
        assertTrue(app.service.upgradeResults.single().get("is_succeed").asBoolean)
    }

    @Test
    fun aDownloadWhoseMd5DoesNotMatchIsDropped() {
        val device = StandInDevice("C0:FF:EE:00:20:01", "S6020", "S602001000000123", "jouz Home")
        device.bleVersion = 206
        val update = openUpdate(device)
        // The file changes on the service after the check gave its MD5.
        app.service.firmwares.first { it.product_code == "S6020" && it.product_component == "MCU" }.data[0]++
        app.click(update, R.id.sb_download)
        app.settle(2000)
        assertTrue(update.findViewById<android.view.View>(R.id.sb_download).isShown)
        assertTrue(!update.findViewById<android.view.View>(R.id.sb_install).isShown)
    }

    @Test
    fun aLostMcuFrameIsSentAgainAndThreeLossesInARowFailTheUpdate() {
        val device = StandInDevice("C0:FF:EE:00:20:01", "S6020", "S602001000000123", "jouz Home")
        device.bleVersion = 206
        val update = openUpdate(device)
        app.click(update, R.id.sb_download)
        app.waitUntil(10_000) { update.findViewById<android.view.View>(R.id.sb_install).isShown }
        // The next four frames the device gets on the MCU path go unanswered, which swallows the
        // start frame and each resend counted below.
        device.lostMcuFrames = 4
        app.click(update, R.id.sb_install)
        app.settle(500)
        // Each round moves the app clock 10 s so a wait for the device's answer can run out, then
        // settles so real-time work can finish.
        repeat(4) { app.advance(10_000); app.settle(200) }
        // Start frames are 20 bytes with 55 in byte 0 and type 01 in byte 4; exactly four are
        // written before the update is reported as failed.
        assertTrue(device.received.count { it.size == 20 && it[4] == 0x01.toByte() && it[0] == 0x55.toByte() } == 4)
        assertTrue(!app.service.upgradeResults.single().get("is_succeed").asBoolean)
    }
}
