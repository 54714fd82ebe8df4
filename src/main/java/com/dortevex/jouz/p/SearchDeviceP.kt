package com.dortevex.jouz.p

import com.dortevex.jouz.R
import com.dortevex.jouz.activity.SearchDeviceActivity
import com.dortevex.jouz.databinding.SearchDeviceBinding
import com.dortevex.jouz.vm.SearchDeviceVM

/**
 * Description: Presenter
 */
class SearchDeviceP : BaseP() {

    /**
     * Shows one panel: 1 searching, 3 the devices found, 4 none found, 5 the connection error.
     */
    fun updateUI(searchType: Int, viewDataBinding: SearchDeviceBinding?, activity: SearchDeviceActivity) {
        viewDataBinding?.contentVM?.searchType = searchType
        viewDataBinding?.titleBarVM?.title = if (searchType == 3) activity.getString(R.string.common_select) else null
    }

    /**
     * The connect button: 1 ready to connect, 2 connecting, 3 connected.
     */
    fun updateBtn(activity: SearchDeviceActivity, contentVM: SearchDeviceVM?, connectType: Int) {
        contentVM?.connectType = connectType
        contentVM?.connectString = activity.getString(connectTextId(connectType))
    }
}

fun connectTextId(connectType: Int) = when (connectType) {
    2 -> R.string.searching_connecting
    3 -> R.string.searching_connected
    else -> R.string.searching_connect
}
