package com.dortevex.jouz.m.resp

/**
 * Description: 用户信息
 */
data class UserM(
    var access_token: String?,
    var avatar: String?,
    var email: String?,// 邮箱
    var expires_in: Long,
    var gender: String?,// 性别
    var nick_name: String?, // 昵称
    var refresh_token: String?,
    var token_type: String?,// 认证方式
    var user_id: String?
)
