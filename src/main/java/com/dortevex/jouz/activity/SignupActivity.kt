/*
 * Runs the email sign-up screen: two text watchers validate email and password and keep
 * contentVM.canSignup true only when both pass. A click on sb_login asks the presenter to verify
 * the password, then posts a JSON registration request under ID_SIGNUP. onSuccess hands the
 * response to the presenter to save user info, and onAfter then moves to SelectCategoryActivity
 * and closes this screen. Server errors with a non-200 status are shown in a snackbar.
 */
package com.dortevex.jouz.activity

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.SignupBinding
import com.dortevex.jouz.m.reqs.SignupLoginM
import com.dortevex.jouz.p.SignupP
import com.dortevex.jouz.utils.isEmail
import com.dortevex.jouz.utils.isPassword
import com.dortevex.jouz.vm.SignupVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.JsonUtil
import org.jetbrains.anko.startActivity

/**
 * Request id shared by networkRequest, onSuccess and onAfter to recognise the registration
 * response.
 */
private const val ID_SIGNUP = 1

/**
 * @Des: 账号注册界面
 */
class SignupActivity : BaseActivity<SignupBinding, SignupP, SignupVM>(), View.OnClickListener, OnResponseListener {

    override fun getLayoutId() = R.layout.activity_signup
    private val emailTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            //获取文本
            emailValid = isEmail(contentVM?.email ?: "")
            contentVM?.canSignup = emailValid && pwdValid
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private val pwdTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            //获取文本
            pwdValid = isPassword(s?.toString()?.trim() ?: "")
            contentVM?.canSignup = emailValid && pwdValid
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private var drawRight: Drawable? = null
    private var emailValid = false
    private var pwdValid = false

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    override fun initOperation() {
        drawRight = resources.getDrawable(R.drawable.common_icon_selected)

        mPresenter?.addTextWatcher(mViewDataBinding, emailTextWatcher, pwdTextWatcher)

        // Consumes the Enter key on the email field by returning true; every other action returns
        // false and keeps default handling.
        mViewDataBinding?.editEmail?.setOnEditorActionListener { _, actionId, event ->
            when (event?.keyCode) {
                KeyEvent.KEYCODE_ENTER -> return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }
    }

    private fun action() {
        // Passed to verifyPwd as a callback; shows the 8–20 character password-length error.
        showSnackBar(getString(R.string.l_s_reset_pwd_error_pwd_length_8_20))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sb_login -> {
                if (mPresenter != null) {
                    if (mPresenter!!.verifyPwd(mViewDataBinding, contentVM, ::action)) {
                        val email = contentVM?.email
                        val pwd = contentVM?.pwd

                        // Nullable when the binding is gone; the value goes into the request as
                        // is.
                        val marketingCheck = mViewDataBinding?.checkMarketo?.isChecked

                        val data = JsonUtil.toJson(SignupLoginM("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", email, pwd, marketingCheck, ""))
                        networkRequest(ID_SIGNUP, "/v1/user/email/register", data, 1)
                    }
                }
            }
            R.id.text_show_hide_pwd -> {
                //显示或隐藏密码的动作
                mPresenter?.showPwd(mViewDataBinding, contentVM)

            }

        }
    }

    override fun onAfter(result: Boolean, id: Int) {
        // Navigation happens only for a successful ID_SIGNUP result; failures return early and
        // keep the user on this screen.
        super.onAfter(result, id)
        if (!result) {
            return
        }

        if (id == ID_SIGNUP) {
            startActivity<SelectCategoryActivity>()
            // Finishing removes sign-up from the back stack, so back from category selection does
            // not return here.
            finish()
        }
    }

    override fun onSuccess(json: String?, id: Int) {
        when (id) {
            ID_SIGNUP -> {
                mPresenter?.saveUserInfo(this, json)
            }
        }
    }

    override fun onNot200(errorMessage: String?) {
        // Marks that an error was shown, and skips the snackbar if the binding is already gone.
        hasShowError = true
        if (mViewDataBinding != null) {
            showSnackBar(errorMessage)
        }
    }


}
