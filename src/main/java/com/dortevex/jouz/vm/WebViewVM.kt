/*
 * Exposes one bindable flag, loadFinish, which starts false and notifies bound views every time it
 * is assigned.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class WebViewVM : BaseVM() {

    @get:Bindable
    var loadFinish: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadFinish)
        }

}
