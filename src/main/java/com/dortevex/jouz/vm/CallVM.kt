/*
 * Holds two bindable text values. Each assignment stores the value and then notifies data binding,
 * so the bound views refresh.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class CallVM : BaseVM() {

     @Bindable
    var usText: CharSequence? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.usText)
        }

    @Bindable
    var jpText: CharSequence? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.jpText)
        }

}
