/*
 * Bindable state for an email form: an enable flag, the email, a title and a right-side drawable.
 * Each setter stores the value and then notifies its BR id.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import android.graphics.drawable.Drawable
import com.dortevex.jouz.BR

class ForgotPasswordVM : BaseVM() {

    /**
     * Not computed from email here; whatever code validates the input must set it.
     */
    @Bindable
    var canForgot = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canForgot)
        }

    @Bindable
    var email: String? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.email)
        }

    @Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @Bindable
    var emailDrawRight: Drawable? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.emailDrawRight)
        }

}
