package com.dortevex.jouz.m.reqs

/**
 * Description: 修改密码
 */
data class ChangePwdM(
    var new_password:String?,
    var old_password:String?
)
