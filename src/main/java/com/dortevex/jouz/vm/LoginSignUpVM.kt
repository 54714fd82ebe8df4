/*
 * Two bindable label strings. Each setter stores the value and then notifies its own BR id, so
 * only views bound to that label refresh.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class LoginSignUpVM : BaseVM() {

    @Bindable
    var loginText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginText)
        }

    @Bindable
    var signupText: String? =   null
        set(value) {
            field = value
            notifyPropertyChanged(BR.signupText)
        }

}
