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

    @Test
    fun chooseScanConnectAndSync() {
        val user = app.logIn()
        app.allowLocation()
        val device = StandInDevice("C0:FF:EE:00:20:01", "S6020", "S602001000000123", "jouz Home")
        device.logs += ByteArray(16) { it.toByte() }
        val categories = app.launch(SelectCategoryActivity::class.java)
        app.click(app.items(categories.findViewById(R.id.recycler_device))[0])
        val search = app.next() as SearchDeviceActivity
        device.advertise()
        app.advance(10_000)
        assertTrue(app.texts(search).contains("jouz Home"))
        app.click(search, R.id.bt_connect)
        val home = app.next() as S6020HomeActivity
        app.settle(2000)

        // The device is bound to the user, and its identifier is the user's.
        assertTrue(app.texts(home).contains("jouz Home"))
        val homeFrag = HomeFragFactory.createInstance(1) as S6020HomeFrag
        assertEquals(80, homeFrag.mViewDataBinding!!.fragS6020HomeVM!!.battery)
        assertEquals("S602001000000123", user.let { app.service.devices[it.user_id]!!.single().get("sn").asString })
        assertTrue(device.owner.contentEquals(com.dortevex.utils.MD5Util.md5Encrypt(user.user_id).copyOfRange(8, 16)))
        // Logs are acknowledged and pushed, the catalogue fetched, and the update check answered.
        assertTrue(device.logs.isEmpty())
        assertTrue(app.service.pushLogs.any { it.contains("jouz.smoke") })
        assertTrue(SPUtil.getString(context, "S6020_1_KEY_HEAT_STICKS").contains("side_brands"))
        assertTrue((HomeFragFactory.createInstance(2) as S6020MoreFrag).mViewDataBinding!!.moreVM!!.hasFirmwareUpdate)
    }
}
