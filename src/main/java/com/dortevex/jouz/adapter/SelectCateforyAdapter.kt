/*
 * Shows each device category's name and icon in a row.
 */
package com.dortevex.jouz.adapter

import android.content.Context

import com.dortevex.jouz.R
import com.dortevex.jouz.m.SelectCategoryM

/**
 *Description: 选择设备类型Adapter
 */
class SelectCateforyAdapter(context: Context, itemLayoutId: Int, dataList: List<SelectCategoryM>?) : CmnAdapter<SelectCategoryM>(context, itemLayoutId, dataList){

    override fun onBindViewHolder(holder: CmnVH, data: SelectCategoryM?, position: Int) {

        holder.setText(R.id.text_device,data?.categoryName)

        // The icon is set only for a non-null item, using its categoryDrawableId resource, while
        // the name is set even when the item is null.
        data?.let {
            holder.setBackgroundResource(R.id.img_device, it.categoryDrawableId)
        }

    }

}
