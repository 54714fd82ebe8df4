/*
 * Runs the launch screen. It stores the device country and language in preferences, applies the
 * app language, and sends start-app analytics. It then pushes a start-hour user event and asks the
 * presenter to continue, using a Handler that the activity owns. destroy clears that handler, so
 * nothing queued on it runs after the screen is gone. Back presses are ignored, and no title bar
 * is built.
 */
package com.dortevex.jouz.activity

import android.annotation.SuppressLint
import android.os.Handler

import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.WelcomeBinding
import com.dortevex.jouz.m.reqs.UserEventM
import com.dortevex.jouz.p.WelcomeP
import com.dortevex.jouz.pushlog.PushLogManager
import com.dortevex.jouz.utils.changeAppLanguage
import com.dortevex.jouz.utils.getLanguageString
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.jouz.vm.WelcomeVM
import com.dortevex.utils.SPUtil

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class WelcomeActivity : BaseActivity<WelcomeBinding, WelcomeP, WelcomeVM>() {

    private var handler: Handler? = null
    /**
     * Being a field, the list gains another START_TIME entry each time initOperation runs.
     */
    private val userEventList = ArrayList<UserEventM>()

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        return null
    }

    // Back navigation is ignored on the welcome screen
    override fun onBackPressed() {
    }

    override fun hideNavigation(): Boolean {
        return true
    }

    @SuppressLint("SimpleDateFormat")
    override fun initOperation() {
        val country = Locale.getDefault().country
        log("country -> ${Locale.getDefault().language}_${country}")
        // Stores only the region code, such as "US", not the language.
        SPUtil.putString(this, "keyCountry", country)

        SPUtil.putString(this, "keyLanguage", getLanguageString(this.getApplicationContext()))

        changeAppLanguage(this)

        sendStartAppGaEvent()

        // "HH" gives the 24-hour hour, so 21:47 gives "21" and 21, and 08:05 gives "08" and 8
        // after parseInt.
        val dateFormat = SimpleDateFormat("HH")
        val hourText = dateFormat.format(Date())
        userEventList.add(UserEventM("START_TIME", Integer.parseInt(hourText)))

        PushLogManager.pushUserEvent(
            this.getApplicationContext(),
            "",
            "S6020",
            "",
            userEventList
        )

        // Handler() binds to the calling thread's Looper; it is kept so destroy can clear it.
        handler = Handler()
        mPresenter?.gotoNext(this, handler)
    }

    @SuppressLint("SimpleDateFormat")
    private fun sendStartAppGaEvent() {
        // The minutes are fixed at 00, so 21:47 is reported as that day's 21:00 slot.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:00")
        val dateString: String = dateFormat.format(Date())
        sendGAEvent("app_event", "start_app_datetime", dateString, false)

        sendGAEvent("app_event", "start_app", "", false)
    }

    override fun destroy() {
        super.destroy()
        // A null token removes every pending callback and message.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
