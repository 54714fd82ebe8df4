package com.dortevex.jouz.p

import com.dortevex.jouz.activity.MyDeviceActivity
import com.dortevex.jouz.vm.MyDeviceVM

/**
 * Description: Presenter
 */
class MyDeviceP : BaseP() {

    /**
     * The connect button: 1 ready to connect, 2 connecting, 3 connected.
     */
    fun updateBtn(activity: MyDeviceActivity, contentVM: MyDeviceVM?, connectType: Int) {
        contentVM?.connectType = connectType
        contentVM?.connectString = activity.getString(connectTextId(connectType))
    }
}
