/*
 * Works the More page's controls on a connected S6020. Each control is checked on the device, on
 * the home page and, when a user is logged in, on the service. The more and home getters reach the
 * page bindings through HomeFragFactory on every read. app.advance(600) is placed between repeated
 * taps on the same control.
 */
package com.dortevex.jouz.device

import com.dortevex.jouz.R
import com.dortevex.jouz.activity.MyDeviceActivity
import com.dortevex.jouz.activity.s6020.S6020RenameActivity
import com.dortevex.jouz.activity.s6020.S6020SelfCleaningActivity
import com.dortevex.jouz.activity.s6020.TemperatureInitActivity
import com.dortevex.jouz.frag.HomeFragFactory
import com.dortevex.jouz.frag.S6020HomeFrag
import com.dortevex.jouz.frag.S6020MoreFrag
import com.dortevex.jouz.support.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInDevice

@RunWith(RobolectricTestRunner::class)
class MoreControlsTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Index 2 is the More page and index 1 the home page, both read afresh each time.
     */
    private val more get() = (HomeFragFactory.createInstance(2) as S6020MoreFrag).mViewDataBinding!!
    private val home get() = (HomeFragFactory.createInstance(1) as S6020HomeFrag).mViewDataBinding!!
    private fun device() = StandInDevice("C0:FF:EE:00:20:01", "S6020", "S602001000000123", "jouz Home")

    @Test
    fun childLockTurnsOnAndOff() {
        val device = device()
        app.home(device)
        app.click(more.imageChildLock)
        app.settle(500)
        assertTrue(device.childLock)
        // Locking also raises the child-lock flag on the home page.
        assertTrue(home.fragS6020HomeVM!!.showChildLockFlag)
        // 600 ms pass before the second tap, which unlocks.
        app.advance(600)
        app.click(more.imageChildLock)
        app.settle(500)
        assertFalse(device.childLock)
    }

    @Test
    fun selfCleanRunsOnTheDeviceAndIsRefusedAtLowBattery() {
        val device = device()
        app.home(device)
        app.click(more.frameSelfCleaning)
        val clean = app.next() as S6020SelfCleaningActivity
        app.click(clean.mViewDataBinding!!.imageStartStopClean)
        app.settle(500)
        // Starting sets the device's status to 1.
        assertEquals(1, device.status)
        // After 31 s the finish button is shown, and tapping it closes the screen.
        app.advance(31_000)
        assertTrue(clean.mViewDataBinding!!.stFinishClean.isShown)
        app.click(clean, R.id.st_finish_clean)
        assertTrue(clean.isFinishing)

        device.status = 0
        // At battery 8 the start tap leaves the status at 0, so cleaning is refused.
        device.battery = 8
        app.advance(600)
        app.click(more.frameSelfCleaning)
        val refused = app.next() as S6020SelfCleaningActivity
        app.click(refused.mViewDataBinding!!.imageStartStopClean)
        app.settle(500)
        assertEquals(0, device.status)
    }

    @Test
    fun renameReachesTheDeviceTheHomeScreenAndTheService() {
        val user = app.logIn()
        val device = device()
        app.home(device)
        app.click(more.frameRename)
        val rename = app.next() as S6020RenameActivity
        app.type(rename, R.id.edit_rename, "Desk!!")
        // The field drops the "!" characters as they are typed.
        assertEquals("Desk", rename.mViewDataBinding!!.editRename.text.toString())
        app.click(rename, R.id.sb_suggestion)
        app.settle(800)
        // The device gets the name with "jouz " in front, and the home page and the service's
        // alias follow.
        assertEquals("jouz Desk", device.name)
        assertTrue(rename.isFinishing)
        assertEquals("jouz Desk", home.fragS6020HomeVM!!.deviceName)
        assertEquals("jouz Desk", app.service.devices[user.user_id]!!.single().get("alias_name").asString)
    }

    @Test
    fun forgettingTheDeviceUnbindsAndDisconnects() {
        val user = app.logIn()
        val device = device()
        val screen = app.home(device)
        assertEquals(1, app.service.devices[user.user_id]!!.size)
        app.click(more.frameDisconnect)
        // Forgetting goes through a confirm dialog. Its positive button unbinds the device on the
        // service, disconnects it and returns its owner to VISITOR.
        app.click(app.dialog(screen, "ConfirmDialog").findViewById(R.id.st_positive))
        app.settle(1000)
        assertTrue(app.service.devices[user.user_id]!!.isEmpty())
        assertFalse(device.isConnected)
        assertTrue(device.owner.contentEquals(StandInDevice.VISITOR))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun myDevicesListsTheBoundDevicesAndConnectsOne() {
        app.logIn()
        val device = device()
        app.home(device)
        device.dropLink()
        // The device is dropped and unreachable, yet it is still listed, so the list comes from
        // the bound devices and not from the scan.
        device.reachable = false
        val mine = app.launch(MyDeviceActivity::class.java)
        app.settle()
        assertTrue(app.texts(mine).contains("jouz Home"))
        // The device is made reachable again before Connect, which must restore the link within
        // 1.5 s.
        device.reachable = true
        app.click(mine, R.id.bt_connect)
        app.settle(1500)
        assertTrue(device.isConnected)
    }

    @Test
    fun calibrationIsSentAndConfirmed() {
        val device = device()
        app.home(device)
        // The More page keeps this entry hidden (showTempInit is never set): the screen is opened directly.
        val screen = app.launch(TemperatureInitActivity::class.java)
        app.click(screen, R.id.st_temp_init)
        app.settle(500)
        // A frame with 0xF1 at index 2 must reach the device, followed by the success toast.
        assertTrue(device.received.any { it[2] == 0xF1.toByte() })
        assertEquals(context.getString(R.string.temp_init_init_success), ShadowToast.getTextOfLatestToast())
    }
}
