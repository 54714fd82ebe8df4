/*
 * Runs the change-password form. Two text watchers recheck their field on every edit with
 * isPassword on the trimmed text, and the change button is enabled through canChange only when
 * both fields pass. Tapping it lets the presenter run a fuller check with two error callbacks; if
 * that returns true, the form is sent as JSON to "/v1/user/password/change", a success toasts and
 * closes the screen, and a server error is shown in a snackbar. The presenter attaches the
 * watchers in initOperation and detaches the same instances in destroy, and the email from the
 * intent is passed on to the forgot-password screen.
 */
package com.dortevex.jouz.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.ChangePasswordBinding
import com.dortevex.jouz.m.reqs.ChangePwdM
import com.dortevex.jouz.p.ChangePasswordP
import com.dortevex.jouz.utils.isPassword
import com.dortevex.jouz.vm.ChangePasswordVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.JsonUtil
import org.jetbrains.anko.startActivity

/**
 * The request id given to networkRequest; onSuccess does not check the id, so any success closes
 * the screen.
 */
private const val ID_CHANGE_PASSWORD = 1

class ChangePasswordActivity : BaseActivity<ChangePasswordBinding, ChangePasswordP, ChangePasswordVM>(), OnResponseListener {

    /**
     * Both flags start false, so the button stays disabled until both fields have been edited into
     * valid passwords.
     */
    private var curPwdValid = false
    private var newPwdValid = false
    private var email = ""
    override fun getIntentDataFromBefore(intent: Intent?) {
        super.getIntentDataFromBefore(intent)
        // A missing extra becomes an empty string, which is still forwarded to the forgot-password
        // screen.
        email = intent?.getStringExtra("paramEmail") ?: ""
    }

    override fun onNot200(errorMessage: String?) {
        // The flag is set before the snackbar, even when there is no binding and nothing is shown.
        hasShowError = true
        if (mViewDataBinding != null) {
            showSnackBar(errorMessage)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun initOperation() {
        // The same two watcher objects must reach removeTextWatcher in destroy, or they stay
        // attached to the fields.
        mPresenter?.addTextWatcher(mViewDataBinding, curPwdTextWatcher, newPwdTextWatcher)
    }

    override fun onSuccess(json: String?, id: Int) {
        showToast(R.string.cnn_change_pwd_success_tips)
        finish()
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        return TitleBarVM().apply {
            leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        }
    }

    private val curPwdTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Trimming keeps leading and trailing spaces from counting toward validity; a null
            // Editable is checked as an empty string.
            curPwdValid = isPassword(s?.toString()?.trim() ?: "")
            // Each watcher recomputes from both flags: a valid current password with an invalid
            // new one gives false, and fixing the new one flips the result to true.
            contentVM?.canChange = curPwdValid && newPwdValid
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private val newPwdTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            newPwdValid = isPassword(s?.toString()?.trim() ?: "")
            contentVM?.canChange = curPwdValid && newPwdValid
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * verifyPwd calls this back for its length failure.
     */
    private fun actionPwdIllegal() {
        showSnackBar(getString(R.string.cnn_change_pwd_length_tips))
    }

    /**
     * verifyPwd calls this back when it finds the two passwords equal.
     */
    private fun actionPwdEqual() {
        showSnackBar(getString(R.string.cnn_change_pwd_diff_tips))
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // 更改密码:sb_change_pwd
            R.id.sb_change_pwd -> {
                // Comparing with true means that both a null presenter and a failed check send no
                // request.
                if (mPresenter?.verifyPwd(mViewDataBinding, contentVM,
                        { actionPwdIllegal() },
                        { actionPwdEqual() }) == true) {
                    // The view model values are serialized exactly as they are, and may be null.
                    val json = JsonUtil.toJson(ChangePwdM(contentVM?.newPwd, contentVM?.pwd))
                    networkRequest(ID_CHANGE_PASSWORD, "/v1/user/password/change", json, 1)
                }

            }

            // 显示隐藏当前密码:text_cur_show_hide_pwd
            R.id.text_cur_show_hide_pwd -> {
                mPresenter?.showCurPwd(mViewDataBinding, contentVM)
            }

            // 显示隐藏新的密码:text_new_show_hide_pwd
            R.id.text_new_show_hide_pwd -> {
                mPresenter?.showNewPwd(mViewDataBinding, contentVM)
            }

            R.id.forgot_password -> {
                // Passes on the email received in the intent, which may be empty.
                startActivity<ForgotPasswordActivity>("paramEmail" to email)
            }

        }
    }

    override fun destroy() {
        // Detaches the watchers attached in initOperation, using the same instances.
        mPresenter?.removeTextWatcher(mViewDataBinding, curPwdTextWatcher, newPwdTextWatcher)
    }

}
