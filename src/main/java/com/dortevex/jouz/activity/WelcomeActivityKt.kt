/*
 * Declares shared integer ID constants at top level, reachable from Java through the
 * WelcomeActivityKt class.
 */
@file:JvmName("WelcomeActivityKt")

package com.dortevex.jouz.activity

const val ID_REFRESH_TOKEN = 1
const val ID_REFRESH_USER_INFO = 2
const val ID_GDPR_UPDATE = 3
const val ID_FAQ = 4
const val ID_GET_HEATSTICKS = 100
const val ID_DEVICE_BACKGROUND = 101
const val ID_ACTIVITIES = 9999
