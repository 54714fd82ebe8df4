/*
 * Holds the observable state for a "more" settings screen: label strings, a child-lock drawable,
 * and flags for firmware-update availability, visitor login, the temperature-init entry and
 * connection. Every setter stores its value and then calls notifyPropertyChanged with the matching
 * BR id, so assigning a property is all a caller does to refresh the bound views.
 */
package com.dortevex.jouz.vm.s6020

import android.databinding.Bindable
import android.graphics.drawable.Drawable

import com.dortevex.jouz.BR
import com.dortevex.jouz.vm.BaseVM

class FragS6020MoreVM : BaseVM() {

    @get:Bindable
    var childLockDrawable: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.childLockDrawable)
        }

    @get:Bindable
    var more: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.more)
        }

    @get:Bindable
    var childLock: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.childLock)
        }

    @get:Bindable
    var selfCleaning: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selfCleaning)
        }
    @get:Bindable
    var updateFirmware: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.updateFirmware)
        }

    @get:Bindable
    var rename: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.rename)
        }
    @get:Bindable
    var tempInit: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.tempInit)
        }
    //disconnect
    @get:Bindable
    var disconnect: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.disconnect)
        }
    @get:Bindable
    var hasFirmwareUpdate: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasFirmwareUpdate)
        }

    @get:Bindable
    var visitorLogin: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visitorLogin)
        }

    @get:Bindable
    var showTempInit: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showTempInit)
        }

    @get:Bindable
    var textColor: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.textColor)
        }

    /**
     * Starts false here, and FragS6020HomeVM's disconnect starts true, so both screens begin in
     * the not-connected state until the caller updates them.
     */
    @get:Bindable
    var connected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.connected)
        }
}
