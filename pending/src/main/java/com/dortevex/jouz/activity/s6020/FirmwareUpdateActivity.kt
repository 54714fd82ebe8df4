package com.dortevex.jouz.activity.s6020

private const val ID_FIRMWARE_UPDATE = 0x01
private const val ID_UPGRADE_RESULT = 0x02
/**
 * OTA_BOTH equals OTA_BLE | OTA_MCU (0x01 | 0x02), so either bit can be tested.
 */
private const val OTA_BLE = 0x01
private const val OTA_MCU = 0x02
private const val OTA_BOTH = 0x03

private const val OTA_BLE_FILE_NAME = "jouz_ble.bin"
private const val OTA_MCU_FILE_NAME = "jouz_mcu.bin"

private const val MSG_WHAT_CHECK_MCU_OTA_TIMEOUT = 100
private const val MSG_WHAT_DISCONNECT = 200
private const val MSG_WHAT_START_MCU_OTA = 500

private const val CHECK_OTA_TIMEOUT_DELAY = 10_000L
