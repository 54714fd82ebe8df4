/*
 * Holds the observable state for a firmware update screen: the update type, battery level and
 * text, flags for low battery, charging and cleaning-or-heating, and version and size strings.
 * Each setter stores the value and then calls notifyPropertyChanged with its BR id.
 */
package com.dortevex.jouz.vm.s6020

import android.databinding.Bindable

import com.dortevex.jouz.BR
import com.dortevex.jouz.vm.BaseVM

class S6020FirmwareUpdateVM : BaseVM() {

    @get:Bindable
    var otaType: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.otaType)
        }


    @get:Bindable
    var battery: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.battery)
        }


    @get:Bindable
    var batteryText: String?  = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.batteryText)
        }

    /**
     * Stored separately from battery. This class never computes it from the level, so the caller
     * keeps the two consistent.
     */
    @get:Bindable
    var lowBattery: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.lowBattery)
        }


    @get:Bindable
    var cleaningOrHeating: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.cleaningOrHeating)
        }
    @get:Bindable
    var version: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.version)
        }

    @get:Bindable
    var size: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.size)
        }

    @get:Bindable
    var charging: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.charging)
        }
}
