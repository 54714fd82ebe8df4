/*
 * Formats each RatingRespM as labelled name, comment time, rating and feedback lines.
 */
package com.dortevex.jouz.adapter

import android.content.Context

import com.dortevex.jouz.R
import com.dortevex.jouz.m.resp.customtemp.RatingRespM

import java.text.SimpleDateFormat
import java.util.Date

/**
 *Description:
 */
class RatingAdapter(context: Context, itemLayoutId: Int, dataList: List<RatingRespM>?) : CmnAdapter<RatingRespM>(context,itemLayoutId, dataList) {

    /**
     * One formatter is reused for every row and uses the device's default locale and time zone.
     */
    private var simpleDateFormat: SimpleDateFormat? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun onBindViewHolder(holder: CmnVH, data: RatingRespM?, position: Int) {
        // create_time is treated as seconds and multiplied by 1000 for Date, and a missing value
        // falls back to 0, the epoch. Null fields appear as the word null in the templates.
        holder.setText(R.id.text_name,"Name: ${data?.user_name}")
            .setText(R.id.text_create_time, "Comment time: ${simpleDateFormat?.format(Date((data?.create_time?:0)*1000))}")
            .setText(R.id.text_rating, "Rating: ${data?.rating}")
            .setText(R.id.text_feedback, "Feedback: ${data?.feedback}")
    }
}
