/*
 * Email login screen. Two text watchers recheck the email and password on each edit and enable
 * login only when both are valid. The login button checks the network, disables itself and posts
 * the credentials as JSON. onSuccess saves the user info, and onAfter opens category selection on
 * success and re-enables the button. Server errors show a snackbar, and destroy removes the
 * watchers again.
 */
package com.dortevex.jouz.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.LoginBinding
import com.dortevex.jouz.m.reqs.SignupLoginM
import com.dortevex.jouz.p.LoginP
import com.dortevex.jouz.utils.isEmail
import com.dortevex.jouz.utils.isPassword
import com.dortevex.jouz.vm.LoginVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.JsonUtil
import com.dortevex.utils.NetworkUtil
import com.dortevex.utils.SPUtil

import org.jetbrains.anko.startActivity

private const val ID_LOGIN = 1

/**
 * 登录页面
 */

class LoginActivity : BaseActivity<LoginBinding, LoginP, LoginVM>(), View.OnClickListener, OnResponseListener {
    /**
     * Each flag is updated only by its own watcher, and canLogin is recomputed from both, so one
     * valid field alone never enables login.
     */
    private var emailValid = false
    private var pwdValid = false
    /**
     * True until the first email edit, so the cursor move below happens once per activity
     * instance.
     */
    private var isInitInput = true

    private val emailTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            // The check reads the email from contentVM, not from s, so it uses whatever value the
            // view model holds when the watcher fires. A null email counts as empty and is
            // invalid.
            emailValid = isEmail(contentVM?.email?:"")
            contentVM?.canLogin = emailValid && pwdValid
            if (isInitInput) {
                // move the cursor to the end of the text on first input
                isInitInput = false
                // The cursor goes to the end of the trimmed length. If the text has trailing
                // spaces, it lands before them.
                mViewDataBinding?.editEmail?.setSelection(s?.toString()?.trim()?.length ?: 0)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private val pwdTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The password is trimmed before validation, so surrounding spaces do not affect the
            // check.
            pwdValid = isPassword(s?.toString()?.trim() ?: "")
            contentVM?.canLogin = emailValid && pwdValid
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }


    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initOperation() {
        mPresenter?.addTextWatcher(mViewDataBinding, emailTextWatcher, pwdTextWatcher)



        // 默认填入邮箱
        contentVM?.email = SPUtil.getString(this, "keyUserEmail")

        // 键盘完成操作处理
        mViewDataBinding?.editEmail?.setOnEditorActionListener { _, _, event ->
            event?.keyCode == 66
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sb_login -> {
                // check network for login request
                if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
                    showToast(R.string.common_check_network)
                    return
                }
                // This blocks repeat taps while the request runs. onAfter turns it back on for
                // this id whatever the result.
                contentVM?.canLogin = false
                val signLoginModel = SignupLoginM(
                    "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET",
                    contentVM?.email,
                    contentVM?.pwd,
                    null,
                    null
                )
                networkRequest(
                    ID_LOGIN, "/v1/user/email/login", JsonUtil.toJson(
                        signLoginModel
                    ), 1
                )
            }
            R.id.text_show_hide_pwd -> {
                mPresenter?.showPwd(mViewDataBinding,contentVM)
            }
            R.id.forgot_password -> {
                // The current email, possibly null, is passed under the key "paramEmail".
                startActivity<ForgotPasswordActivity>("paramEmail" to contentVM?.email)
            }
        }
    }

    override fun onAfter(result: Boolean, id: Int) {
        super.onAfter(result, id)
        // The next screen opens and this one closes only when the login request reports success.
        if (result && id == ID_LOGIN) {
            startActivity<SelectCategoryActivity>()
            finish()
        }
        if (id == ID_LOGIN) {
            contentVM?.canLogin = true
        }
    }

    override fun onSuccess(json: String?, id: Int) {
        if (id == ID_LOGIN) {
            // save user info
            mPresenter?.saveUserInfo(this@LoginActivity, json)
        }
    }

    override fun onNot200(errorMessage: String?) {
        // This marks that an error was already shown before the message appears in a snackbar.
        hasShowError = true
        mViewDataBinding?.apply {
            showSnackBar(errorMessage)
        }

    }

    override fun destroy() {
        mPresenter?.removeTextWatcher(mViewDataBinding, emailTextWatcher, pwdTextWatcher)
    }
}
