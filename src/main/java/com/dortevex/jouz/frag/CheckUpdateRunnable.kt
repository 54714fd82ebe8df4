/*
 * Builds an update-check request carrying the selected product code, the fragment's serial and MCU
 * and BLE component versions from the AllInfoModel, then posts its JSON to the check_update
 * service through the fragment's network request object. Nothing is sent when that object is null.
 */
package com.dortevex.jouz.frag

import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.m.AllInfoModel
import com.dortevex.jouz.m.reqs.CheckUpdateM
import com.dortevex.jouz.m.reqs.ComponentM
import com.dortevex.utils.JsonUtil

import java.util.ArrayList

class CheckUpdateRunnable(
    private val receiver: S6020HomeFragReceiver,
    private val allInfo: AllInfoModel
) : Runnable {
    override fun run() {
        val m: CheckUpdateM = CheckUpdateM()
        m.product_code = JouzApp.INSTANCE.selectedProductCode
        // The serial is taken from the fragment, whereas BindDeviceRunnable takes it from
        // allInfo.sn.
        m.sn = receiver.frag.sn
        val list: MutableList<ComponentM?> = ArrayList()
        list.add(ComponentM("MCU", allInfo.mcuVersion))
        list.add(ComponentM("BLE", allInfo.bleVersion))
        m.verInfos = list
        if (null == receiver.frag.jouzNetworkRequest) {
            return
        }
        receiver.frag.jouzNetworkRequest?.request(
            receiver.frag.jouzNetworkRequest?.getRequestConfig()
                ?.setService("/v1/device/check_update")
                ?.setId(3)?.setBody(JsonUtil.toJson(m)),
            receiver.frag, 1
        )
    }
}
