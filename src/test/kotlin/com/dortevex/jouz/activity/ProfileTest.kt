/*
 * Exercises the account screens against the service that AppRule holds: profile edits, sign-out,
 * password change, account deletion and an expired session. Each test checks the result in up to
 * three places: the user record app.logIn() returns, the SPUtil keys, and whether the screen
 * finishes. A change that updates only one of them therefore fails. Dialogs are looked up by name
 * through app.dialog before their buttons are clicked.
 */
package com.dortevex.jouz.activity

import android.widget.TextView
import com.dortevex.jouz.R
import com.dortevex.jouz.support.AppRule
import com.dortevex.jouz.view.wheel.WheelView
import com.dortevex.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun nicknameAndGenderChangeOnTheServiceAndSignOutEndsTheSession() {
        // The asserts below read fields of this record after each save, so changes the service
        // makes must show up in it.
        val user = app.logIn()
        val profile = app.launch(UserInfoActivity::class.java)
        assertTrue(app.texts(profile).containsAll(listOf("ann", "ann@example.com", "Male")))

        // The keyboard is shown before typing and hidden again at the end of the nickname step,
        // before the gender picker is opened.
        app.keyboard(profile, true)
        app.type(profile, R.id.edit_nick_name, "Annie")
        app.click(profile, R.id.text_save)
        app.settle()
        assertEquals("Annie", user.nick_name)
        // The saved nickname is checked both on the service record and in the local preference, so
        // a save that skips either one fails.
        assertEquals("Annie", SPUtil.getString(context, "keyUserNickName"))
        app.keyboard(profile, false)

        app.click(profile, R.id.linear_gender)
        val wheel = app.dialog(profile, "SelectSticksDialogFragment")
        // Wheel index 1 is saved as gender "1" and shown as "Female".
        wheel.findViewById<WheelView>(R.id.wheel).setCurrentIndex(1, false)
        app.click(wheel.findViewById(R.id.text_save))
        app.settle()
        assertEquals("1", user.gender)
        assertTrue(app.texts(profile).contains("Female"))

        app.click(profile, R.id.sb_sign_out)
        app.click(app.dialog(profile, "ConfirmDialog").findViewById(R.id.st_positive))
        assertTrue(profile.isFinishing)
        // Signing out clears the stored user info and access token to empty strings and closes the
        // profile.
        assertEquals("", SPUtil.getString(context, "keyUserInfo"))
        assertEquals("", SPUtil.getString(context, "keyAccessToken"))
    }

    @Test
    fun anEmptyNicknameIsRefusedAndAnUnchangedOneNotSent() {
        val user = app.logIn()
        val profile = app.launch(UserInfoActivity::class.java)
        app.keyboard(profile, true)
        // A nickname of spaces alone is refused like an empty one, with the empty-nickname toast.
        app.type(profile, R.id.edit_nick_name, "   ")
        app.click(profile, R.id.text_save)
        assertEquals(context.getString(R.string.cnn_user_profile_nickname_empty), ShadowToast.getTextOfLatestToast())
        app.type(profile, R.id.edit_nick_name, "ann")
        // The service record is changed behind the screen's back; because the typed name equals
        // the one the screen loaded, saving sends nothing and the service keeps this value.
        user.nick_name = "changed elsewhere"
        app.click(profile, R.id.text_save)
        app.settle()
        assertEquals("changed elsewhere", user.nick_name)
    }

    @Test
    fun changePasswordChecksTheRulesThenTheService() {
        val user = app.logIn()
        val screen = app.launch(ChangePasswordActivity::class.java)
        // Types both fields, taps the change button and lets the request finish; each call below
        // is one attempt on the same screen.
        fun change(current: String, new: String) {
            app.type(screen, R.id.edit_cur_pwd, current)
            app.type(screen, R.id.edit_new_pwd, new)
            app.click(screen, R.id.sb_change_pwd)
            app.settle()
        }
        app.type(screen, R.id.edit_cur_pwd, "secret123")
        app.type(screen, R.id.edit_new_pwd, "short")
        // With a five-character new password the button stays disabled, so these fields are typed
        // without change().
        assertFalse(screen.findViewById<android.view.View>(R.id.sb_change_pwd).isEnabled)
        // A new password equal to the current one is refused on the screen with the difference
        // hint.
        change("secret123", "secret123")
        assertTrue(app.texts(screen).contains(context.getString(R.string.cnn_change_pwd_diff_tips)))
        change("wrong-pass", "newsecret1")
        // A wrong current password passes the local checks and is refused by the service; its
        // message is shown and the screen stays open for another try.
        assertTrue(app.texts(screen).contains("The current password is wrong"))
        assertFalse(screen.isFinishing)
        change("secret123", "newsecret1")
        assertEquals("newsecret1", user.password)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun deletingTheAccountRemovesItFromTheService() {
        app.logIn()
        val screen = app.launch(DeleteAccountActivity::class.java)
        assertTrue(app.texts(screen).contains(context.getString(R.string.cnn_user_profile_delete_account)))
        app.click(screen, R.id.sb_delete_account)
        app.click(app.dialog(screen, "ConfirmDialog").findViewById(R.id.st_positive))
        app.settle()
        // The service's users are keyed by email; deletion also clears the stored email and closes
        // the screen.
        assertFalse(app.service.users.containsKey("ann@example.com"))
        assertEquals("", SPUtil.getString(context, "keyUserEmail"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anExpiredSessionEndsOnTheNextRequest() {
        app.logIn()
        val profile = app.launch(UserInfoActivity::class.java)
        // From here the service refuses the stored token, so the nickname save is the request that
        // meets the expiry and ends the session the same way sign-out does.
        app.service.expireTokens()
        app.keyboard(profile, true)
        app.type(profile, R.id.edit_nick_name, "Annie")
        app.click(profile, R.id.text_save)
        app.settle()
        assertTrue(profile.isFinishing)
        assertEquals("", SPUtil.getString(context, "keyAccessToken"))
        assertEquals("", SPUtil.getString(context, "keyUserInfo"))
    }
}
