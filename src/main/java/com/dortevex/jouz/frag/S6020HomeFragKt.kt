/*
 * Private file-level constants: a curve length of 6, a custom temp uuid, a delay of 500, a
 * low-battery value of 10 and three ids.
 */
@file:JvmName("S6020HomeFragKt")

package com.dortevex.jouz.frag

private const val COMPARE_CURVE_LENGTH = 6
private const val CUSTOM_TEMP_UUID = "CustomTempId1111111111"
private const val GET_INFO_DELAY = 500L
private const val BATTERY_LOW_ALERT_VALUE = 10
private const val ID_FIRMWARE_UPDATE = 3
private const val ID_UPDATE_DEVICE = 6
private const val ID_BIND_DEVICE = 2
