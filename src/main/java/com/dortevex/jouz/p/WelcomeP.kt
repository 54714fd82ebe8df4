/*
 * Presenter for the splash screen. gotoNext fires up to three requests at once; after SPLASH_DELAY
 * it opens the data policy screen or passes on to GdprP. A stored user has its token refreshed and
 * then its profile reloaded. A policy accepted earlier is checked for changes, and the FAQ is
 * always fetched and cached. The responses and the delayed step share only gdprChanged, so the
 * delayed step does not see a policy answer that arrives after the delay.
 */
package com.dortevex.jouz.p

import android.os.Handler
import android.text.TextUtils
import com.dortevex.jouz.activity.GDPRActivity
import com.dortevex.jouz.activity.ID_FAQ
import com.dortevex.jouz.activity.ID_GDPR_UPDATE
import com.dortevex.jouz.activity.ID_REFRESH_TOKEN
import com.dortevex.jouz.activity.ID_REFRESH_USER_INFO
import com.dortevex.jouz.activity.WelcomeActivity
import com.dortevex.jouz.constants.SERVICE_GDPR_UPDATE
import com.dortevex.jouz.constants.SERVICE_GET_FAQ
import com.dortevex.jouz.constants.SERVICE_GET_USER_INFO
import com.dortevex.jouz.constants.SERVICE_REFRESH_TOKEN
import com.dortevex.jouz.m.resp.GetUserInfoM
import com.dortevex.jouz.m.resp.UserM
import com.dortevex.jouz.request.JouzNetworkRequest
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.JsonUtil
import com.dortevex.utils.SPUtil
import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * Description: Presenter. While the splash shows: a logged-in user's token and profile are
 * refreshed, the data policy is checked for a change since it was accepted and the FAQ is cached;
 * then the next screen opens.
 */
class WelcomeP : BaseP() {
    private val request = JouzNetworkRequest()
    /**
     * Set only by the policy answer; it stays false when that answer is missing, late or lacks
     * is_update.
     */
    private var gdprChanged = false

    fun gotoNext(activity: WelcomeActivity, handler: Handler?) {
        val listener = object : OnResponseListener {
            override fun onBefore(id: Int) {}
            override fun onNot200(errorMessage: String?) {}
            override fun onTokenExpired() {}
            override fun onAfter(result: Boolean, id: Int) {}

            override fun onSuccess(json: String?, id: Int) {
                when (id) {
                    ID_REFRESH_TOKEN -> JsonUtil.fromJsonToObject(json, UserM::class.java)?.let {
                        SPUtil.putString(activity, "keyAccessToken", it.access_token)
                        SPUtil.putString(activity, "keyRefreshToken", it.refresh_token)
                        // The request is chained on the same listener, so the profile is fetched
                        // only after the new tokens are stored.
                        request.request(request.requestConfig.setId(ID_REFRESH_USER_INFO).setService(SERVICE_GET_USER_INFO), this, 0)
                    }
                    ID_REFRESH_USER_INFO -> JsonUtil.fromJsonToObject(json, GetUserInfoM::class.java)?.user_info?.let {
                        saveProfile(activity, it)
                    }
                    // optBoolean gives false when is_update is absent.
                    ID_GDPR_UPDATE -> gdprChanged = JSONObject(json).optBoolean("is_update")
                    ID_FAQ -> SPUtil.putString(activity, "keyFaqCache", json)
                }
            }
        }
        // Token refresh runs only when a login or sign-up has saved user info.
        if (!TextUtils.isEmpty(SPUtil.getString(activity, "keyUserInfo"))) {
            request.request(request.requestConfig.setId(ID_REFRESH_TOKEN)
                    .setService(SERVICE_REFRESH_TOKEN + SPUtil.getString(activity, "keyRefreshToken")), listener, 0)
        }
        // Without an earlier acceptance the policy screen opens anyway, so no change check is
        // sent.
        if (SPUtil.getBoolean(activity, "keyHasShownGdpr")) {
            request.request(request.requestConfig.setId(ID_GDPR_UPDATE)
                    .setService(SERVICE_GDPR_UPDATE + SPUtil.getString(activity, "keyGdprUpdateTime")), listener, 0)
        }
        request.request(request.requestConfig.setId(ID_FAQ).setService(String.format(SERVICE_GET_FAQ, "S6020")), listener, 0)

        // With a null handler nothing is posted and no next screen opens.
        handler?.postDelayed({
            if (!SPUtil.getBoolean(activity, "keyHasShownGdpr") || gdprChanged) {
                activity.startActivity<GDPRActivity>()
                activity.finish()
            } else {
                GdprP().gotoNext(activity)
            }
        }, SPLASH_DELAY)
    }

    companion object {
        const val SPLASH_DELAY = 2000L
    }
}
