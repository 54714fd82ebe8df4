/*
 * Checks where the launch screen leads, depending on whether the data policy was marked as shown
 * and on the update time stored with it.
 */
package com.dortevex.jouz.activity

import com.dortevex.jouz.support.AppRule
import com.dortevex.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Launches the welcome screen, moves the clock 2000 ms on, then drains Robolectric's queue of
     * started activities and returns their simple names; since the queue is emptied, a second call
     * in the same test sees only new starts.
     */
    private fun splash(): List<String> {
        app.launch(WelcomeActivity::class.java)
        app.settle()
        app.advance(2000)
        val started = mutableListOf<String>()
        while (true) {
            val intent = org.robolectric.Shadows.shadowOf(context).nextStartedActivity ?: return started
            started += intent.component!!.shortClassName.substringAfterLast('.')
        }
    }

    @Test
    fun firstRunShowsTheDataPolicyThenTheLogInChoice() {
        assertEquals(listOf("GDPRActivity"), splash())

        SPUtil.putBoolean(context, "keyHasShownGdpr", true)
        // Marking the policy seen with the current time in seconds makes the next launch skip it.
        SPUtil.putString(context, "keyGdprUpdateTime", (System.currentTimeMillis() / 1000).toString())
        assertEquals(listOf("LoginSignUpActivity"), splash())
    }

    @Test
    fun aChangedDataPolicyIsShownAgain() {
        SPUtil.putBoolean(context, "keyHasShownGdpr", true)
        // The seen flag alone is not enough: with this old stored update time the policy screen is
        // shown again.
        SPUtil.putString(context, "keyGdprUpdateTime", "1000")
        assertEquals(listOf("GDPRActivity"), splash())
    }
}
