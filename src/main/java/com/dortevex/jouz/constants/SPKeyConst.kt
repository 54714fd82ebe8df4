/*
 * Declares the string keys under which the app's values are written and read back. They cover
 * tokens, user profile fields, shown-once flags, cached data and upgrade-package checksums. Every
 * value is distinct, so no two keys share an entry.
 */
package com.dortevex.jouz.constants

/**
 * Entries are found by these string values, not by the constant names, so changing a value such as
 * keyhasShownGuideFindSN orphans anything saved under the old string.
 */
const val KEY_USER_INFO = "keyUserInfo"
const val KEY_ACCESS_TOKEN = "keyAccessToken"
const val KEY_REFRESH_TOKEN = "keyRefreshToken"

/**
 * 是否显示了 GDPR
 */
const val KEY_HAS_SHOWN_GDPR = "keyHasShownGdpr"

const val KEY_GDPR_UPDATE_TIME = "keyGdprUpdateTime"

/**
 * 是否显示了引导页
 */
const val KEY_HAS_SHOWN_GUIDE_FIND_SN = "keyhasShownGuideFindSN"

/**
 * 是否显示了选择风味的引导页
 */
const val KEY_HAS_SHOWN_GUIDE_SELECT_FLAVOR = "keyhasShownGuideSelectFlavor"

const val KEY_LANGUAGE = "keyLanguage"

/**
 * 语言是否已选中
 */
const val KEY_SELECTED_LANGUAGE = "keySelectedLanguage"

const val KEY_COUNTRY = "keyCountry"

/**
 * 缓存 BLE 的升级包 MD5
 */
const val KEY_BLE_MD5_OTA = "keyBleMD5"
/**
 * 缓存 MCU 的升级包 MD5
 */
const val KEY_MCU_MD5_OTA = "keyMcuMD5"

const val KEY_MY_DEVICE_CACHE = "keyMyDeviceCache"
/**
 * 用户邮箱
 */
const val KEY_USER_EMAIL = "keyUserEmail"

const val KEY_DEVICE_BACKGROUND = "keyDeviceBackground"

/**
 * 是否显示购物提示
 */
const val KEY_SHOPPING_ACTIVITY = "keyShoppingActivity"

/**
 * FAQ 缓存
 */
const val KEY_FAQ_CACHE = "keyFaqCache"

const val KEY_HEAT_STICKS = "keyHeatSticks"

/**
 * 用户昵称
 */
const val KEY_USER_NICK_NAME = "keyUserNickName"

/**
 * 用户性别
 */
const val KEY_USER_GENDER = "keyUserGender"

const val KEY_HEATSTICK_UUID = "keyHeatstickUuid"
const val KEY_USER_ID = "keyUserId"
