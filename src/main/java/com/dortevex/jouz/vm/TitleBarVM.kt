package com.dortevex.jouz.vm

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.graphics.drawable.Drawable
import com.dortevex.jouz.listener.OnTitleBarClickListener

/**
 * Extends BaseObservable directly rather than BaseVM, so it carries only the title bar properties
 * declared here.
 */
class TitleBarVM:BaseObservable() {

    @get:Bindable
    var left:String?=null
        set(value) {field=value;notifyPropertyChanged(58)}

    @get:Bindable
    var right: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(93)
        }

    /**
     * centerTitle and title notify different ids, so setting one never refreshes views bound to
     * the other.
     */
    @get:Bindable
    var centerTitle:String?=null
        set(value) {field=value;notifyPropertyChanged(13)}

    @get:Bindable
    var disableRight:Boolean = false
        set(value) {field = value;notifyPropertyChanged(34)}

    @get:Bindable
    var showIndicator: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(110)
        }

    @get:Bindable
    var leftIconDrawable: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(59)
        }

    /**
     * Has its own id, so setting it does not refresh views bound to leftIconDrawable.
     */
    @get:Bindable
    var leftIconDrawable2: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(60)
        }

    @get:Bindable
    var rightIconDrawable: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(94)
        }

    @get:Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(145)
        }

    @get:Bindable
    var paddingTop: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(78)
        }

    @get:Bindable
    var hasFirmwareUpdate: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(47)
        }

    @get:Bindable
    var hasShoppingUpdate: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(48)
        }

    var onTitleBarClickListener: OnTitleBarClickListener?=null

}
