/*
 * Holds the BLE service and characteristic UUIDs, plus two-byte identifier pairs for each model
 * and its DFU state.
 */
package com.dortevex.jouz.constants

const val S6020_SERVICE_UUID = "DC03900D-7C54-44FA-BCA6-C61732A248EF"
/**
 * Write and notify use the same UUID string, so both refer to one characteristic.
 */
const val S6020_WRITE_UUID = "B77ACFA5-8F26-4AF6-815B-74D03B4542C5"
const val S6020_NOTIFY_UUID = "B77ACFA5-8F26-4AF6-815B-74D03B4542C5"

val S6020_IDENTIFY = byteArrayOf(0xff.toByte(), 0xff.toByte())
val S6020_DFU_IDENTIFY = byteArrayOf(0x00, 0x00)
/**
 * For S6013 and S6033, the normal and DFU pairs differ only in the first byte, 0x60 versus 0x6a.
 * S6020 uses 0xff 0xff and 0x00 0x00 instead.
 */
val S6013_IDENTIFY = byteArrayOf(0x60, 0x13)
val S6013_DFU_IDENTIFY = byteArrayOf(0x6a, 0x13)

val S6033_IDENTIFY = byteArrayOf(0x60, 0x33)
val S6033_DFU_IDENTIFY = byteArrayOf(0x6a, 0x33)

// ota service uuid
const val S6020_OTA_SERVICE_UUID = "9e5d1e47-5c13-43a0-8635-82ad38a1386f"

// ota control uuid
const val S6020_OTA_CONTROL_UUID = "e3dd50bf-f7a7-4e99-838e-570a086c666b"

// ota Data uuid
const val S6020_OTA_DATA_UUID = "92e86c7a-d961-4091-b74f-2409e72efe36"
