/*
 * Drives the home page's stick and level controls on a connected device and compares the curve the
 * device receives with the app's bundled brand catalogue. pickStick opens the stick dialog, pages
 * to a brand and taps a stick. The tests then read the device's curve, the preferences and the
 * push log.
 */
package com.dortevex.jouz.device

import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import com.dortevex.jouz.R
import com.dortevex.jouz.frag.HomeFragFactory
import com.dortevex.jouz.frag.S6020HomeFrag
import com.dortevex.jouz.support.AppRule
import com.dortevex.jouz.utils.TemperatureUtil
import com.dortevex.utils.SPUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import standin.StandInDevice

@RunWith(RobolectricTestRunner::class)
class HomeControlsTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Read again on each use, so it reflects whatever fragment HomeFragFactory returns at that
     * moment.
     */
    private val homeFrag get() = HomeFragFactory.createInstance(1) as S6020HomeFrag

    /**
     * Reads the catalogue bundled as the asset brand_cache_<code>_1 and parses it as JSON.
     */
    private fun catalogue(code: String) = JSONObject(context.assets.open("brand_cache_${code}_1").reader().readText())

    @org.junit.Before
    fun guidesSeen() {
        // The person has been through the picker's animated guide before.
        SPUtil.putBoolean(context, "keyhasShownGuideSelectFlavor", true)
    }

    /** Opens the stick picker and taps the stick at the position of the brand's page. */
    private fun pickStick(home: android.support.v4.app.FragmentActivity, brand: Int, stick: Int) {
        app.click(homeFrag.mViewDataBinding!!.layoutHome!!.textSelectSticks)
        val dialog = app.dialog(home, "SelectSticksDialog")
        dialog.findViewById<ViewPager>(R.id.pager_sticks).currentItem = brand
        app.settle(100)
        // The list is taken from the fragment SelectSticksFragFactory returns for the brand, not
        // from the dialog's own views.
        val list = com.dortevex.jouz.frag.SelectSticksFragFactory.getFragment(brand).view!!.findViewById<RecyclerView>(R.id.recycler_sticks)
        app.advance(600)
        app.click(app.items(list)[stick])
        app.settle(500)
    }

    @Test
    fun aStickAndALevelSendTheirCurveAndAreSavedAndPushed() {
        app.logIn()
        val device = StandInDevice("C0:FF:EE:00:20:01", "S6020", "S602001000000123", "jouz Home")
        val home = app.home(device)
        pickStick(home, brand = 1, stick = 0)
        val flavors = catalogue("s6020").getJSONObject("flavors")
        val medium = flavors.getJSONObject("s6020_1_f10").getJSONArray("medium")
        // Picking a stick sends its medium curve: the 21 catalogue numbers as bytes.
        assertArrayEquals(ByteArray(21) { medium.getInt(it).toByte() }, device.curve)
        // The chosen heatstick is stored per device, under the device address plus
        // _keyHeatstickUuid.
        assertEquals("s6020_1_h10", SPUtil.getString(context, "C0:FF:EE:00:20:01_keyHeatstickUuid"))
        assertTrue(app.service.pushLogs.any { it.contains("jouz.flavor") && it.contains("s6020_1_h10") })

        app.advance(600)
        app.click(homeFrag.mViewDataBinding!!.layoutHome!!.flavorHigh)
        app.settle(500)
        val high = flavors.getJSONObject("s6020_1_f10").getJSONArray("high")
        assertArrayEquals(ByteArray(21) { high.getInt(it).toByte() }, device.curve)
        // Tapping high sends the catalogue's high curve and sets the device level to 1.
        assertEquals(1, device.level)
    }

    @Test
    fun customTemperatureSetsTheFirstPointOfTheCurve() {
        val device = StandInDevice("C0:FF:EE:00:13:01", "S6013", "S601301000000777", "jouz 0777")
        val home = app.home(device, product = 1)
        pickStick(home, brand = 2, stick = 0)
        val seek = homeFrag.mViewDataBinding!!.layoutHome!!.seekCustom
        // Brand 2 shows the custom temperature bar.
        assertTrue(seek.isShown)
        val before = TemperatureUtil.getTemperatureFromCurve(device.curve)
        // Dragged to the end of the bar: the top of the range.
        seek.progress = seek.max
        // Setting progress in code does not call the listener's stop-tracking method, so it is
        // called directly.
        homeFrag.onStopTrackingTouch(seek)
        app.settle(500)
        val after = TemperatureUtil.getTemperatureFromCurve(device.curve)
        // The end of the bar gives 370 °C on the screen, stored as 370 minus 225 = 145.
        assertEquals(370 - 225, after[0])
        // The second point moves by the same amount as the first: with before values of 100 and
        // 110 and a new first point of 145, the second becomes 155.
        assertEquals(before[1] + after[0] - before[0], after[1])
    }
}
