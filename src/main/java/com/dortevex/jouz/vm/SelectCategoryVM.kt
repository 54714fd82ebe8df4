/*
 * Exposes one bindable CharSequence, haveJouz, which notifies its binding on every assignment; its
 * CharSequence type allows styled text as well as a plain String.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class SelectCategoryVM : BaseVM() {

    @get:Bindable
    var haveJouz: CharSequence? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.haveJouz)
        }

}
