/*
 * Backs a title bar with texts, three icon drawables, flags, a top padding and a click listener. A
 * layout binds to every property except the listener. The class extends BaseObservable directly,
 * not BaseVM, so its notifyPropertyChanged calls come straight from the data-binding library. Each
 * bindable setter writes the field and then notifies its BR id, even when the new value equals the
 * old one. Properties are independent, so callers set each one they need.
 */
package com.dortevex.jouz.vm

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.graphics.drawable.Drawable
import com.dortevex.jouz.BR
import com.dortevex.jouz.listener.OnTitleBarClickListener

class TitleBarVM:BaseObservable() {

    /**
     * This setter is written on one line but works like the longer ones: it stores the value, then
     * notifies BR.left.
     */
    @get:Bindable
    var left:String?=null
        set(value) {field=value;notifyPropertyChanged(BR.left)}

    @get:Bindable
    var right: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.right)
        }

    @get:Bindable
    var centerTitle:String?=null
        set(value) {field=value;notifyPropertyChanged(BR.centerTitle)}

    @get:Bindable
    var disableRight:Boolean = false
        set(value) {field = value;notifyPropertyChanged(BR.disableRight)}

    @get:Bindable
    var showIndicator: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showIndicator)
        }

    @get:Bindable
    var leftIconDrawable: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.leftIconDrawable)
        }

    @get:Bindable
    var leftIconDrawable2: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.leftIconDrawable2)
        }

    @get:Bindable
    var rightIconDrawable: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.rightIconDrawable)
        }

    /**
     * title is a separate bindable from centerTitle, so setting one never updates the other or
     * views bound to the other.
     */
    @get:Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    /**
     * paddingTop starts at 0, so the bar has no top padding from this property until a caller
     * assigns one.
     */
    @get:Bindable
    var paddingTop: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.paddingTop)
        }

    @get:Bindable
    var hasFirmwareUpdate: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasFirmwareUpdate)
        }

    @get:Bindable
    var hasShoppingUpdate: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasShoppingUpdate)
        }

    var onTitleBarClickListener: OnTitleBarClickListener?=null

}
