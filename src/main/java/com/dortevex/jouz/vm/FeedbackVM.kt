/*
 * Holds one nullable String for data binding; every assignment, null included, notifies the bound
 * views.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class FeedbackVM : BaseVM() {

    @Bindable
    var feedback: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.feedback)
        }

}
