/*
 * Builds the menu from the presenter each time the texts refresh, and the presenter's answer
 * becomes the login state. That state decides whether tapping profile or devices opens those
 * screens or sends notification type 6 through the app. The shop row's visibility follows a stored
 * string. Incoming types 6 and 21 close the screen or set its title.
 */
package com.dortevex.jouz.activity

import android.text.TextUtils
import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.databinding.MenuBinding
import com.dortevex.jouz.p.MenuP
import com.dortevex.jouz.utils.openShop
import com.dortevex.jouz.vm.MenuVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.utils.SPUtil
import org.jetbrains.anko.startActivity

/**
 * The menu before a device is connected: profile or log in, my devices, language, shop, help and
 * about, as on the home screen's menu page.
 */
class MenuActivity : BaseActivity<MenuBinding, MenuP, MenuVM>() {
    private var isLogin = false

    override fun getLayoutId(): Int = R.layout.activity_menu

    override fun generateTitleBarVM(): TitleBarVM? = TitleBarVM().apply {
        leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
    }

    override fun updateText() {
        // A missing presenter counts as logged out.
        isLogin = mPresenter?.updateContent(this, contentVM) ?: false
        // The row shows only when the stored value is non-empty; a missing value counts as empty.
        contentVM?.showShoppingActivity = !TextUtils.isEmpty(SPUtil.getString(this, "keyShoppingActivity"))
    }

    override fun notifyObserver(type: Int, data: Any?) {
        super.notifyObserver(type, data)
        when (type) {
            // Type 6 is also what this screen sends when a logged-out user taps profile or
            // devices.
            6 -> finish()
            21 -> contentVM?.title = data as? String
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_profile -> if (isLogin) startActivity<UserInfoActivity>() else JouzApp.INSTANCE.notifyAll(6, null)
            R.id.frame_my_devices -> if (isLogin) startActivity<MyDeviceActivity>() else JouzApp.INSTANCE.notifyAll(6, null)
            R.id.frame_change_language -> startActivity<ChangeLanguageActivity>()
            R.id.frame_shopping -> openShop(this)
            R.id.frame_help -> startActivity<FaqActivity>("paramIsLogin" to isLogin)
            R.id.frame_about -> startActivity<AboutActivity>()
        }
    }
}
