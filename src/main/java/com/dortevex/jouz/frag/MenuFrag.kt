/*
 * Menu screen fragment that builds a MenuVM in initOperation, binds it, and handles its clicks by
 * opening activities. The presenter's updateContent fills the view model and returns the login
 * state, which decides whether device and profile entries open screens or send notification 6. The
 * connected address and a device name set from outside are kept and passed to MyDeviceActivity.
 */
package com.dortevex.jouz.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.AboutActivity
import com.dortevex.jouz.activity.BaseActivity
import com.dortevex.jouz.activity.ChangeLanguageActivity
import com.dortevex.jouz.activity.FaqActivity
import com.dortevex.jouz.activity.MyDeviceActivity
import com.dortevex.jouz.activity.UserInfoActivity
import com.dortevex.jouz.activity.WebViewActivity
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.databinding.FragS6020MenuBinding
import com.dortevex.jouz.m.reqs.UserEventM
import com.dortevex.jouz.p.MenuP
import com.dortevex.jouz.pushlog.PushLogManager
import com.dortevex.jouz.utils.getShoppingUrl
import com.dortevex.jouz.utils.openShop
import com.dortevex.jouz.utils.ToastManager
import com.dortevex.jouz.vm.MenuVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.utils.NetworkUtil
import com.dortevex.utils.SPUtil

import org.jetbrains.anko.startActivity

class MenuFrag : BaseFrag<FragS6020MenuBinding, MenuP>(), View.OnClickListener {

    /**
     * Set only by updateText; false until the presenter reports otherwise.
     */
    private var isLogin = false
    private var adderss: String? = null
    private var deviceName: String? = null
    private val userEventList = mutableListOf<UserEventM>()

    override fun updateText() {
        // A null presenter also gives false; menuVM is null if called before initOperation binds
        // it.
        isLogin = mPresenter?.updateContent(activity, mViewDataBinding?.menuVM) ?: false
    }

    override fun getTitleBarVM(): TitleBarVM? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_s6020_menu
    }

    override fun initOperation() {
        val menuVM = MenuVM()
        menuVM.onClickListener = this

        // The shopping entry is shown only when this preference holds a non-empty image URL, which
        // is then loaded into imageShopping.
        val shoppingUrl = SPUtil.getString(activity, "keyShoppingActivity")
        if (!TextUtils.isEmpty(shoppingUrl)) {
            // 可以显示
            menuVM.showShoppingActivity = true
            Glide.with(this).load(shoppingUrl).into(mViewDataBinding?.imageShopping as ImageView)
        } else {
            // 不显示
            menuVM.showShoppingActivity = false
        }

        mViewDataBinding?.menuVM = menuVM

        // Called after menuVM is bound so the presenter receives the bound view model rather than
        // null.
        updateText()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.frame_my_devices -> {
                if (isLogin) {
                    activity?.startActivity<MyDeviceActivity>("paramAddress" to adderss, "paramDeviceName" to deviceName)
                } else {
                    // Not logged in: the app is notified with code 6 and no screen opens; the
                    // profile entry below does the same.
                    JouzApp.INSTANCE.notifyAll(6, null)
                }
            }
            R.id.frame_change_language -> {
                activity?.startActivity<ChangeLanguageActivity>()
            }
            R.id.login_profile -> {
                if (isLogin) {
                    activity?.startActivity<UserInfoActivity>()
                } else {
                    JouzApp.INSTANCE.notifyAll(6, null)
                }
            }
            R.id.frame_shopping -> {
                (activity as BaseActivity<*, *, *>).apply {
                    //检查网络是否ok
                    if (!NetworkUtil.isNetworkAvailable(activity)) {

                        ToastManager.getInstance(context).showToastAtCenter(R.string.common_check_network)
                        // Returns from onClick, so the shop does not open without a network.
                        return
                    }

                    activity?.let { openShop(it) }
                }
            }
            R.id.frame_help -> {
                // FaqActivity receives the current login state.
                activity?.startActivity<FaqActivity>("paramIsLogin" to isLogin)

            }
            R.id.frame_about -> {
                activity?.startActivity<AboutActivity>()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the connected address once here; it refreshes only if getAddress is called again.
        getAddress()
    }

    fun getAddress() {
        adderss = JouzBleManager.connectedAddress
    }

    fun changeNickname(name: String) {
        // Does nothing until initOperation has bound a MenuVM.
        mViewDataBinding?.menuVM?.title = name
    }

    fun setDeviceName(deviceName: String?) {
        // Only stored; it is used when "my devices" next opens MyDeviceActivity.
        this.deviceName = deviceName
    }
}
