/*
 * Runnable that finishes handling an AllInfoModel for the home fragment. With alarm status set it
 * opens the alarm editor for slot1 when that slot's cmd is non-zero, then requests the alarm list.
 * In every case it applies the notification status and requests brightness config and battery.
 */
package com.dortevex.jouz.frag

import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.m.AllInfoModel
import org.jetbrains.anko.startActivity

class DelayedReceiveTask1 internal constructor(private val homeFrag: S6020HomeFrag, private val allInfoModel: AllInfoModel) : Runnable {
    override fun run() {
        // 设置完闹钟 & 读取闹钟数据
        if (allInfoModel.isAlarmStatus) {
            // 设置当前闹钟 & 最新列表
            if (0x00 != allInfoModel.alarmSetting.slot1.cmd) {
                homeFrag.activity?.startActivity<S6020EditAlarmActivity>(PARAM_ALARM_SETTING to allInfoModel.alarmSetting.slot1, PARAM_OPEN_FLAG to true)
            }
            JouzBleManager.readAlarmList()
        }
        homeFrag.setNotification(allInfoModel.isNotificationStatus)
        JouzBleManager.readBrightnessConfig()
        JouzBleManager.readBattery()
    }
}
