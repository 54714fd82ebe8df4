/*
 * Sends a password-reset request for an email address, which is prefilled from the paramEmail
 * extra. The forgot button is enabled only while the view model's email passes isEmail. The
 * address is URL-encoded into the query of the request. On success a confirm dialog is shown with
 * this activity as its listener, and a click on st_positive finishes the screen. The email watcher
 * is added through the presenter in initOperation and removed in destroy before the base cleanup.
 */
package com.dortevex.jouz.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.ForgotPasswordBinding
import com.dortevex.jouz.p.ForgotPasswordP
import com.dortevex.jouz.utils.isEmail
import com.dortevex.jouz.utils.showConfirmDialog
import com.dortevex.jouz.vm.ForgotPasswordVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.request.OnResponseListener

import java.net.URLEncoder
import java.util.Locale

class ForgotPasswordActivity: BaseActivity<ForgotPasswordBinding, ForgotPasswordP, ForgotPasswordVM>(), OnResponseListener {
    /**
     * Tracks whether the current view-model email passes isEmail, and drives canForgot.
     */
    private var emailValid = false
    /**
     * True until the first text change; used only to place the cursor once.
     */
    private var isFirst = true
    private var email: String? = null

    override fun getIntentDataFromBefore(intent: Intent?) {
        email = intent?.getStringExtra("paramEmail")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_password
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    override fun initOperation() {
        super.initOperation()
        mPresenter?.addTextWatcher(mViewDataBinding, emailTextWatcher)
        contentVM?.email = email
        // Consumes hardware Enter on the email field.
        mViewDataBinding?.editEmail?.setOnEditorActionListener(EnterKeyListener)

        contentVM?.title = getString(R.string.l_s_sign_up_forgot_password_title)

    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.st_positive -> {
                finish()
            }
            R.id.sb_forgot_password -> {
                val url = Locale.ENGLISH.run { String.format(this, "/v1/user/password/forget?email=%1s", contentVM?.email?.let { URLEncoder.encode(it, "UTF-8") }) }
                networkRequest(ID_FORGOT_PASSWORD, url)
            }
        }
    }

    override fun onSuccess(json: String?, id: Int) {

        // The dialog's button routes back to onClick through this activity, where st_positive
        // closes the screen.
        showConfirmDialog(supportFragmentManager, getString(R.string.l_s_forgot_pwd_email_sent_title),
                getString(R.string.l_s_forgot_pwd_email_sent_content), "",
                getString(R.string.common_ok), this,false)
    }

    private val emailTextWatcher = object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
                // Validates the view-model email rather than s, treating a null email as an empty
                // one.
                isEmail(contentVM?.email?:"").run { emailValid = this }
                contentVM?.canForgot = emailValid
                // On the first change (the prefilled email) move the cursor to its end
                if (isFirst) {
                    isFirst = false
                    // The cursor goes to the length of the trimmed text.
                    mViewDataBinding?.editEmail?.setSelection(s?.toString()?.trim()?.length ?:0)
                }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun destroy() {
        // The watcher is removed before base cleanup, while the binding it is attached to is still
        // referenced.
        mPresenter?.removeTextWatcher(mViewDataBinding, emailTextWatcher)
        super<BaseActivity>.destroy()
    }
}
