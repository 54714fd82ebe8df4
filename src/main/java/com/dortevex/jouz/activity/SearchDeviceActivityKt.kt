/*
 * Top-level constants for a permission request code, scan duration and connect delay.
 */
package com.dortevex.jouz.activity

const val LOCATION_PERMISSION_REQUEST_CODE = 100

/**
 * 扫描持续时间10s
 */
const val SCAN_DELAY = 10000L

/**
 * 蓝牙链接回调延迟时间
 */
const val CONNECTED_DELAY = 100L
