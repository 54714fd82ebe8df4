/*
 * One bindable CharSequence, so styled text can be bound; each assignment stores the value and
 * notifies the bound views.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class GdprVM : BaseVM() {

    @Bindable
    var gdprTips: CharSequence? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.gdprTips)
        }

}
