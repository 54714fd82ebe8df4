/*
 * Robolectric tests of the help screens, driven through AppRule. They cover the FAQ loaded from
 * the service and cached, its fallback to that cache, the feedback length rules and trimming,
 * dialling support, the about page's version and terms link, and the change log. faqTitles forces
 * the RecyclerView through measure and layout so its rows exist before their titles are read.
 */
package com.dortevex.jouz.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.dortevex.jouz.R
import com.dortevex.jouz.support.AppRule
import com.dortevex.jouz.utils.getTermsUrl
import com.dortevex.jouz.view.ExpandableLayout
import com.dortevex.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()

    private fun faqTitles(faq: FaqActivity): List<String> {
        val list = faq.findViewById<RecyclerView>(R.id.recycler_faq)
        list.measure(0, 0)
        // A RecyclerView creates its rows only during layout; unspecified measure specs and a
        // 1080x1920 layout make the visible rows exist.
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_faq_title).text.toString() }
    }

    @Test
    fun faqComesFromTheServiceAndAnAnswerOpensOnTap() {
        val faq = app.launch(FaqActivity::class.java)
        app.settle()
        assertEquals("How do I connect my device?", faqTitles(faq)[0])
        val item = faq.findViewById<RecyclerView>(R.id.recycler_faq).getChildAt(0)
        assertFalse(item.findViewById<ExpandableLayout>(R.id.expand_faq).isExpanded)
        app.click(item)
        assertTrue(item.findViewById<ExpandableLayout>(R.id.expand_faq).isExpanded)
        // The successful reply is also kept under keyFaqCache, the key the fallback test seeds by
        // hand.
        assertTrue(SPUtil.getString(context, "keyFaqCache").contains("How do I connect"))
    }

    @Test
    fun faqFallsBackToItsCacheWhenTheServiceFails() {
        app.service.stop()
        val closed = app.launch(FaqActivity::class.java)
        app.settle()
        // With the service stopped and nothing cached, the FAQ screen must close itself.
        assertTrue(closed.isFinishing)

        // The seeded cache holds a data array of id, seq, question and answer strings; its single
        // question must become the only row.
        SPUtil.putString(context, "keyFaqCache", """{"data":[{"id":"1","seq":"1","question":"Cached?","answer":"Yes."}]}""")
        val faq = app.launch(FaqActivity::class.java)
        app.settle()
        assertFalse(faq.isFinishing)
        assertEquals(listOf("Cached?"), faqTitles(faq))
    }

    @Test
    fun feedbackRefusesEmptyAndOverLongTextAndSendsTheRest() {
        app.logIn()
        val screen = app.launch(FeedbackActivity::class.java)
        val submit = screen.findViewById<TextView>(R.id.header_right)
        // Submit is disabled while the text is empty, and 1001 characters is over the limit, which
        // keeps it disabled and shows the length tip.
        assertFalse(submit.isEnabled)
        app.type(screen, R.id.edit_feedback, "x".repeat(1001))
        assertFalse(submit.isEnabled)
        assertTrue(app.texts(screen).contains(context.getString(R.string.cnn_help_feedback_length_tips)))
        app.type(screen, R.id.edit_feedback, "  The app is great.  ")
        app.click(submit)
        app.settle()
        // The surrounding spaces must be trimmed before sending, and single() also requires
        // exactly one feedback to have arrived.
        assertEquals("The app is great.", app.service.feedbacks.single().get("message").asString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun callSupportDialsTheNumber() {
        val dialer = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } }
        // Registers a dialer for exactly this ACTION_DIAL intent so the package manager can
        // resolve it.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:0120-000-000")), dialer)
        val call = app.launch(CallActivity::class.java)
        app.click(call, R.id.text_jp)
        val dial = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0120-000-000", dial.dataString)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheTerms() {
        val about = app.launch(AboutActivity::class.java)
        assertTrue(app.texts(about).contains("Version 1.2.4"))
        app.click(about, R.id.text_terms_service)
        assertEquals(getTermsUrl(context), (app.next() as WebViewActivity).intent.getStringExtra("paramWebviewUrl"))
        app.settle()
        // After settling, the service must hold a push log that mentions TERMS_USE.
        assertTrue(app.service.pushLogs.any { it.contains("TERMS_USE") })
    }

    @Test
    fun whatsNewShowsTheChangeLog() {
        // The change log arrives in the paramWhatsNew extra and must appear among the screen's
        // texts.
        val screen = app.launch(WhatsNewActivity::class.java, Intent(context, WhatsNewActivity::class.java).putExtra("paramWhatsNew", "Faster connection."))
        assertTrue(app.texts(screen).contains("Faster connection."))
    }
}
