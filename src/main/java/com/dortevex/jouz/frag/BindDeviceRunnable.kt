/*
 * Builds a device-binding request from the selected product code, the fragment's address and the
 * AllInfoModel's name, serial and versions, serializes it to JSON and posts it to the device
 * service through the fragment's network request object, with the fragment as callback. Nothing is
 * sent if the JSON is empty or the request object is null.
 */
package com.dortevex.jouz.frag

import android.text.TextUtils
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.m.AllInfoModel
import com.dortevex.jouz.m.reqs.BindDeviceM
import com.dortevex.utils.JsonUtil

class BindDeviceRunnable(
    private val receiver: S6020HomeFragReceiver,
    private val allInfo: AllInfoModel
) : Runnable {

    override fun run() {
        val m: BindDeviceM = BindDeviceM()
        m.product_code = JouzApp.INSTANCE.selectedProductCode
        m.alias_name = allInfo.deviceName
        m.bt_ble_mac = receiver.frag.getAddress_2()
        m.device_sn = allInfo.sn
        m.software_version = allInfo.bleVersion
        m.hardware_version = allInfo.mcuVersion
        val s: String? = JsonUtil.toJson(m)
        if (!TextUtils.isEmpty(s)) {
            if (null == receiver.frag.jouzNetworkRequest) {
                return
            }
            // Config id 2 and the trailing argument 2 go with the fragment as callback;
            // CheckUpdateRunnable passes 3 and 1 instead.
            receiver.frag.jouzNetworkRequest?.request(
                receiver.frag.jouzNetworkRequest?.getRequestConfig()?.setId(
                    2
                )?.setService("/v1/device/")?.setBody(s),
                receiver.frag, 2
            )
        }
    }
}
