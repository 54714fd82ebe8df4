/*
 * Prepares the consent screen and its navigation. setGDPRTips stores span-styled policy text in
 * GdprVM and makes textGdpr respond to taps on those spans. The given click listener can pass the
 * tapped flag string id to gotoPolicy, which opens WebViewActivity with the privacy or terms URL
 * under "paramWebviewUrl". gotoNext leaves the screen for login.
 */
package com.dortevex.jouz.p

import android.content.Context
import android.graphics.Color
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.LoginSignUpActivity
import com.dortevex.jouz.activity.SelectCategoryActivity
import com.dortevex.jouz.activity.WebViewActivity
import com.dortevex.jouz.databinding.GDPRBinding
import com.dortevex.jouz.listener.OnSpanClickListener
import com.dortevex.jouz.utils.SpanUtil
import com.dortevex.jouz.utils.getPrivacyUrl
import com.dortevex.jouz.utils.getTermsUrl
import com.dortevex.jouz.vm.GdprVM
import com.dortevex.utils.SPUtil
import org.jetbrains.anko.startActivity

class GdprP : BaseP() {
    /**
     * Colors the flag_terms_service and flag_privacy_policy parts of l_s_sign_up_policy with c1
     * and wires them to onSpanClickListener. The text is stored on gdprVM rather than set on
     * textGdpr here.
     */
    fun setGDPRTips(context: Context?, viewDataBinding: GDPRBinding?, gdprVM: GdprVM?, onSpanClickListener: OnSpanClickListener?) {
        //1.设置文本策略
        gdprVM?.gdprTips = SpanUtil.getColorSpan(context, R.color.c1,
            R.string.l_s_sign_up_policy, false, true, onSpanClickListener,
            intArrayOf(
                R.string.flag_terms_service,
                R.string.flag_privacy_policy
            )
        )
        //2.设置GDPR可点击
        viewDataBinding?.textGdpr?.movementMethod = LinkMovementMethod.getInstance()
        // Without LinkMovementMethod the spans get no clicks; the transparent highlight hides the
        // tint drawn over a pressed link.
        viewDataBinding?.textGdpr?.highlightColor = Color.TRANSPARENT
    }

    /**
     * LoginSignUpActivity always starts. When a non-empty "keyUserInfo" string is stored,
     * SelectCategoryActivity starts on top of it, so back leads to login. This screen then finishes
     * and leaves the back stack.
     */
    fun gotoNext(gdprActivity: AppCompatActivity?) {
        gdprActivity?.startActivity<LoginSignUpActivity>()

        if (!TextUtils.isEmpty(SPUtil.getString(gdprActivity, "keyUserInfo"))) {
            gdprActivity?.startActivity<SelectCategoryActivity>()
        }

        gdprActivity?.finish()
    }

    fun gotoPolicy(activity: AppCompatActivity?, textId: Int) {
        // Any other id, or a null activity, starts nothing.
        when(textId) {
            R.string.flag_privacy_policy -> {
                activity?.startActivity<WebViewActivity>("paramWebviewUrl" to getPrivacyUrl(
                    activity
                ))
            }
            R.string.flag_terms_service -> {
                activity?.startActivity<WebViewActivity>("paramWebviewUrl" to getTermsUrl(
                    activity
                ))
            }
        }
    }
}
