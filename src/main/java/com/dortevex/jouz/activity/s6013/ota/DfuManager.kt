package com.dortevex.jouz.activity.s6013.ota

import android.content.Context
import no.nordicsemi.android.dfu.DfuServiceInitiator

/**
 * Hands a DFU package to the Nordic DFU library, which updates the device at the address.
 */
object DfuManager {
    fun startDfu(context: Context, address: String?, name: String, zipPath: String?) {
        if (address == null || zipPath == null) return
        DfuServiceInitiator(address)
            .setDeviceName(name)
            .setKeepBond(false)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
            .setZip(zipPath)
            .start(context, DfuService::class.java)
    }
}
