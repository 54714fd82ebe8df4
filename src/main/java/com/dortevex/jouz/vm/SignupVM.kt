package com.dortevex.jouz.vm

import android.databinding.Bindable
import android.graphics.drawable.Drawable

class SignupVM : BaseVM() {

    /**
     * Only a flag; nothing here recomputes it when email or pwd change.
     */
    @get:Bindable
    var canSignup: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    @get:Bindable
    var email: String? = null
        set(value) {
            field = value
            // Id 38 is also used by UserInfoVM.email, since binding ids follow the property name,
            // not the class.
            notifyPropertyChanged(38)
        }

    @get:Bindable
    var pwd: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(86)
        }

    @get:Bindable
    var pwdDrawRight: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(87)
        }

    @get:Bindable
    var emailDrawRight: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(39)
        }

    @get:Bindable
    var showPwd: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(113)
        }

}
