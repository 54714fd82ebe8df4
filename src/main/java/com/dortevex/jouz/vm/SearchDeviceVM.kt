package com.dortevex.jouz.vm

import android.databinding.Bindable
import android.graphics.drawable.Drawable

/**
 * Each setter stores the value and then calls notifyPropertyChanged with this property's data
 * binding field id, so bound views re-read only that property. The notify fires on every
 * assignment, even an unchanged value.
 */
class SearchDeviceVM : BaseVM() {

    /**
     * Starts at -1 until a search type is assigned.
     */
    @get:Bindable
    var searchType: Int = -1
        set(value) {
            field = value
            // Each id must match the one generated for its property; a wrong id refreshes another
            // binding and leaves this one stale.
            notifyPropertyChanged(98)
        }

    @get:Bindable
    var background: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }

    @get:Bindable
    var textSearching: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(143)
        }

    @get:Bindable
    var searchImage: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(97)
        }


    @get:Bindable
    var selectDeviceName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(99)
        }

    /**
     * Starts at 1, unlike searchType's -1.
     */
    @get:Bindable
    var connectType: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(24)
        }

    @get:Bindable
    var connectString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }

    @get:Bindable
    var showCallJouz: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(104)
        }

    @get:Bindable
    var textSearchCall: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(139)
        }

    @get:Bindable
    var textPressTurnOn: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(137)
        }

    @get:Bindable
    var textSearchCallJouz: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(140)
        }

    @get:Bindable
    var textSearchReturn: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(142)
        }

    @get:Bindable
    var textSearchRetry: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(141)
        }

    @get:Bindable
    var textConnectError: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(131)
        }

    @get:Bindable
    var textError: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(133)
        }

    @get:Bindable
    var textErrorTitle: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(134)
        }

}
