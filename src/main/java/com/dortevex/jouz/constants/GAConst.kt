/*
 * Defines event strings grouped as categories, actions and one label. The actions from start_app
 * to shopping_time sit under CATEGORY_APP_EVENT, and the lang_ actions sit under
 * CATEGORY_APP_SWITCH_LANGUAGE.
 */
package com.dortevex.jouz.constants

const val CATEGORY_APP_EVENT = "app_event"
const val ACTION_START_APP = "start_app"
const val ACTION_START_APP_DATETIME = "start_app_datetime"
const val ACTION_CONNECTING_BLUETOOTH = "connecting_bluetooth"
const val ACTION_CONNECT_BLUETOOTH_SUCCESS = "connect_bluetooth_success"
const val ACTION_OTA = "ota"
const val ACTION_OTA_SUCCESS = "ota_success"
const val ACTION_DISCONNECT = "disconnect"
const val ACTION_USER_DISCONNECT = "user_disconnect"
const val ACTION_PRIVACY_POLICY = "privacy_policy"
const val ACTION_TERMS_USER = "terms_user"
const val ACTION_RENAME = "rename"
const val ACTION_DATA_POLICY = "data_policy"
const val ACTION_JOUZ_WEBSITE = "jouz_website"
const val ACTION_USER_MANUAL = "user_manual"
const val ACTION_SHOPPING = "shopping"
const val ACTION_SHOPPING_TIME = "shopping_time"

const val CATEGORY_APP_SWITCH_LANGUAGE = "app_switch_language"
/**
 * A suffix-style value that begins with an underscore, not a full label name.
 */
const val LABEL = "_count"

// language
const val ACTION_LANG_ZH = "lang_zh"
/**
 * The value keeps a capital J, unlike the other lang_ values. String matching is case-sensitive,
 * so compare against this constant rather than a retyped string.
 */
const val ACTION_LANG_JA = "lang_Ja"
const val ACTION_LANG_KO = "lang_ko"
const val ACTION_LANG_RU = "lang_ru"
const val ACTION_LANG_EN = "lang_en"
