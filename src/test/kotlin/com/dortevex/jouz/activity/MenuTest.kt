/*
 * Drives the side menu through AppRule under Robolectric. A logged-in user opens it from the
 * category screen's left header button and taps each entry in turn. A visitor is sent to log in. A
 * language choice is checked to reach screens already open, the shopping link and the service's
 * push log.
 */
package com.dortevex.jouz.activity

import com.dortevex.jouz.R
import com.dortevex.jouz.support.AppRule
import com.dortevex.jouz.utils.getShoppingUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theMenuOpensEachEntry() {
        app.logIn()
        val categories = app.launch(SelectCategoryActivity::class.java)
        app.click(categories, R.id.header_left)
        val menu = app.next() as MenuActivity
        // The name and email are those of the user app.logIn() set up, so the header shows the
        // signed-in account rather than the log-in prompt.
        assertTrue(app.texts(menu).containsAll(listOf("ann", "ann@example.com", "My devices", "Help", "About")))
        // Every click is made on the same menu instance, so the menu must stay usable after each
        // entry opens; the id order fixes the order of the expected class names below.
        val opened = listOf(R.id.login_profile, R.id.frame_my_devices, R.id.frame_change_language, R.id.frame_help, R.id.frame_about).map {
            app.click(menu, it)
            app.next().javaClass.simpleName
        }
        assertEquals(listOf("UserInfoActivity", "MyDeviceActivity", "ChangeLanguageActivity", "FaqActivity", "AboutActivity"), opened)
    }

    @Test
    fun aVisitorIsSentToLogInFromTheProfileEntry() {
        // No app.logIn() here, so the menu is opened as a visitor.
        val categories = app.launch(SelectCategoryActivity::class.java)
        app.click(categories, R.id.header_left)
        val menu = app.next() as MenuActivity
        assertTrue(app.texts(menu).contains(context.getString(R.string.menu_log_in)))
        app.click(menu, R.id.login_profile)
        // For a visitor the profile entry closes the menu instead of opening UserInfoActivity as
        // in the test above.
        assertTrue(menu.isFinishing)
    }

    @Test
    fun changingTheLanguageChangesTheOpenScreens() {
        val menu = app.launch(MenuActivity::class.java)
        // The menu is launched first and left open, so the Japanese strings asserted on it show
        // the change reaching a screen that was already showing.
        val languages = app.launch(ChangeLanguageActivity::class.java)
        app.click(languages, R.id.frame_ja)
        assertTrue(app.texts(menu).containsAll(listOf("マイデバイス", "ヘルプ")))
        assertTrue(app.texts(languages).contains("言語"))
        assertEquals("https://www.vendor.example/jp", getShoppingUrl(context))
        // The push log is checked only after settle() lets pending work run; the screen texts and
        // the shopping link are asserted before it.
        app.settle()
        assertTrue(app.service.pushLogs.any { it.contains("CHANG_LANG_JP") })
    }
}
