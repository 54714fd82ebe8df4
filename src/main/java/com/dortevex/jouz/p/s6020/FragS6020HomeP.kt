/*
 * Pushes device state into the S6020 home screen: setInfo copies an AllInfoModel into the
 * binding's view model and then routes the battery through updateBattery, while updateFlavor
 * colours the flavor indicators. The same indicator state is always applied to both the heating
 * layout and the home layout, so they stay in step.
 */
package com.dortevex.jouz.p.s6020

import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.FragS6020HomeBinding
import com.dortevex.jouz.m.AllInfoModel
import com.dortevex.jouz.p.BaseP

/**
 * 首页
 */

class FragS6020HomeP : BaseP() {

    fun updateFlavor(fragS6020HomeBinding: FragS6020HomeBinding?, flavorIndex: Int?) {
        // Index 0 leaves both indicators unselected, 1 selects medium only, and 2 selects medium
        // and high; a null or any other index changes nothing.
        when(flavorIndex) {
            0-> {
                fragS6020HomeBinding?.layoutHeating?.flavorMedium?.setColorResId(R.color.indicator_unselect_color)
                fragS6020HomeBinding?.layoutHeating?.flavorHigh?.setColorResId(R.color.indicator_unselect_color)

                fragS6020HomeBinding?.layoutHome?.flavorMedium?.setColorResId(R.color.indicator_unselect_color)
                fragS6020HomeBinding?.layoutHome?.flavorHigh?.setColorResId(R.color.indicator_unselect_color)
            }

            1-> {
                fragS6020HomeBinding?.layoutHeating?.flavorMedium?.setColorResId(R.color.indicator_select_color)
                fragS6020HomeBinding?.layoutHeating?.flavorHigh?.setColorResId(R.color.indicator_unselect_color)

                fragS6020HomeBinding?.layoutHome?.flavorMedium?.setColorResId(R.color.indicator_select_color)
                fragS6020HomeBinding?.layoutHome?.flavorHigh?.setColorResId(R.color.indicator_unselect_color)
            }

            2-> {
                fragS6020HomeBinding?.layoutHeating?.flavorMedium?.setColorResId(R.color.indicator_select_color)
                fragS6020HomeBinding?.layoutHeating?.flavorHigh?.setColorResId(R.color.indicator_select_color)

                fragS6020HomeBinding?.layoutHome?.flavorMedium?.setColorResId(R.color.indicator_select_color)
                fragS6020HomeBinding?.layoutHome?.flavorHigh?.setColorResId(R.color.indicator_select_color)
            }
        }
    }

    fun setInfo(fragS6020HomeBinding: FragS6020HomeBinding?, allInfo: AllInfoModel?) {
        val fragS6020HomeVM = fragS6020HomeBinding?.fragS6020HomeVM
        fragS6020HomeVM?.deviceName = allInfo?.deviceName
        // Comparing with true turns a null model or a null status into false.
        fragS6020HomeVM?.showChildLockFlag = allInfo?.childLockStatus == true
        fragS6020HomeVM?.showCleanFlag = allInfo?.cleanStatus == true
        fragS6020HomeVM?.charging = allInfo?.chargingStatus == true

        // A null model or battery falls back to 0, which is shown as "0%".
        updateBattery(fragS6020HomeBinding, allInfo?.battery?.toInt() ?: 0)
    }

    /**
     * 更新电量
     */
    fun updateBattery(fragS6020HomeBinding: FragS6020HomeBinding?, battery: Int) {
        // 电量逢5进10
        val powerModel = battery
        // Rounds to the nearest ten with halves going up: 47 gives a remainder of 7, so 40 + 10 =
        // 50; 44 gives 40; 45 gives 50.
        val i = powerModel % 10
        var powerModel2 = powerModel - i
        if (i >= 5)
            powerModel2 += 10

        // The icon value and the percent text always share the same rounded figure.
        val fragS6020HomeVM = fragS6020HomeBinding?.fragS6020HomeVM
        // 电池图标
        fragS6020HomeVM?.battery = powerModel2
        // 电池百分比
        fragS6020HomeVM?.batteryText = "$powerModel2%"

    }

}
