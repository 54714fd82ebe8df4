package com.dortevex.jouz.vm.s6020

import android.databinding.Bindable
import android.graphics.drawable.Drawable

import com.dortevex.jouz.vm.BaseVM

/**
 * Bindable state for the home screen. No setter compares old and new values, so every assignment
 * notifies observers, even when the value is unchanged.
 */
class FragS6020HomeVM : BaseVM() {


    @get:Bindable
    var homeImage: Drawable? = null
        set(value) {
            field = value
            // Raw ids are used instead of BR constants. Each must equal the generated id for this
            // property name, or observers refresh the wrong field. Ids follow the name, so battery
            // is 5 here and in the firmware update model.
            notifyPropertyChanged(55)
        }

    @get:Bindable
    var battery: Int = 21
        set(value) {
            field = value
            notifyPropertyChanged(5)
        }

    @get:Bindable
    var batteryText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }

    //是否显示儿童锁临时提示
    @get:Bindable
    var showChildLockFlag: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(105)
        }

    //清洁模式 自清洁 临时提示
    @get:Bindable
    var showCleanFlag: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(106)
        }

    @get:Bindable
    var showHeatingTips: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(109)
        }

    @get:Bindable
    var heating: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(50)
        }


    @get:Bindable
    var charging: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }

    /**
     * All three disconnect flags start true, so the view shows the disconnected state until each
     * one is set to false.
     */
    @get:Bindable
    var disconnect: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(35)
        }

    @get:Bindable
    var disconnectMedium: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }
    @get:Bindable
    var customTemp: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(28)
        }
    @get:Bindable
    var customTempValue: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(30)
        }
    @get:Bindable
    var customTempRange: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }
    /**
     * This is not derived from customTempValue, and neither setter updates the other. Callers must
     * assign both to keep them consistent.
     */
    @get:Bindable
    var customTempValueInt: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }

    @get:Bindable
    var disconnectHigh: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(36)
        }

    @get:Bindable
    var deviceName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(33)
        }

    @get:Bindable
    var sticksString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(119)
        }


    @get:Bindable
    var flavorString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    @get:Bindable
    var cleanString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(19)
        }

    @get:Bindable
    var low: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }

    @get:Bindable
    var medium: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(67)
        }

    @get:Bindable
    var high: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(54)
        }

    @get:Bindable
    var reconnect: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(88)
        }

    @get:Bindable
    var heatingString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(52)
        }

    @get:Bindable
    var stopHeatingString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(120)
        }
}
