/*
 * Holds the observable state for a rename screen: the name, a hint text and a flag. Each setter
 * stores the value and then notifies its BR id.
 */
package com.dortevex.jouz.vm.s6020

import android.databinding.Bindable

import com.dortevex.jouz.BR
import com.dortevex.jouz.vm.BaseVM

class S6020RenameVM : BaseVM() {

    @get:Bindable
    var deviceName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.deviceName)
        }

    @get:Bindable
    var renameHintText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.renameHintText)
        }

    /**
     * A Boolean flag despite its name; it holds no length value.
     */
    @get:Bindable
    var maxLength: Boolean =false
        set(value) {
            field = value
            notifyPropertyChanged(BR.maxLength)
        }
}
