/*
 * Shows the fixed no-Bluetooth layout, with no data binding or click handling of its own.
 */
package com.dortevex.jouz.dialog

import com.dortevex.jouz.R

class NoBluetoothDialogFragment : BaseDialogFragment() {
    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_no_bluetooth
    }

    override fun initData() {
    }

    override fun initEventListener() {
    }
}
