/*
 * Carries two password fields, their show flags, an enable flag and two right-side drawables for
 * data binding. Each setter stores the value and then notifies its BR id on every assignment, even
 * when the value is unchanged, so bound expressions are evaluated again each time.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import android.graphics.drawable.Drawable
import com.dortevex.jouz.BR

class ChangePasswordVM : BaseVM() {

    @Bindable
    var showCurPwd = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showCurPwd)
        }

    @Bindable
    var showNewPwd = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showNewPwd)
        }

    /**
     * Only stored and announced here; nothing in this class derives it from pwd or newPwd, so the
     * caller must keep it in step.
     */
    @Bindable
    var canChange = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canChange)
        }

    @Bindable
    var pwd: String? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.pwd)
        }

    @Bindable
    var newPwd: String? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.newPwd)
        }

    @Bindable
    var curPwdDrawRight: Drawable? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.curPwdDrawRight)
        }


    @Bindable
    var newPwdDrawRight: Drawable? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.newPwdDrawRight)
        }

}
