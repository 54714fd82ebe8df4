/*
 * Bindable login form state: email and password text, a show-password flag, an enable flag and a
 * right-side drawable for each field. Setters store the value first and then notify their BR id.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import android.graphics.drawable.Drawable
import com.dortevex.jouz.BR

class LoginVM : BaseVM() {

    /**
     * Stays false until a caller sets it; it is not derived from email or pwd here.
     */
    @Bindable
    var canLogin = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canLogin)
        }

    /**
     * Starts false, and every set notifies even if the value is unchanged.
     */
    @Bindable
    var showPwd = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showPwd)
        }

    @Bindable
    var email: String? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.email)
        }

    @Bindable
    var pwd: String? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.pwd)
        }

    @Bindable
    var emailDrawRight: Drawable? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.emailDrawRight)
        }

    @Bindable
    var pwdDrawRight: Drawable? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.pwdDrawRight)
        }

}
