package com.dortevex.jouz.p

import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import com.dortevex.jouz.R
import com.dortevex.jouz.vm.MenuVM
import com.dortevex.utils.SPUtil

/**
 * Description: Presenter
 */
class MenuP : BaseP() {

    /**
     * Fills the menu texts for the current language; the profile entry shows the user, or asks a
     * visitor to log in. Returns whether a user is logged in.
     */
    fun updateContent(activity: FragmentActivity?, menuVM: MenuVM?): Boolean {
        activity ?: return false
        val isLogin = !TextUtils.isEmpty(SPUtil.getString(activity, "keyUserInfo"))
        menuVM?.title = if (isLogin) SPUtil.getString(activity, "keyUserNickName") else activity.getString(R.string.menu_log_in)
        menuVM?.subTitle = if (isLogin) SPUtil.getString(activity, "keyUserEmail") else activity.getString(R.string.menu_log_in_tips)
        menuVM?.showDefaultIcon = true
        menuVM?.myDeviceText = activity.getString(R.string.cnn_rename_my_devices)
        menuVM?.changeLanguageText = activity.getString(R.string.cnn_rename_languages)
        menuVM?.shoppingText = activity.getString(R.string.menu_shopping)
        menuVM?.helpText = activity.getString(R.string.cnn_rename_help)
        menuVM?.aboutText = activity.getString(R.string.menu_about)
        return isLogin
    }
}
