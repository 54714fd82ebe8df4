/*
 * Holds bindable text readings for a test screen. All of them except address are non-null Strings
 * that start with an empty default, so bound views show blank text until they are set. Each setter
 * stores the value and then notifies its BR id.
 */
package com.dortevex.jouz.vm

import android.databinding.Bindable
import com.dortevex.jouz.BR

class ProductionTestVM : BaseVM() {


    @Bindable
    var result = ""
        set(value) {
            field = value

            notifyPropertyChanged(BR.result)
        }

    @Bindable
    var name=""
        set(value) {
            field = value

            notifyPropertyChanged(BR.name)
        }

    /**
     * Typed as String, so a numeric reading must be converted to text before it is assigned.
     */
    @Bindable
    var rssi=""
        set(value) {
            field = value

            notifyPropertyChanged(BR.rssi)
        }

    @Bindable
    var firmware=""
        set(value) {
            field = value

            notifyPropertyChanged(BR.firmware)
        }

    @Bindable
    var mcuFirmware=""
        set(value) {
            field = value

            notifyPropertyChanged(BR.mcuFirmware)
        }

    @Bindable
    var sn=""
        set(value) {
            field = value

            notifyPropertyChanged(BR.sn)
        }

    /**
     * The only nullable property here; it starts null, while the others start with an empty
     * default.
     */
    @Bindable
    var address: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.address)
        }

    @Bindable
    var resistance=""
        set(value) {
            field = value

            notifyPropertyChanged(BR.resistance)
        }

    @Bindable
    var voltage=""
        set(value) {
            field = value

            notifyPropertyChanged(BR.voltage)
        }

    @Bindable
    var bleCharacter=""
        set(value) {
            field = value

            notifyPropertyChanged(BR.bleCharacter)
        }

}
