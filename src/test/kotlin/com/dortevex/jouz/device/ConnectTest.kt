/*
 * Covers finding and connecting to devices, with StandInDevice objects as the devices the scan
 * sees and AppRule driving screens, time and the service. The tests go from choosing a product,
 * through the scan list and the connect button, to the home screen. They then check the device's
 * owner bytes, the service's bound devices, the frames the device received and the push logs.
 * Owner bytes decide who may see a device: StandInDevice.VISITOR for nobody, or eight bytes
 * derived from the user's id once bound.
 */
package com.dortevex.jouz.device

import com.dortevex.jouz.R
import com.dortevex.jouz.activity.SearchDeviceActivity
import com.dortevex.jouz.activity.SelectCategoryActivity
import com.dortevex.jouz.activity.s6020.S6020HomeActivity
import com.dortevex.jouz.frag.HomeFragFactory
import com.dortevex.jouz.frag.S6020HomeFrag
import com.dortevex.jouz.frag.S6020MoreFrag
import com.dortevex.jouz.support.AppRule
import com.dortevex.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInDevice

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * A getter, so each read builds a new device with the same address.
     */
    private val visitorDevice get() = StandInDevice("C0:FF:EE:00:13:01", "S6013", "S601301000000777", "jouz 0777")

    @Test
    fun aVisitorConnectsToAnUnboundDeviceOfTheChosenProduct() {
        val device = visitorDevice
        val home = app.home(device, product = 1)
        assertTrue(app.texts(home).contains("jouz 0777"))
        assertEquals("S6013", com.dortevex.jouz.app.JouzApp.INSTANCE.selectedProductCode)
        // A visitor connection leaves the device unowned and binds nothing on the service.
        assertTrue(device.owner.contentEquals(StandInDevice.VISITOR))
        assertTrue(app.service.devices.isEmpty())
    }

    @Test
    fun devicesOfOtherUsersOrProductsAreNotListedAndHelpIsOffered() {
        val other = StandInDevice("C0:FF:EE:00:20:02", "S6020", "S602001000000124", "jouz Theirs")
        // Eight bytes that match neither the visitor value nor any user, on a different product
        // from the one searched for.
        other.owner = ByteArray(8) { 7 }
        val search = app.search(visitorDevice, product = 1)
        // It starts advertising only after the search has begun, and ten seconds pass so the scan
        // has time to see it.
        other.advertise()
        app.advance(10_000)
        val list = search.findViewById<android.support.v7.widget.RecyclerView>(R.id.recycler_device)
        // Only the visitor device is listed.
        assertEquals(1, list.adapter!!.itemCount)
        app.click(search, R.id.text_not_find_device)
        assertEquals("HaveNotFindDeviceActivity", app.next().javaClass.simpleName)
    }

    @Test
    fun aFailedConnectionShowsItsError() {
        val device = visitorDevice
        device.reachable = false
        val search = app.search(device, product = 1)
        // Each attempt runs for 17 s of clock time before its failure toast is checked; after the
        // third one, the search screen shows the error text.
        repeat(3) {
            app.click(search, R.id.bt_connect)
            app.advance(17_000)
            assertEquals(context.getString(R.string.cnn_searching_connect_failed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        }
        assertTrue(app.texts(search).contains(context.getString(R.string.cnn_searching_error)))
    }

    @Test
    fun aLostLinkIsRestored() {
        val device = visitorDevice
        app.home(device, product = 1)
        // Frames received before the drop are skipped, so the check only sees what was sent after
        // reconnecting.
        val before = device.received.size
        device.dropLink()
        app.settle(1500)
        assertTrue(device.isConnected)
        // Index 2 of a received frame is compared with 0x03, the value DeviceRulesTest passes to
        // StandInDevice.frame for the all-info reply.
        assertTrue(device.received.drop(before).any { it[2] == 0x03.toByte() })
    }

    @Test
    fun bluetoothOffStopsTheSearchAndOnRestartsIt() {
        app.allowLocation()
        val adapter = org.robolectric.Shadows.shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter())
        // Read only to build the device; the value is not kept.
        visitorDevice
        val categories = app.launch(SelectCategoryActivity::class.java)
        app.click(app.items(categories.findViewById(R.id.recycler_device))[1])
        app.next()
        fun bluetooth(state: Int) {
            // The adapter's state is set before the broadcast, so when the screen reacts it sees
            // enabled only for STATE_ON.
            adapter.setEnabled(state == android.bluetooth.BluetoothAdapter.STATE_ON)
            context.sendBroadcast(android.content.Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, state))
            app.settle(100)
        }
        // One registered LE scan callback means a scan is running; off must remove it, and on must
        // register exactly one again rather than a second.
        assertEquals(1, adapter.leScanCallbacks.size)
        bluetooth(android.bluetooth.BluetoothAdapter.STATE_OFF)
        assertEquals(0, adapter.leScanCallbacks.size)
        bluetooth(android.bluetooth.BluetoothAdapter.STATE_ON)
        assertEquals(1, adapter.leScanCallbacks.size)
    }

    @Test
    fun chooseScanConnectAndSync() {
        val user = app.logIn()
        app.allowLocation()
        val device = StandInDevice("C0:FF:EE:00:20:01", "S6020", "S602001000000123", "jouz Home")
        device.logs += ByteArray(16) { it.toByte() }
        device.logs += ByteArray(16) { (it + 16).toByte() }
        // A weaker device nearby is listed second; the first-listed one is preselected.
        val other = StandInDevice("C0:FF:EE:00:20:09", "S6020", "S602001000000999", "jouz Other").apply { rssi = -80 }
        val search = app.search(device, 0, other)
        assertEquals("jouz Home", search.mViewDataBinding!!.contentVM!!.selectDeviceName)
        app.click(search, R.id.bt_connect)
        val home = app.next() as S6020HomeActivity
        app.settle(2000)

        // The device is bound to the user, and its identifier is the user's.
        assertTrue(app.texts(home).contains("jouz Home"))
        // The home page's state is read through the fragment HomeFragFactory returns for index 1;
        // index 2 gives the More page checked at the end.
        val homeFrag = HomeFragFactory.createInstance(1) as S6020HomeFrag
        assertEquals(80, homeFrag.mViewDataBinding!!.fragS6020HomeVM!!.battery)
        assertEquals("S602001000000123", user.let { app.service.devices[it.user_id]!!.single().get("sn").asString })
        // The bound owner bytes are bytes 8 to 15 of the MD5 of the user id, so the same user
        // always yields the same eight bytes.
        assertTrue(device.owner.contentEquals(com.dortevex.utils.MD5Util.md5Encrypt(user.user_id).copyOfRange(8, 16)))
        // Logs are acknowledged and pushed, the catalogue fetched, and the update check answered.
        assertTrue(device.logs.isEmpty())
        assertTrue(device.received.any { it[2] == 0x09.toByte() })
        assertTrue(app.service.pushLogs.any { it.contains("BLE_CONN_SUCCESS") })
        assertTrue(app.service.pushLogs.any { it.contains("jouz.smoke") })
        // The brand catalogue fetched for this product is kept under this preference key.
        assertTrue(SPUtil.getString(context, "S6020_1_KEY_HEAT_STICKS").contains("side_brands"))
        assertTrue((HomeFragFactory.createInstance(2) as S6020MoreFrag).mViewDataBinding!!.moreVM!!.hasFirmwareUpdate)
    }
}
