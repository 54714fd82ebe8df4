/*
 * Presenter for the login screen. It attaches and detaches the email and password text watchers,
 * and it toggles whether the password field shows its text. It also hands a login response to
 * saveUser, which stores the user.
 */
package com.dortevex.jouz.p

import android.app.Activity
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.dortevex.jouz.databinding.LoginBinding
import com.dortevex.jouz.vm.LoginVM

/**
 * Description: Presenter
 */
class LoginP : BaseP() {

    fun addTextWatcher(viewDataBinding: LoginBinding?, emailTextWatcher: TextWatcher, pwdTextWatcher: TextWatcher) {
        viewDataBinding?.editEmail?.addTextChangedListener(emailTextWatcher)
        viewDataBinding?.editPwd?.addTextChangedListener(pwdTextWatcher)
    }

    /**
     * Pass the same watcher instances that were given to addTextWatcher, or nothing is removed.
     */
    fun removeTextWatcher(viewDataBinding: LoginBinding?, emailTextWatcher: TextWatcher, pwdTextWatcher: TextWatcher) {
        viewDataBinding?.editEmail?.removeTextChangedListener(emailTextWatcher)
        viewDataBinding?.editPwd?.removeTextChangedListener(pwdTextWatcher)
    }

    fun showPwd(viewDataBinding: LoginBinding?, contentVM: LoginVM?) {
        contentVM?.let {
            it.showPwd = !it.showPwd
            viewDataBinding?.editPwd?.transformationMethod = if (it.showPwd) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // After the transformation changes, the cursor moves to the end of the VM's password;
            // a null password puts it at 0.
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
