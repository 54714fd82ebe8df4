/*
 * Bindable state for a menu screen: a title and subtitle, two visibility flags and five label
 * strings. Every setter stores the value and calls notifyPropertyChanged with its own BR id, so
 * changing one label rebinds only the expressions that read that property. The labels start null
 * and the flags start false.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class MenuVM : BaseVM() {

    @Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @Bindable
    var subTitle: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.subTitle)
        }


    /**
     * Plain flag; nothing in this class sets it from other fields, so callers keep it in step with
     * the rest of the menu state.
     */
    @Bindable
    var showShoppingActivity: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showShoppingActivity)
        }


    @Bindable
    var showDefaultIcon: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showDefaultIcon)
        }


    @Bindable
    var myDeviceText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.myDeviceText)
        }

    @Bindable
    var changeLanguageText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.changeLanguageText)
        }


    @Bindable
    var shoppingText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.shoppingText)
        }


    @Bindable
    var helpText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.helpText)
        }


    @Bindable
    var aboutText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.aboutText)
        }
}
