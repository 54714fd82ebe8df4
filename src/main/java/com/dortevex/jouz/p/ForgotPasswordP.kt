/*
 * Attaches or detaches a caller-supplied TextWatcher on editEmail. Removal needs the same watcher
 * instance, and a null binding makes both calls do nothing.
 */
package com.dortevex.jouz.p

import android.text.TextWatcher
import com.dortevex.jouz.databinding.ForgotPasswordBinding

class ForgotPasswordP : BaseP() {

    fun addTextWatcher(viewDataBinding: ForgotPasswordBinding?, emailTextWatcher: TextWatcher) {
        viewDataBinding?.editEmail?.addTextChangedListener(emailTextWatcher)
    }

    fun removeTextWatcher(viewDataBinding: ForgotPasswordBinding?, emailTextWatcher: TextWatcher) {
        viewDataBinding?.editEmail?.removeTextChangedListener(emailTextWatcher)
    }
}
