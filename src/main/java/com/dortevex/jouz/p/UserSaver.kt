package com.dortevex.jouz.p

import android.content.Context
import com.dortevex.jouz.m.resp.UserM
import com.dortevex.utils.JsonUtil
import com.dortevex.utils.SPUtil

/**
 * Keeps the signed-in user of a log-in or sign-up answer: the tokens, the ids and the profile.
 */
fun saveUser(context: Context, json: String?) {
    val user = JsonUtil.fromJsonToObject(json, UserM::class.java) ?: return
    SPUtil.putString(context, "keyUserInfo", json)
    SPUtil.putString(context, "keyAccessToken", user.access_token)
    SPUtil.putString(context, "keyRefreshToken", user.refresh_token)
    SPUtil.putString(context, "keyUserId", user.user_id)
    saveProfile(context, user)
}

/**
 * Keeps the user's email, nickname and gender (an integer string, "0" when the service has none).
 */
fun saveProfile(context: Context, user: UserM) {
    SPUtil.putString(context, "keyUserEmail", user.email)
    SPUtil.putString(context, "keyUserGender", user.gender?.toIntOrNull()?.toString() ?: "0")
    SPUtil.putString(context, "keyUserNickName", user.nick_name)
}
