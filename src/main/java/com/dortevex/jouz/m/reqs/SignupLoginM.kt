package com.dortevex.jouz.m.reqs

/**
 * Description: 登录注册
 */
data class SignupLoginM(
    var client_id: String?,

    var client_secret: String?,

    var email: String?,

    var password: String?,

    var is_subscribe: Boolean?,

    var nick_name: String?
)
