package com.dortevex.jouz.activity.s6020

private const val MSG_WHAT_USER_DATA = 100
private const val MSG_WHAT_CHARGING_DATA = 200
private const val MSG_WHAT_CONN_SUCCESS_DATA = 300
/**
 * Public because S6020RenameActivity passes POSITION_HOME to HomeFragFactory.createInstance.
 */
const val POSITION_MENU = 0x00
const val POSITION_HOME = 0x01
const val POSITION_MORE = 0x02
