package com.dortevex.jouz.constants

import com.dortevex.jouz.R

/**
 * The supported products, read in parallel by index: 0 is S6020 (the default), 1 S6013, 2 S6033.
 */
object ProductConst {
    val SUPPORT_PRODUCT_CODE = arrayOf("S6020", "S6013", "S6033")
    val SUPPORT_PRODUCT_NAME = arrayOf("jouz S6020", "jouz S6013", "jouz S6033")
    val SUPPORT_PRODUCT_IMG = intArrayOf(R.drawable.img_device_add, R.drawable.img_device_add_s6013, R.drawable.img_device_add_s6033)
    val SUPPORT_PRODUCT_SEARCHING_IMG = intArrayOf(R.drawable.img_device_add, R.drawable.img_device_add_s6013, R.drawable.img_device_add_s6033)
    val SUPPORT_PRODUCT_HOME_IMG = intArrayOf(R.drawable.img_device_home1, R.drawable.img_device_home1_s6013, R.drawable.img_device_home1_s6033)

    /** The product id that a device advertises, and the one it advertises in its DFU mode. */
    val SUPPORT_BROADCAST_UUID_ARRAY = arrayOf(S6020_IDENTIFY, S6013_IDENTIFY, S6033_IDENTIFY)
    val SUPPORT_DFU_BROADCAST_UUID_ARRAY = arrayOf(S6020_DFU_IDENTIFY, S6013_DFU_IDENTIFY, S6033_DFU_IDENTIFY)

    /** The owner id of a device bound to nobody: such a device shows to every user. */
    val VISITOR_IDENTIFIER: ByteArray? = "jouz\u0000\u0000\u0000\u0000".toByteArray(Charsets.US_ASCII)
}
