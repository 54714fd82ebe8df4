/*
 * Renders each scanned Bluetooth device's name, address and signal strength, colouring the name by
 * signal and marking devices already owned.
 */
package com.dortevex.jouz.adapter

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat

import com.dortevex.jouz.R
import com.dortevex.jouz.m.BluetoothDeviceM

/**
 *Description: 搜索设备Adapter
 */
class SearchDeviceAdapter(context: Context, itemLayoutId: Int, dataList: List<BluetoothDeviceM>?) : CmnAdapter<BluetoothDeviceM>(context, itemLayoutId, dataList){

    override fun onBindViewHolder(holder: CmnVH, data: BluetoothDeviceM?, position: Int) {
        // A null item binds nothing, so the row's views are left unchanged.
        data?.apply {
            // An RSSI below -85 shows the name in red, otherwise blue: -90 is red, -85 is blue.
            // The indicator shows add_disconnect only when isMyDevice is true; otherwise its
            // background is cleared.
            holder.setText(R.id.text_name, data.name)
                .setText(R.id.text_address, data.address)
                .setText(R.id.text_rssi, "${data.rssi} dBm")
                .setTextColor(R.id.text_name, if(data.rssi < -85) Color.RED else Color.BLUE)
                .setBackground(R.id.image_connected, if(data.isMyDevice) ContextCompat.getDrawable(context!!, R.drawable.add_disconnect) else null)
                .setBackground(R.id.image_add_device, ContextCompat.getDrawable(context!!, data.searchingResourceId))

        }
    }
}
