/*
 * Robolectric tests of the log-in flow, driven through AppRule. A correct password saves the user
 * id, a gender of "0" and an access token, then opens the product choice. A wrong one shows the
 * service's message, keeps the screen open and saves no token. A short password or an incomplete
 * email keeps the log-in button disabled. Forgot password sends a reset mail and closes after the
 * confirm dialog.
 */
package com.dortevex.jouz.activity

import android.support.v4.app.DialogFragment
import com.dortevex.jouz.R
import com.dortevex.jouz.support.AppRule
import com.dortevex.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Types a fixed email and the given password, taps log in and settles; app.user must have
     * created that account beforehand.
     */
    private fun logIn(password: String): LoginActivity {
        val login = app.launch(LoginActivity::class.java)
        app.type(login, R.id.edit_email, "bob@example.com")
        app.type(login, R.id.edit_pwd, password)
        app.click(login, R.id.sb_login)
        app.settle()
        return login
    }

    @Test
    fun logInKeepsTheSessionAndOpensTheProductChoice() {
        // app.user creates the account the log-in must match, and its user_id is compared with the
        // one saved.
        val user = app.user("bob@example.com")
        val login = logIn("secret123")
        assertTrue(login.isFinishing)
        assertEquals(user.user_id, SPUtil.getString(context, "keyUserId"))
        assertEquals("0", SPUtil.getString(context, "keyUserGender"))
        assertTrue(SPUtil.getString(context, "keyAccessToken").isNotEmpty())
        assertTrue(app.next() is SelectCategoryActivity)
    }

    @Test
    fun aWrongPasswordShowsTheServiceMessageAndStays() {
        app.user("bob@example.com")
        val login = logIn("wrong-pass")
        assertFalse(login.isFinishing)
        assertTrue(app.texts(login).contains("Wrong email or password"))
        // An empty token confirms nothing was saved, since SPUtil reads an absent key as "".
        assertTrue(SPUtil.getString(context, "keyAccessToken").isEmpty())
    }

    @Test
    fun aShortPasswordOrABadEmailKeepsLogInDisabled() {
        val login = app.launch(LoginActivity::class.java)
        app.type(login, R.id.edit_email, "bob@example.com")
        app.type(login, R.id.edit_pwd, "short")
        assertFalse(login.findViewById<android.view.View>(R.id.sb_login).isEnabled)
        app.type(login, R.id.edit_pwd, "long-enough")
        app.type(login, R.id.edit_email, "bob@")
        assertFalse(login.findViewById<android.view.View>(R.id.sb_login).isEnabled)
    }

    @Test
    fun forgotPasswordSendsTheResetMail() {
        // The plus sign checks that the address reaches the reset mail unchanged.
        app.user("bob+jouz@example.com")
        val login = app.launch(LoginActivity::class.java)
        app.type(login, R.id.edit_email, "bob+jouz@example.com")
        app.click(login, R.id.forgot_password)
        // Nothing is typed on this screen, so the email entered on the log-in screen must carry
        // over to it.
        val forgot = app.next() as ForgotPasswordActivity
        app.click(forgot, R.id.sb_forgot_password)
        app.settle()
        assertEquals(listOf("bob+jouz@example.com"), app.service.resetMails)
        val dialog = forgot.supportFragmentManager.findFragmentByTag("ConfirmDialog") as DialogFragment
        // Tapping the dialog's positive button must close the forgot-password screen.
        app.click(dialog.view!!.findViewById(R.id.st_positive))
        assertTrue(forgot.isFinishing)
    }
}
