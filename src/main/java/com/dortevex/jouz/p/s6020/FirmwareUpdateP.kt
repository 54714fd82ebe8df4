/*
 * Fills the S6020 firmware update view model: it stores the update type and writes formatted
 * version and size text into its fields. Calls with a null view model do nothing.
 */
package com.dortevex.jouz.p.s6020

import android.content.Context
import android.text.format.Formatter

import com.dortevex.jouz.R
import com.dortevex.jouz.p.BaseP
import com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM

/**
 * 固件更新 Presenter
 */
class FirmwareUpdateP : BaseP() {

    /**
     * 更新UI
     */
    fun updateUI(firmwareUpdateVM: S6020FirmwareUpdateVM?, otaType: Int) {
        firmwareUpdateVM?.otaType = otaType

    }

    fun updateInfo(context: Context, firmwareUpdateVM: S6020FirmwareUpdateVM?, version: String, size: Long) {
        // Both this method and updateLatestVersion write the same version field, so whichever runs
        // last decides the text shown.
        firmwareUpdateVM?.version = context.getString(R.string.cnn_update_firmware_info_new_version_666, version)
        firmwareUpdateVM?.size = context.getString(R.string.cnn_update_firmware_info_new_size_666, Formatter.formatFileSize(context, size))
    }

    fun updateLatestVersion(context: Context, firmwareUpdateVM: S6020FirmwareUpdateVM?, version: String?) {
        firmwareUpdateVM?.version = context.getString(R.string.cnn_update_firmware_version_info_666, version)
    }
}
