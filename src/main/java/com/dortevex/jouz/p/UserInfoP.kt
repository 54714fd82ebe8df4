package com.dortevex.jouz.p

import android.content.Context
import com.dortevex.jouz.vm.UserInfoVM
import com.dortevex.utils.SPUtil

/**
 * Description: Presenter
 */
class UserInfoP : BaseP() {

    /**
     * Fills the profile from the saved keys; gender is the text of the saved gender index.
     */
    fun updateContent(context: Context, contentVM: UserInfoVM?, gender: String?) {
        contentVM?.nickName = SPUtil.getString(context, "keyUserNickName")
        contentVM?.nickNameBackup = contentVM?.nickName
        contentVM?.email = SPUtil.getString(context, "keyUserEmail")
        contentVM?.gender = gender
    }
}
