package com.dortevex.jouz.activity

import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.dortevex.jouz.R
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.m.reqs.UserEventM
import com.dortevex.jouz.pushlog.PushLogManager
import com.dortevex.jouz.utils.getPrivacyUrl
import com.dortevex.jouz.utils.getTermsUrl
import com.dortevex.jouz.utils.ToastManager
import com.dortevex.utils.AppUtil
import com.dortevex.utils.NetworkUtil
import com.dortevex.utils.StatusBarUtil
import org.jetbrains.anko.startActivity

/**
 * AboutActivity.kt
 * 关于页面
 */
class AboutActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Stays null until the end of onCreate; while null, sendGAEvent silently sends nothing.
     */
    private var tracker: Tracker? = null
    /**
     * Reused for every click and cleared first, so each push carries exactly one event.
     */
    private val userEventList = mutableListOf<UserEventM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightStatusBar(this.window, Color.WHITE)
        setContentView(R.layout.activity_about)

        findViewById<TextView>(R.id.text_back).setOnClickListener(this)
        findViewById<TextView>(R.id.text_terms_service).setOnClickListener(this)
        findViewById<TextView>(R.id.text_privacy_policy).setOnClickListener(this)

        findViewById<TextView>(R.id.text_copyright).setText(R.string.cnn_rename_copyright)

        // The version name from AppUtil is inserted into the about_version_666 format string.
        findViewById<TextView>(R.id.text_version).text = getString(R.string.about_version_666, AppUtil.getVersionName(applicationContext))
        tracker = JouzApp.INSTANCE.getDefaultTracker()
    }

    /**
     * 发送GA事件
     */
    fun sendGAEvent(category: String, action: String, label: String = "", isProductDifferent: Boolean = true) {
        // With isProductDifferent, the category is prefixed by the selected product code and an
        // underscore, e.g. code "A1" and "app_event" give "A1_app_event". An empty label falls
        // back to action plus "_count", and the value is always 1.
        tracker?.let {
            it.send(HitBuilders.EventBuilder()
                    .setCategory(if (isProductDifferent) JouzApp.INSTANCE.selectedProductCode + "_" + category else category)
                    .setAction(action)//页面点击的位置信息
                    .setLabel(if (TextUtils.isEmpty(label)) {
                        action + "_count"
                    } else {
                        label
                    })
                    .setValue(1)//点击的次数
                    .build())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_back -> {
                finish()
            }
            R.id.text_terms_service -> {
                // Returning here skips the event push, the navigation and the analytics hit.
                if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
                    ToastManager.getInstance(applicationContext).showToastAtCenter(getString(R.string.common_check_network))
                    return
                }

                userEventList.clear()
                userEventList.add(UserEventM("TERMS_USE", 1))
                PushLogManager.pushUserEvent(applicationContext, "", "", "", userEventList)

                startActivity<WebViewActivity>("paramWebviewUrl" to getTermsUrl(applicationContext))

                // isProductDifferent is false, so the category stays "app_event", and the empty
                // label becomes "terms_user_count".
                sendGAEvent("app_event", "terms_user", "", false)
            }
            R.id.text_privacy_policy -> {
                if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
                    ToastManager.getInstance(applicationContext).showToastAtCenter(getString(R.string.common_check_network))
                    return
                }

                userEventList.clear()
                userEventList.add(UserEventM("PRIVACY_POLICY", 1))
                PushLogManager.pushUserEvent(applicationContext, "", "", "", userEventList)

                startActivity<WebViewActivity>("paramWebviewUrl" to getPrivacyUrl(applicationContext))

                sendGAEvent("app_event", "privacy_policy", "", false)
            }
        }
    }
}
