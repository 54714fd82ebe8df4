/*
 * Binds a heat stick's name, optional description, colour swatch and selection mark. The name
 * colour and the mark drawable depend on whether JouzBleManager reports a connection.
 */
package com.dortevex.jouz.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.dortevex.jouz.R
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.m.resp.HeatStickM
import com.dortevex.jouz.view.StateText

/**
 *Description:
 */
class SelectSticksAdapter(context: Context ?, itemLayoutId: Int, dataList: List<HeatStickM>?) : CmnAdapter<HeatStickM>(context,itemLayoutId, dataList) {

    override fun onBindViewHolder(holder: CmnVH, data: HeatStickM?, position: Int) {
        holder.setText(R.id.text_sticks, data?.name)

        // An empty or null desc hides the description with GONE, so it takes no space.
        if(!TextUtils.isEmpty(data?.desc)){
            holder.setText(R.id.text_sticks_desc, data?.desc)
            holder.setVisibility(R.id.text_sticks_desc, View.VISIBLE)
        }else{
            holder.setVisibility(R.id.text_sticks_desc, View.GONE)
        }

        context?.apply {
            // Connected uses colour c3 and disconnected uses c10.
            holder.setTextColor(R.id.text_sticks, if(JouzBleManager.isConnected()) resources.getColor(R.color.c3) else resources.getColor(R.color.c10))
        }

        // The array is sized to the item's colour list, so an empty or missing list skips the
        // swatch.
        var colors = IntArray(data?.color?.size ?:0)
        if(colors.isNotEmpty()){

            val viewColor = holder.find<StateText>(R.id.view_color)

            data?.color?.apply{
                for((index ,colorStr) in withIndex()){
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, which stops binding this row.
                    colors[index] = Color.parseColor(colorStr)
                }
            }
            // A single colour uses the Int overload of setColor; two or more pass the whole array.
            if(colors.size == 1 ){
                viewColor?.setColor(colors[0])
            }else{
                viewColor?.setColor(colors)
            }
        }


        // An unselected mark is INVISIBLE rather than GONE, so it keeps its space; a selected
        // mark's drawable follows the connection state.
        holder.setVisibility(R.id.flavor_select, if(data?.selected != true)  View.INVISIBLE else View.VISIBLE)
        if(data?.selected == true)
            holder.setBackgroundResource(R.id.flavor_select, if(JouzBleManager.isConnected()) R.drawable.common_icon_selected else R.drawable.common_icon_selected_dis)

    }
}
