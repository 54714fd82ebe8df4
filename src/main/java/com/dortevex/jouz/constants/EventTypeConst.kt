/*
 * Defines event type names as string constants, where each value equals the constant's name
 * without its TYPE_ prefix.
 */
package com.dortevex.jouz.constants

const val TYPE_BLE_START_CONN = "BLE_START_CONN"
const val TYPE_BLE_CONN_SUCCESS = "BLE_CONN_SUCCESS"
const val TYPE_OTA_SUCCESS = "OTA_SUCCESS"
const val TYPE_FORGOT_DEVICE = "FORGOT_DEVICE"
const val TYPE_CHILDLOCK_LOCK = "CHILDLOCK_LOCK"
const val TYPE_CHILDLOCK_UNLOCK = "CHILDLOCK_UNLOCK"
/**
 * The five PLUG_ constants step from one fifth to five fifths, one separate string per step.
 */
const val TYPE_PLUG_ONE_FIFTH = "PLUG_ONE_FIFTH"
const val TYPE_PLUG_TWO_FIFTH = "PLUG_TWO_FIFTH"
const val TYPE_PLUG_THREE_FIFTH = "PLUG_THREE_FIFTH"
const val TYPE_PLUG_FOUR_FIFTH = "PLUG_FOUR_FIFTH"
const val TYPE_PLUG_FIVE_FIFTH = "PLUG_FIVE_FIFTH"
const val TYPE_START_OTA = "START_OTA"
const val TYPE_START_TIME = "START_TIME"
const val TYPE_BTN_LONG = "BTN_LONG"
const val TYPE_BTN_SHORT = "BTN_SHORT"
/**
 * Separate names for the app's self-clean count, the device's self-clean count, and the smoke
 * count before self-clean.
 */
const val TYPE_APP_SELF_CLEAN_COUNT = "APP_SELF_CLEAN_COUNT"
const val TYPE_DEVICE_SELF_CLEAN_COUNT = "DEVICE_SELF_CLEAN_COUNT"
const val TYPE_SMOKE_COUNT_BEFORE_SELF_CLEAN = "SMOKE_COUNT_BEFORE_SELF_CLEAN"
const val TYPE_GOTO_SHOPPING = "GOTO_SHOPPING"
const val TYPE_PRIVACY_POLICY = "PRIVACY_POLICY"
const val TYPE_TERMS_USE = "TERMS_USE"
const val TYPE_RENAME_DEVICE = "RENAME_DEVICE"
const val TYPE_USER_MANUAL = "USER_MANUAL"
/**
 * Language codes here are ZH, JP, KO, RU and EN, while GAConst spells Japanese as JA, so the two
 * sets cannot be matched by suffix alone.
 */
const val TYPE_CHANG_LANG_ZH = "CHANG_LANG_ZH"
const val TYPE_CHANG_LANG_JP = "CHANG_LANG_JP"
const val TYPE_CHANG_LANG_KO = "CHANG_LANG_KO"
const val TYPE_CHANG_LANG_RU = "CHANG_LANG_RU"
const val TYPE_CHANG_LANG_EN = "CHANG_LANG_EN"
