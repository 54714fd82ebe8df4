/*
 * Holds seven nullable string slots and seven Int progress values for data binding. Each setter
 * stores the value and then calls notifyPropertyChanged with the matching BR id, so only
 * expressions that read that one property are rebound. Nothing here links a temp value to a
 * progress value; callers set each one separately.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class CustomTempVM : BaseVM() {


    /**
     * The string slots start null until assigned, and no formatting or parsing happens here.
     */
    @Bindable
    var temp1: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.temp1)
        }

    @Bindable
    var temp2: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.temp2)
        }

    @Bindable
    var temp3: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.temp3)
        }

    @Bindable
    var temp4: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.temp4)
        }

    @Bindable
    var temp5: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.temp5)
        }

    @Bindable
    var temp6: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.temp6)
        }

    @Bindable
    var temp7: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.temp7)
        }


    /**
     * The progress values start at 0 and accept any Int, including negative values or values
     * beyond a bar's maximum, because nothing is clamped here.
     */
    @Bindable
    var progress1: Int = 0
        set(value) {
            // The value is stored before the notification so that the binding, when it rereads the
            // property through the getter, sees the new value.
            field = value
            notifyPropertyChanged(BR.progress1)
        }

    @Bindable
    var progress2: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress2)
        }

    @Bindable
    var progress3: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress3)
        }

    @Bindable
    var progress4: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress4)
        }

    @Bindable
    var progress5: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress5)
        }

    @Bindable
    var progress6: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress6)
        }

    @Bindable
    var progress7: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress7)
        }
}
