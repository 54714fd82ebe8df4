package com.dortevex.jouz.vm.s6020

import android.databinding.Bindable
import android.graphics.drawable.Drawable

import com.dortevex.jouz.vm.BaseVM

/**
 * Bindable state for self-cleaning. The status flags are stored independently, so nothing prevents
 * childLockStatus and heatingStatus from both being true.
 */
class S6020SelfCleaningVM : BaseVM() {

    @get:Bindable
    var cleanType: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(21)
        }
    @get:Bindable
    var ringBgDrawable: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(95)
        }
    @get:Bindable
    var childLockStatus: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(18)
        }
    @get:Bindable
    var heatingStatus: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(51)
        }
    @get:Bindable
    var lowBattery: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(64)
        }
    @get:Bindable
    var btText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }
    @get:Bindable
    var cleanTipsText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }
}
