/*
 * Defines action names for S6020 responses, plus EXTRA_DATA, a separate key string. These names
 * share the package with the ACTION_ constants in GAConst, so a new name must not repeat one from
 * there.
 */
package com.dortevex.jouz.constants

const val ACTION_SET_DEVICE_NAME = "actionSetDeviceName"
const val ACTION_GET_BATTERY = "actionGetBattery"
/**
 * The value reads actionGetChildStatus, not the constant's full name. S6020MmiCmd fetches child
 * lock and clean status with one command, while this file names two separate actions for them.
 */
const val ACTION_GET_CHILD_LOCK_STATUS = "actionGetChildStatus"
const val ACTION_GET_CLEAN_STATUS = "actionGetCleanStatus"
const val ACTION_GET_ALL_INFO = "actionGetAllInfo"
const val ACTION_SET_HEATING_CURVE = "actionSetHeatingCurve"
const val ACTION_GET_LOG = "actionGetLog"
const val ACTION_HAND_SHAKE = "actionHandShake"
const val ACTION_DISCONNECT_DEVICE = "actionDisconnectDevice"
const val ACTION_TEMPERATURE_INIT = "actionTemperatureInit"
const val ACTION_PRODUCTION_TEST = "actionProductionTest"
const val ACTION_USER_DATA = "actionUserData"
const val ACTION_CHARGING_DATA = "actionChargingData"
const val ACTION_SYNC_TIME = "actionSyncTime"
const val ACTION_CONNECT_SUCCESS_COUNT = "actionConnectSuccessCount"
const val ACTION_SET_CHILD_LOCK_STATUS = "actionSetChildLockStatus"
const val ACTION_USER_IDENTIFIER = "actionUserIdentifier"
const val ACTION_GET_CHARGING_STATUS = "actionGetChargingStatus"
const val ACTION_SELF_CLEAN_STATUS = "actionSelfCleanStatus"
const val ACTION_FLAVOR_CHANGE = "actionFlavorChange"
const val ACTION_MYBLU = "actionMyBlu"
/**
 * Not an action but a key string, whose value is extraData.
 */
const val EXTRA_DATA = "extraData"
