/*
 * Presenter for the sign-up screen. It attaches the email and password watchers and checks the
 * password with isPassword before sign-up. It also toggles the password field between shown and
 * hidden text, and stores the new account from a sign-up response through saveUser.
 */
package com.dortevex.jouz.p

import android.app.Activity
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.dortevex.jouz.databinding.SignupBinding
import com.dortevex.jouz.utils.isPassword
import com.dortevex.jouz.vm.SignupVM

/**
 * Description: Presenter
 */
class SignupP : BaseP() {

    fun addTextWatcher(viewDataBinding: SignupBinding?, emailTextWatcher: TextWatcher, pwdTextWatcher: TextWatcher) {
        viewDataBinding?.editEmail?.addTextChangedListener(emailTextWatcher)
        viewDataBinding?.editPwd?.addTextChangedListener(pwdTextWatcher)
    }

    /**
     * Runs actionPwdIllegal and returns false when the password breaks the password rule.
     */
    fun verifyPwd(viewDataBinding: SignupBinding?, contentVM: SignupVM?, actionPwdIllegal: () -> Unit): Boolean {
        // The password is trimmed first, and a missing VM or password is checked as an empty
        // string, so a null still goes through the check.
        if (!isPassword(contentVM?.pwd?.trim() ?: "")) {
            actionPwdIllegal()
            return false
        }
        return true
    }

    fun showPwd(viewDataBinding: SignupBinding?, contentVM: SignupVM?) {
        contentVM?.let {
            it.showPwd = !it.showPwd
            viewDataBinding?.editPwd?.transformationMethod = if (it.showPwd) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // The cursor goes to the end of the VM's password once the transformation changes, or
            // to 0 when there is no password.
            viewDataBinding?.editPwd?.setSelection(it.pwd?.length ?: 0)
        }
    }

    /**
     * saveUser stores nothing when the json does not parse into a user.
     */
    fun saveUserInfo(activity: Activity, json: String?) {
        saveUser(activity, json)
    }
}
