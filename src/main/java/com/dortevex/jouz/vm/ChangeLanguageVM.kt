/*
 * Holds a selected index and five display strings for data binding. Every setter stores the value
 * and then calls notifyPropertyChanged with that property's BR id, so bound views reread it.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class ChangeLanguageVM : BaseVM() {


    /**
     * Starts at -1 until a caller assigns it, and the setter takes any Int without a range check.
     */
    @Bindable
    var selectLang: Int = -1
        set(value) {
            field = value
            // This is the same generated BR class as the import, written fully qualified.
            notifyPropertyChanged(com.dortevex.jouz.BR.selectLang)
        }

    @Bindable
    var textEN: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textEN)
        }

    @Bindable
    var textJA: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textJA)
        }


    @Bindable
    var textKO: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textKO)
        }


    @Bindable
    var textZH: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textZH)
        }


    @Bindable
    var textRU: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textRU)
        }

}
