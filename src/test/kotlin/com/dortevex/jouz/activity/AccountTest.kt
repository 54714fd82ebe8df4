/*
 * Robolectric test of signing up from the log-in choice screen, driven through AppRule. It checks
 * that the email is saved locally, that the service holds a user whose nick name is the email's
 * part before @, and that the product choice opens next.
 */
package com.dortevex.jouz.activity

import com.dortevex.jouz.R
import com.dortevex.jouz.support.AppRule
import com.dortevex.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun signUpFromTheLogInChoiceOpensTheProductChoice() {
        val choice = app.launch(LoginSignUpActivity::class.java)
        app.click(choice, R.id.sb_signup)
        val signup = app.next() as SignupActivity
        app.type(signup, R.id.edit_email, "ann@example.com")
        app.type(signup, R.id.edit_pwd, "secret123")
        app.click(signup, R.id.sb_login)
        // Waits for the sign-up screen to finish before checking, so the stored email and the
        // service's user are in place.
        app.waitUntil { signup.isFinishing }

        assertEquals("ann@example.com", SPUtil.getString(context, "keyUserEmail"))
        assertEquals("ann", app.service.users["ann@example.com"]!!.nick_name)
        assertTrue(app.next() is SelectCategoryActivity)
    }
}
