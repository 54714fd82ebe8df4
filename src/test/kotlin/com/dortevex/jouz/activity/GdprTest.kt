/*
 * Robolectric tests of the consent screen, driven through AppRule. Agreeing saves a shown flag and
 * a positive time stamp, opens the log-in choice and closes the screen. Declining closes it
 * without saving or starting anything. The consent text's two clickable spans open the terms page
 * and the privacy page, in that order.
 */
package com.dortevex.jouz.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.dortevex.jouz.R
import com.dortevex.jouz.support.AppRule
import com.dortevex.jouz.utils.getPrivacyUrl
import com.dortevex.jouz.utils.getTermsUrl
import com.dortevex.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GdprTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun acceptingRecordsItAndOpensTheLogInChoice() {
        val gdpr = app.launch(GDPRActivity::class.java)
        app.click(gdpr, R.id.sb_agree_continue)
        assertTrue(SPUtil.getBoolean(context, "keyHasShownGdpr"))
        // The update time is stored as a string and must parse as a long greater than 0.
        assertTrue(SPUtil.getString(context, "keyGdprUpdateTime").toLong() > 0)
        assertTrue(app.next() is LoginSignUpActivity)
        assertTrue(gdpr.isFinishing)
    }

    @Test
    fun decliningClosesWithoutRecording() {
        val gdpr = app.launch(GDPRActivity::class.java)
        app.click(gdpr, R.id.text_disagree)
        assertTrue(gdpr.isFinishing)
        assertFalse(SPUtil.getBoolean(context, "keyHasShownGdpr"))
        // A null next intent means no activity was started at all.
        assertNull(shadowOf(context).nextStartedActivity)
    }

    @Test
    fun thePolicyAndTermsLinksOpenTheirPages() {
        val gdpr = app.launch(GDPRActivity::class.java)
        val text = gdpr.findViewById<TextView>(R.id.text_gdpr)
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        val urls = spans.map { span ->
            span.onClick(text)
            // Each click starts a page whose address travels in the paramWebviewUrl extra, read
            // back from the application's queue of started intents.
            shadowOf(context).nextStartedActivity.getStringExtra("paramWebviewUrl")
        }
        // The list must match terms first and privacy second, in the order getSpans returns the
        // spans.
        assertEquals(listOf(getTermsUrl(context), getPrivacyUrl(context)), urls)
    }
}
