/*
 * Defines the key strings under which values are passed and read back. Sender and receiver must
 * use the same constant, and every value here is distinct.
 */
package com.dortevex.jouz.constants

const val PARAM_ADD_DEVICE = "paramAddDevice"
const val PARAM_FLAVOR_ID = "paramFlavorId"
const val PARAM_FLAVOR_PUBLIC = "paramFlavorPublic"
const val PARAM_ADDRESS = "paramAddress"
/**
 * The value lacks the param prefix most keys here use, as does PARAM_PRODUCT_CODE; rely on the
 * constants, not the naming pattern.
 */
const val PARAM_IS_EXCEPTION = "isException"
const val PARAM_DEVICE_NAME = "paramDeviceName"
const val PARAM_CURVE = "paramCurve"
const val PARAM_CHARGING = "paramCharging"
const val PARAM_BATTERY = "paramBattery"
const val PARAM_ALL_INFO = "paramAllInfo"
const val PARAM_WHATS_NEW = "paramWhatsNew"
const val PARAM_CHILD_LOCK_STATUS = "paramChildLockStatus"
const val PARAM_WEBVIEW_URL = "paramWebviewUrl"
const val PARAM_MCU_VERSION = "paramMCUVersion"
const val PARAM_BLE_VERSION = "paramBLEVersion"
const val PARAM_SN = "paramSn"
const val PARAM_IS_LOGIN = "paramIsLogin"
const val PARAM_PRODUCT_CODE = "productCode"
const val PARAM_FIRST_RENAME = "paramFirstRename"
const val PARAM_EMAIL = "paramEmail"
/**
 * The two shopping keys differ only in their Id and Token suffixes.
 */
const val PARAM_SHOPPING_APPLICATION_ID = "paramShoppingApplicationId"
const val PARAM_SHOPPING_APPLICATION_TOKEN = "paramShoppingApplicationToken"
