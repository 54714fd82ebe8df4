package com.dortevex.jouz.activity

import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.LoginSignUpBinding
import com.dortevex.jouz.p.LoginSignUpP
import com.dortevex.jouz.vm.LoginSignUpVM
import com.dortevex.jouz.vm.TitleBarVM
import org.jetbrains.anko.startActivity

/**
 * The choice between logging in and signing up; a visitor skips to the product choice. It stays
 * at the bottom of the task, so signing out comes back here.
 */
class LoginSignUpActivity : BaseActivity<LoginSignUpBinding, LoginSignUpP, LoginSignUpVM>() {

    override fun getLayoutId(): Int = R.layout.activity_login_signup

    override fun generateTitleBarVM(): TitleBarVM? = TitleBarVM()

    override fun updateText() {
        titleBarVM?.right = getString(R.string.visitor_skip)
        contentVM?.loginText = getString(R.string.login)
        contentVM?.signupText = getString(R.string.signup)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sb_login -> startActivity<LoginActivity>()
            R.id.sb_signup -> startActivity<SignupActivity>()
        }
    }

    override fun onRightClick(view: View) {
        startActivity<SelectCategoryActivity>()
    }
}
