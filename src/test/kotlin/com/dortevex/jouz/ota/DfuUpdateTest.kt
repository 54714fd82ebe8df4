/*
 * Drives an S6013 update from the More page through download and install, then checks the hand-off
 * to the Nordic DFU library. The device must be in DFU mode. A DfuService start must carry the
 * device's address and a file holding exactly the firmware the service serves. A
 * completed-progress broadcast must then bring up the finished view and exactly one successful
 * upgrade result on the service.
 */
package com.dortevex.jouz.ota

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.s6013.ota.DfuService
import com.dortevex.jouz.activity.s6013.ota.S6013FirmwareUpdateActivity
import com.dortevex.jouz.frag.HomeFragFactory
import com.dortevex.jouz.frag.S6020MoreFrag
import com.dortevex.jouz.support.AppRule
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInDevice
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DfuUpdateTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read calls HomeFragFactory.createInstance(2) again; the !! fails the test
     * at once if that fragment's binding is null.
     */
    private val more get() = (HomeFragFactory.createInstance(2) as S6020MoreFrag).mViewDataBinding!!

    @Test
    fun s6013HandsTheDownloadedPackageToTheDfuLibraryWhichDrivesTheScreen() {
        app.logIn()
        val device = StandInDevice("C0:FF:EE:00:13:01", "S6013", "S601301000000777", "jouz 0777")
        // product = 1 taps the second entry of the product choice list, not the default first one.
        app.home(device, product = 1)
        app.click(more.frameUpdateFirmware)
        val update = app.next() as S6013FirmwareUpdateActivity
        app.settle()
        app.click(update, R.id.sb_download)
        app.waitUntil(10_000) { update.findViewById<android.view.View>(R.id.sb_install).isShown }
        app.click(update, R.id.sb_install)
        app.settle(1500)
        // StandInDevice sets dfuMode only on command 0x87 whose second payload byte is 1, and only
        // for a product with a non-zero DFU id (S6013 has 6A 13), so this shows the install wrote
        // that upgrade status.
        assertTrue(device.dfuMode)
        // Takes the next queued service start off the shadow application.
        val dfu = shadowOf(context).nextStartedService
        assertEquals(DfuService::class.java.name, dfu.component!!.className)
        assertEquals("C0:FF:EE:00:13:01", dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        val zip = File(dfu.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)!!)
        val served = app.service.firmwares.first { it.product_code == "S6013" }.data
        assertTrue(zip.readBytes().contentEquals(served))

        // The DFU library reports its progress and the end; the screen follows.
        fun report(progress: Int) = LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(DfuBaseService.BROADCAST_PROGRESS)
            .putExtra(DfuBaseService.EXTRA_DATA, progress).putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, "C0:FF:EE:00:13:01"))
        report(DfuBaseService.PROGRESS_COMPLETED)
        app.settle(500)
        assertTrue(update.findViewById<android.view.View>(R.id.sb_complete).isShown)
        assertTrue(app.service.upgradeResults.single().get("is_succeed").asBoolean)
    }
}
