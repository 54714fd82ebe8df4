/*
 * Holds bindable user-profile fields: nickname, a backup nickname, email, gender and a keyboard
 * flag. Each setter stores the value and then notifies its BR id.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class UserInfoVM : BaseVM() {

    @get:Bindable
    var nickName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickName)
        }

    /**
     * nickNameBackup is a separate property, and assigning nickName never copies into it, so
     * callers must set it themselves.
     */
    @get:Bindable
    var nickNameBackup: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickNameBackup)
        }

    @get:Bindable
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var gender: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.gender)
        }

    @get:Bindable
    var showKeyboard: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showKeyboard)
        }

}
