package com.dortevex.jouz.activity.s6013.ota

import android.app.Activity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * The Nordic DFU library's service, run for S6013/S6033 updates; its notification opens the update
 * screen.
 */
class DfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity> = S6013FirmwareUpdateActivity::class.java
}
