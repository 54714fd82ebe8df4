/*
 * Binds one CustomTempDB record per row, putting its time and seven temperature fields into eight
 * TextViews.
 */
package com.dortevex.jouz.adapter

import android.content.Context

import com.dortevex.jouz.R
import com.dortevex.jouz.m.db.CustomTempDB

/**
 *Description:
 */
class CustomTempAdapter(context: Context, itemLayoutId: Int, dataList: List<CustomTempDB>?) :
    CmnAdapter<CustomTempDB>(context, itemLayoutId, dataList) {

    override fun onBindViewHolder(holder: CmnVH, data: CustomTempDB?, position: Int) {
        // Each temperature is converted through a null-safe chain, so a null record or null field
        // passes null to setText rather than the text "null".
        holder.setText(R.id.text_time, data?.time)
            .setText(R.id.text_temp1, data?.temp1?.toString())
            .setText(R.id.text_temp2, data?.temp2?.toString())
            .setText(R.id.text_temp3, data?.temp3?.toString())
            .setText(R.id.text_temp4, data?.temp4?.toString())
            .setText(R.id.text_temp5, data?.temp5?.toString())
            .setText(R.id.text_temp6, data?.temp6?.toString())
            .setText(R.id.text_temp7, data?.temp7?.toString())
    }
}
