/*
 * Holds the observable state a home-screen layout binds to: a drawable, battery level and text,
 * flags for heating, charging, connection and temporary tips, custom temperature values, and
 * display strings. Each property follows one pattern: @get:Bindable on the getter gives it a BR
 * id, and the setter stores the value and then calls notifyPropertyChanged with that id, so bound
 * views re-read it. Nothing here derives one property from another, so the caller must set related
 * pairs itself, such as battery and batteryText, or customTempValue and customTempValueInt.
 */
package com.dortevex.jouz.vm.s6020

import android.databinding.Bindable
import android.graphics.drawable.Drawable

import com.dortevex.jouz.BR
import com.dortevex.jouz.vm.BaseVM

class FragS6020HomeVM : BaseVM() {


    @get:Bindable
    var homeImage: Drawable? = null
        set(value) {
            field = value
            // The notify comes after the store, so a binding that reads the getter in response
            // sees the new drawable. There is no equality check, so assigning the same value still
            // triggers a refresh.
            notifyPropertyChanged(BR.homeImage)
        }

    @get:Bindable
    var battery: Int = 21
        set(value) {
            field = value
            notifyPropertyChanged(BR.battery)
        }

    @get:Bindable
    var batteryText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.batteryText)
        }

    //是否显示儿童锁临时提示
    @get:Bindable
    var showChildLockFlag: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showChildLockFlag)
        }

    //清洁模式 自清洁 临时提示
    @get:Bindable
    var showCleanFlag: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showCleanFlag)
        }

    @get:Bindable
    var showHeatingTips: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showHeatingTips)
        }

    @get:Bindable
    var heating: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.heating)
        }


    @get:Bindable
    var charging: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.charging)
        }

    @get:Bindable
    var disconnect: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.disconnect)
        }

    @get:Bindable
    var disconnectMedium: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.disconnectMedium)
        }
    @get:Bindable
    var customTemp: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.customTemp)
        }
    @get:Bindable
    var customTempValue: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.customTempValue)
        }
    @get:Bindable
    var customTempRange: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.customTempRange)
        }
    /**
     * The Int counterpart of customTempValue. The two are separate fields and can disagree if only
     * one is assigned.
     */
    @get:Bindable
    var customTempValueInt: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.customTempValueInt)
        }

    @get:Bindable
    var disconnectHigh: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.disconnectHigh)
        }

    @get:Bindable
    var deviceName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.deviceName)
        }

    @get:Bindable
    var sticksString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.sticksString)
        }


    @get:Bindable
    var flavorString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.flavorString)
        }

    @get:Bindable
    var cleanString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.cleanString)
        }

    /**
     * low, medium and high are plain display strings. Nothing in this class links them to the
     * disconnectMedium or disconnectHigh flags.
     */
    @get:Bindable
    var low: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.low)
        }

    @get:Bindable
    var medium: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.medium)
        }

    @get:Bindable
    var high: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.high)
        }

    @get:Bindable
    var reconnect: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.reconnect)
        }

    @get:Bindable
    var heatingString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.heatingString)
        }

    @get:Bindable
    var stopHeatingString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.stopHeatingString)
        }
}
