/*
 * Exposes one bindable string, whatsNew, which is null until set and notifies its binding on every
 * assignment.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class WhatsNewVM : BaseVM() {

    @get:Bindable
    var whatsNew: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.whatsNew)
        }

}
