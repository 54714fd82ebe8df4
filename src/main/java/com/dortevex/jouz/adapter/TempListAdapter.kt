/*
 * Formats each FlavorPublic as labelled name, creation time, rating, username and remark lines.
 */
package com.dortevex.jouz.adapter

import android.content.Context

import com.dortevex.jouz.R
import com.dortevex.jouz.m.resp.customtemp.FlavorPublic

import java.text.SimpleDateFormat
import java.util.Date

/**
 *Description:
 */
class TempListAdapter(context: Context, itemLayoutId: Int, dataList: List<FlavorPublic>?) : CmnAdapter<FlavorPublic>(context, itemLayoutId, dataList) {

    /**
     * One formatter serves all rows and uses the device's default locale and time zone.
     */
    private var simpleDateFormat: SimpleDateFormat? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun onBindViewHolder(holder: CmnVH, data: FlavorPublic?, position: Int) {
        // create_time is read as seconds and scaled by 1000. A null item or time formats the
        // epoch, and other null fields print as the word null.
        holder.setText(R.id.text_name, "Name: ${data?.name}")
            .setText(R.id.text_create_time , "Create time: ${simpleDateFormat?.format(Date((data?.create_time?:0)*1000))}")
            .setText(R.id.text_rating, "Rating: ${data?.rating}")
            .setText(R.id.text_username, "Username: ${data?.user_name}")
            .setText(R.id.text_remark, "Remark: ${data?.remark}")
    }
}
