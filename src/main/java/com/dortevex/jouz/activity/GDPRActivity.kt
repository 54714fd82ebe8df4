/*
 * Shows the privacy-consent screen and records the user's choice. initOperation builds a
 * span-click listener and hands it to the presenter, which puts the consent text on the binding
 * and calls the listener when a span is tapped. A tap sends an analytics event, then opens the
 * policy through the presenter only if the network is available. Disagree closes the screen. Agree
 * stores a shown flag and a seconds timestamp in shared preferences before the presenter moves on.
 */
package com.dortevex.jouz.activity

import android.view.View

import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.GDPRBinding
import com.dortevex.jouz.listener.OnSpanClickListener
import com.dortevex.jouz.p.GdprP
import com.dortevex.jouz.vm.GdprVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.utils.NetworkUtil
import com.dortevex.utils.SPUtil

/**
 * gdpr隐私条款
 */
class GDPRActivity : BaseActivity<GDPRBinding, GdprP, GdprVM>() ,View.OnClickListener{

    /**
     * Set in initOperation and cleared in destroy, so it is null before setup and after teardown.
     */
    private var onSpanClickListener : OnSpanClickListener? = null
    private var selectTextId = 0

    override fun generateTitleBarVM(): TitleBarVM? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_gdpr
    }

    override fun initOperation() {

        // 设置GDPR 用于文本查看
        onSpanClickListener = object : OnSpanClickListener {
            override fun onSpanClick(textId: Int) {
                log("span text id -> $textId")
                // Any text id other than the two flag strings is logged with an empty event label.
                sendGAEvent("app_event", when(textId){
                    R.string.flag_privacy_policy -> "privacy_policy"
                    R.string.flag_terms_service -> "terms_user"
                    else -> ""
                }, "", false
                )
                // The analytics event is sent first, so taps are counted even when offline and the
                // policy is not opened.
                if (!NetworkUtil.isNetworkAvailable(this@GDPRActivity.applicationContext)) {
                    showToast(R.string.common_check_network)
                    return
                }
                mPresenter?.gotoPolicy(this@GDPRActivity, textId)


            }

        }

        mPresenter?.setGDPRTips(this,
            mViewDataBinding,
            contentVM,
            onSpanClickListener)
    }

    override fun onClick(v: View?) {
       when(v?.id){
           R.id.text_disagree -> {
               finish()
           }
           R.id.sb_agree_continue -> {
               SPUtil.putBoolean(this@GDPRActivity, "keyHasShownGdpr", true)
               // Integer division drops the milliseconds, so 12345678 ms is stored as the string
               // "12345".
               SPUtil.putString(this@GDPRActivity, "keyGdprUpdateTime", (System.currentTimeMillis() / 1000).toString())
               // Both preferences are written before gotoNext runs.
               mPresenter?.gotoNext(this)
           }
       }

    }



    override fun destroy() {
        super.destroy()
        onSpanClickListener = null

    }
}
