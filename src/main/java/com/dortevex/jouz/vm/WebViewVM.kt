package com.dortevex.jouz.vm

import android.databinding.Bindable

class WebViewVM : BaseVM() {

    /**
     * This class never sets it; it stays false until a caller does.
     */
    @get:Bindable
    var loadFinish: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(61)
        }

}
