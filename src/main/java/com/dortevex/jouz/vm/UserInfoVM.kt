package com.dortevex.jouz.vm

import android.databinding.Bindable

class UserInfoVM : BaseVM() {

    @get:Bindable
    var nickName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(75)
        }

    /**
     * Has its own id, so assigning nickName neither changes nor refreshes nickNameBackup.
     */
    @get:Bindable
    var nickNameBackup: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(76)
        }

    /**
     * Uses id 38, shared with SignupVM.email.
     */
    @get:Bindable
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(38)
        }

    @get:Bindable
    var gender: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(45)
        }

    @get:Bindable
    var showKeyboard: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(111)
        }

}
