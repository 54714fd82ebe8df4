/*
 * Walks the factory test for an S6013. With the product chosen and location and storage granted,
 * the scan list shows the advertising device. Tapping it opens the test screen, which passes,
 * shows the serial and MCU version, and stores the address with LitePal. A second scan lists only
 * a device without the OTA service, whose test reads NG. After leaving both screens, the normal
 * search reaches the home screen and nothing further is started.
 */
package com.dortevex.jouz.production

import android.Manifest
import android.support.v7.widget.RecyclerView
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.ProductTestActivity2
import com.dortevex.jouz.activity.ProductionTestActivity
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.constants.ProductConst
import com.dortevex.jouz.m.SelectCategoryM
import com.dortevex.jouz.m.db.AddressM
import com.dortevex.jouz.support.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInDevice

@RunWith(RobolectricTestRunner::class)
class ProductionTestFlowTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun aNewDeviceIsTestedLoggedAndNotListedAgain() {
        // The product under test, as chosen in the app.
        JouzApp.INSTANCE.selectedProduct = SelectCategoryM(0, 0, 0, "", "S6013",
            ProductConst.SUPPORT_BROADCAST_UUID_ARRAY[1], ProductConst.SUPPORT_DFU_BROADCAST_UUID_ARRAY[1])
        JouzApp.INSTANCE.selectedProductCode = "S6013"
        app.allowLocation()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val device = StandInDevice("C0:FF:EE:00:13:42", "S6013", "S601301000000042", "jouz 0042")
        val scanner = app.launch(ProductTestActivity2::class.java)
        device.advertise()
        // Moves the app clock 2.5 s so the advertisement is handled and listed.
        app.advance(2500)
        val list = scanner.findViewById<RecyclerView>(R.id.recycler_device)
        app.click(app.items(list)[0])
        val test = app.next() as ProductionTestActivity
        app.settle(1000)
        // 105 is StandInDevice's default mcuVersion; texts reads only visible TextViews.
        assertTrue(app.texts(test).containsAll(listOf("S601301000000042", "105", "测试通过！！！")))
        assertEquals("OK", test.mViewDataBinding!!.contentVM!!.bleCharacter)
        // Exactly one address is saved, the tested one.
        assertEquals(listOf("C0:FF:EE:00:13:42"), LitePal.findAll(AddressM::class.java).map { it.address })

        test.onBackPressed()
        app.settle(500)
        val again = app.launch(ProductTestActivity2::class.java)
        // The tested device is not listed again. The next one has no OTA service: its check fails,
        // whatever the device before offered.
        val plain = StandInDevice("C0:FF:EE:00:13:43", "S6013", "S601301000000043", "jouz 0043").apply { hasOta = false }
        device.advertise()
        plain.advertise()
        app.advance(2500)
        val items = app.items(again.findViewById(R.id.recycler_device))
        // Both devices advertised, yet only one item is listed; the serial checked below shows it
        // is the plain device.
        assertEquals(1, items.size)
        app.click(items[0])
        val second = app.next() as ProductionTestActivity
        app.settle(1000)
        assertTrue(app.texts(second).contains("S601301000000043"))
        // hasOta = false keeps the OTA service out of the discoverable services, so this check
        // reads NG.
        assertEquals("NG", second.mViewDataBinding!!.contentVM!!.bleCharacter)

        // Out of the production test: the app's own search then connects to the home screen alone.
        second.onBackPressed()
        app.settle(500)
        app.back(again)
        app.home(StandInDevice("C0:FF:EE:00:20:01", "S6020", "S602001000000123", "jouz Home"))
        // app.home already took the home screen's start through next(), so null means nothing else
        // was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
