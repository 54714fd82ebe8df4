/*
 * Holds one bindable CharSequence, so styled text can be bound; each assignment notifies the bound
 * views.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class DeleteAccountVM : BaseVM() {

    @Bindable
    var deleteTips: CharSequence? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.deleteTips)
        }

}
