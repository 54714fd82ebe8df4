/*
 * Bindable device-screen state: a connection type, a connection string, the selected device's name
 * and SN, and a hasDevice flag. Each setter stores the value and then notifies.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class MyDeviceVM : BaseVM() {

    /**
     * Starts at 1 and accepts any Int; connectString is not updated from it here.
     */
    @Bindable
    var connectType: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.connectType)
        }

    @Bindable
    var connectString: String? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.connectString)
        }


    @Bindable
    var selectDeviceName: CharSequence? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectDeviceName)
        }

    @Bindable
    var selectDeviceSN: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectDeviceSN)
        }

    /**
     * Kept apart from the selected device fields, so setting those does not change it.
     */
    @Bindable
    var hasDevice = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasDevice)
        }

}
