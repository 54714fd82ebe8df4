/*
 * Holds the observable state for a self-cleaning screen: the clean type, a ring background
 * drawable, flags for child lock, heating and low battery, and two text strings. Each setter
 * stores the value and then calls notifyPropertyChanged with its BR id.
 */
package com.dortevex.jouz.vm.s6020

import android.databinding.Bindable
import android.graphics.drawable.Drawable

import com.dortevex.jouz.BR
import com.dortevex.jouz.vm.BaseVM

class S6020SelfCleaningVM : BaseVM() {

    /**
     * Starts at 1, not 0, so bound views render that type until the caller assigns another.
     */
    @get:Bindable
    var cleanType: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.cleanType)
        }
    @get:Bindable
    var ringBgDrawable: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.ringBgDrawable)
        }
    /**
     * Like the other flags, assigning it notifies even when the value is unchanged.
     */
    @get:Bindable
    var childLockStatus: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.childLockStatus)
        }
    @get:Bindable
    var heatingStatus: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.heatingStatus)
        }
    @get:Bindable
    var lowBattery: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.lowBattery)
        }
    @get:Bindable
    var btText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.btText)
        }
    @get:Bindable
    var cleanTipsText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.cleanTipsText)
        }
}
