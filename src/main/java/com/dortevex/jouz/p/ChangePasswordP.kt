/*
 * Presenter for the change-password screen. It adds and removes text watchers on the current and
 * new password fields, checks the new password, and toggles plain-text display for each field.
 * removeTextWatcher only detaches listeners that are the same instances passed to addTextWatcher.
 * Each toggle flips a flag in ChangePasswordVM, then sets the field's transformation method to
 * match that flag.
 */
package com.dortevex.jouz.p

import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import com.dortevex.jouz.databinding.ChangePasswordBinding
import com.dortevex.jouz.utils.isPassword
import com.dortevex.jouz.vm.ChangePasswordVM

/**
 * Description: Presenter
 */
class ChangePasswordP : BaseP() {

    fun addTextWatcher(viewDataBinding: ChangePasswordBinding?, curPwdTextWatcher: TextWatcher, newPwdTextWatcher: TextWatcher) {
        viewDataBinding?.editCurPwd?.addTextChangedListener(curPwdTextWatcher)
        viewDataBinding?.editNewPwd?.addTextChangedListener(newPwdTextWatcher)
    }

    fun removeTextWatcher(viewDataBinding: ChangePasswordBinding?, curPwdTextWatcher: TextWatcher, newPwdTextWatcher: TextWatcher) {
        viewDataBinding?.editCurPwd?.removeTextChangedListener(curPwdTextWatcher)
        viewDataBinding?.editNewPwd?.removeTextChangedListener(newPwdTextWatcher)
    }

    fun verifyPwd(
        viewDataBinding: ChangePasswordBinding?,
        contentVM: ChangePasswordVM?,
        actionPwdIllegal: () -> Unit,
        actionPwdEqual: () -> Unit
    ): Boolean {
        // With no binding the checks are skipped and the input counts as valid, and neither
        // callback runs.
        if (viewDataBinding == null) {
            return true
        }
        // A null view model or a null newPwd becomes an empty string, which then goes through
        // isPassword.
        val newPwd = contentVM?.newPwd ?: ""
        if (!isPassword(newPwd)) {
            // 如果新密码格式不合法，则提示
            actionPwdIllegal()
            return false
        }
        // This runs only after the format check passes, so an illegal password never triggers the
        // equality callback.
        if (newPwd == contentVM?.pwd) {
            // 如果新密码和旧密码相同
            actionPwdEqual()
            return false
        }
        return true
    }

    fun showCurPwd(viewDataBinding: ChangePasswordBinding?, contentVM: ChangePasswordVM?) {
        // An empty current password ignores the toggle, so the flag and the field's display stay
        // as they are.
        if (contentVM?.pwd.isNullOrEmpty()) {
            return
        }
        contentVM?.let {
            it.showCurPwd = !it.showCurPwd
            viewDataBinding?.editCurPwd?.let { editCurPwd ->
                editCurPwd.transformationMethod = if (it.showCurPwd) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            }
            // Puts the caret after the last character, for example at 6 for a six-character
            // password.
            viewDataBinding?.editCurPwd?.setSelection(it.pwd?.length ?: 0)
        }
    }

    fun showNewPwd(viewDataBinding: ChangePasswordBinding?, contentVM: ChangePasswordVM?) {
        // Same guard as showCurPwd, applied to the new password field.
        if (contentVM?.newPwd.isNullOrEmpty()) {
            return
        }
        contentVM?.let {
            it.showNewPwd = !it.showNewPwd
            viewDataBinding?.editNewPwd?.let { editNewPwd ->
                editNewPwd.transformationMethod = if (it.showNewPwd) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            }
            viewDataBinding?.editNewPwd?.setSelection(it.newPwd?.length ?: 0)
        }
    }

}
