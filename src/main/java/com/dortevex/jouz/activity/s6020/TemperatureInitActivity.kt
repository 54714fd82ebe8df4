/*
 * Starts temperature calibration on the device when its button is tapped and shows a success toast
 * when the matching local broadcast arrives. initOperation registers the receiver and destroy
 * unregisters it, so the toast can only appear while this screen exists.
 */
package com.dortevex.jouz.activity.s6020

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View

import com.dortevex.jouz.R
import com.dortevex.jouz.activity.BaseActivity
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.databinding.TemperatureInitBinding
import com.dortevex.jouz.p.TemperatureInitP
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.vm.TemperatureInitVM
import com.dortevex.jouz.vm.TitleBarVM

class TemperatureInitActivity : BaseActivity<TemperatureInitBinding, TemperatureInitP, TemperatureInitVM>() {

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM.title = getString(R.string.more_temp_init)
        return titleBarVM
    }

    override fun onClick(v: View?) {
        // The base handler runs first, then only the calibration button is handled here.
        super.onClick(v)
        when (v?.id) {
            R.id.st_temp_init -> {
                // 开始做温度校准操作
                JouzBleManager.temperatureInit()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_temp_init

    override fun initOperation() {
        LocalBroadcastUtil.registerReceiver(temperatureInitReceiver, "actionTemperatureInit")
    }

    private val temperatureInitReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any other action is ignored; no extras are read, so every arrival of this action
            // counts as success.
            when (intent?.action) {
                "actionTemperatureInit" -> {
                    // 温度校准成功
                    showToast(R.string.temp_init_init_success)
                }
            }
        }
    }

    override fun destroy() {
        super.destroy()
        LocalBroadcastUtil.unRegisterReceiver(temperatureInitReceiver)
    }
}
