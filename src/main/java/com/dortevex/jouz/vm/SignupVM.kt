/*
 * Holds the bindable form state of a sign-up screen: the entered email and password, a drawable
 * for the right side of each field, and two flags. Each setter stores the value and then notifies
 * its BR id, so bound views refresh right away.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import android.graphics.drawable.Drawable
import com.dortevex.jouz.BR

class SignupVM : BaseVM() {

    /**
     * canSignup starts false, and nothing here derives it from email or pwd, so callers must
     * update it themselves whenever those inputs change.
     */
    @get:Bindable
    var canSignup: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canSignup)
        }

    @get:Bindable
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var pwd: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.pwd)
        }

    @get:Bindable
    var pwdDrawRight: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.pwdDrawRight)
        }

    @get:Bindable
    var emailDrawRight: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailDrawRight)
        }

    /**
     * showPwd is kept apart from pwd, so toggling it never changes the stored password; it starts
     * false.
     */
    @get:Bindable
    var showPwd: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showPwd)
        }

}
