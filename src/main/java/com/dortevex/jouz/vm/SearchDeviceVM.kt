/*
 * Holds the bindable state of a device-search screen: two integer modes, several drawables and
 * many display strings, all read by a data-binding layout. Every property uses the same pattern:
 * the setter stores the value and then calls notifyPropertyChanged with its BR id, so bound views
 * refresh. The properties do not depend on each other and nothing is computed here. Callers set
 * each property, and the layout reacts to the change.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import android.graphics.drawable.Drawable
import com.dortevex.jouz.BR

class SearchDeviceVM : BaseVM() {

    @get:Bindable
    var searchType: Int = -1
        set(value) {
            // The backing field is written before the notification because observers re-read the
            // getter while handling it; notifying first would give them the old value.
            field = value
            // The setter has no equality check, so assigning the value a property already holds
            // still fires a change notification.
            notifyPropertyChanged(BR.searchType)
        }

    @get:Bindable
    var background: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.background)
        }

    @get:Bindable
    var textSearching: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textSearching)
        }

    @get:Bindable
    var searchImage: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.searchImage)
        }


    @get:Bindable
    var selectDeviceName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectDeviceName)
        }

    /**
     * Unlike searchType, connectType starts at 1, so views bound to it show that state before
     * anything is assigned.
     */
    @get:Bindable
    var connectType: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.connectType)
        }

    @get:Bindable
    var connectString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.connectString)
        }

    /**
     * showCallJouz starts false and changes only when a caller assigns it.
     */
    @get:Bindable
    var showCallJouz: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showCallJouz)
        }

    @get:Bindable
    var textSearchCall: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textSearchCall)
        }

    @get:Bindable
    var textPressTurnOn: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textPressTurnOn)
        }

    @get:Bindable
    var textSearchCallJouz: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textSearchCallJouz)
        }

    @get:Bindable
    var textSearchReturn: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textSearchReturn)
        }

    @get:Bindable
    var textSearchRetry: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textSearchRetry)
        }

    @get:Bindable
    var textConnectError: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textConnectError)
        }

    @get:Bindable
    var textError: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textError)
        }

    @get:Bindable
    var textErrorTitle: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textErrorTitle)
        }

}
