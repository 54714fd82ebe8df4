package com.dortevex.jouz.m.reqs

/**
 * Description: 反馈
 */
data class FeedbackM(
    var device_sn: String?,
    var message: String?,
    var user_phone_model: String?,
    var user_phone_os: String?,
    var user_phone_type: String?
)
