@file:JvmName("JouzObserverKt")

package com.dortevex.jouz.observer

/*蓝牙关闭中*/
const val BLUETOOTH_TURNING_OFF = 1
/*蓝牙已关闭*/
const val BLUETOOTH_OFF = 2
/*蓝牙打开中*/
const val BLUETOOTH_TURNING_ON = 3
/*蓝牙已打开*/
const val BLUETOOTH_ON = 4
/*改名成功*/
const val RENAME_SUCCESS = 5
/*退出登录*/
const val SIGN_OUT = 6
/*用户主动断开连接*/
const val USER_DISCONNECT = 7
/*设备断开了连接*/
const val DEVICE_DISCONNECTED = 8
/*OTA成功*/
const val OTA_SUCCESS = 10
/*清洁中状态*/
const val SELF_CLEANING = 11
/*清洁失败*/
const val SELF_CLEANING_FAILED = 12
/*改名失败*/
const val RENAME_FAILED = 13
/*修改语言环境*/
const val CHANGE_LANGUAGE = 14
/*修改Flavor*/
const val CHANGE_FLAVOR = 15
/*通知添加新设备*/
const val ADD_DEVICE = 16
/*有OTA更新*/
const val HAS_FIRMWARE_UPDATE = 17
/*连接其它设备成功*/
const val CONNECT_OTHER_DEVICE_SUCCESS = 19
/*更新昵称成功*/
const val CHANGE_NICK_NAME_SUCCESS = 21
/*设置自定义温度失败*/
const val SET_CUSTOM_TEMP_FAILED = 22
/*连接设备成功*/
const val CONNECT_DEVICE_SUCCESS = 25
/*获取清洁状态失败*/
const val GET_SELF_CLEAN_STATUS_FAILED = 26
/*连接其它设备成功（不回首页）*/
const val CONNECT_OTHER_DEVICE_SUCCESS_WITHOUT_HOME = 27
/*关闭我的设备*/
const val CLOSE_MY_DEVICE = 28
/*跳转选择设备类型*/
const val GOTO_SELECT_CATEGORY = 29
/*开始S6013 OTA*/
const val START_S6013_OTA = 30
/*S6013 OTA失败*/
const val S6013_OTA_FAILED = 31
/*token过期*/
const val TOKEN_EXPIRED = 32
