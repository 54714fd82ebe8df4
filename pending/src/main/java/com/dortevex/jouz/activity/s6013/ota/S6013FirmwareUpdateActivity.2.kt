package com.dortevex.jouz.activity.s6013.ota

private const val ID_FIRMWARE_UPDATE = 0x01
private const val ID_UPGRADE_RESULT = 0x02
/**
 * OTA_BOTH is the bitwise union of OTA_BLE and OTA_MCU: 0x01 | 0x02.
 */
private const val OTA_BLE = 0x01
private const val OTA_MCU = 0x02
private const val OTA_BOTH = 0x03

private const val OTA_BLE_FILE_NAME = "jouz_ble.bin"
private const val OTA_MCU_FILE_NAME = "jouz_dfu.zip"
