/*
 * Shows each device's connection indicator and device image in a row.
 */
package com.dortevex.jouz.adapter

import android.content.Context
import android.graphics.drawable.Drawable

import com.dortevex.jouz.R
import com.dortevex.jouz.m.resp.MyDeviceM

/**
 *Description: 我的设备Adapter
 */
class MyDeviceAdapter(context: Context, itemLayoutId: Int, dataList: List<MyDeviceM>?) : CmnAdapter<MyDeviceM>(context, itemLayoutId, dataList){

    override fun onBindViewHolder(holder: CmnVH, data: MyDeviceM?, position: Int) {

        var drawable : Drawable ?= null
        // imageType 1 picks add_disconnect and 2 picks mydevice_connected. Any other value, or a
        // null item, leaves drawable null, so the indicator's background is cleared.
        when(data?.imageType){
            1 ->{
                drawable = context?.resources?.getDrawable(R.drawable.add_disconnect)
            }
            2 ->{
                drawable = context?.resources?.getDrawable(R.drawable.mydevice_connected)
            }
        }

        holder.setBackground(R.id.image_connected, drawable)
        // The device image is set only for a non-null item, using its imageDrawable resource id.
        data?.let {
            holder.setBackgroundResource(R.id.image_add_device, it.imageDrawable)
        }

    }
}
