package com.dortevex.jouz.utils

import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.constants.ProductConst
import com.dortevex.jouz.m.JouzScanResult
import com.dortevex.utils.BytesUtil

import java.util.Arrays

/**
 * AD type 0xFF is manufacturer-specific data in the Bluetooth advertising format.
 */
const val SECTION_TYPE_USER_IDENTIFIER: Byte = 0xFF.toByte()

/**
 * The length byte's value counts type (1) + user id (8) + broadcast UUID (2) = 11, not the length
 * byte itself.
 */
const val SECTION_LENGTH_USER_IDENTIFIER = 11

/**
 * 扫描的广播，判断是否是Jouz的设备，若是，则根据设备的特定的内容，判断是否满足连接的条件（必须与当前的UserId匹配，若属于访客模式的用户，还要比对出厂设备ID） <br></br>
 * Length(1字节) + Type(1字节) + 用户Id(8字节) + 广播 Uuid(2字节)
 * @param bytes The ByteArray of Advertise data that you want to check
 * @param visitorLogin Whether the current user is logged in as visitor
 * @param userMd5 MD5 value of User Id
 * @return If it's not Jouz's device or the data not match to condition, null
 */
fun isJouz(bytes: ByteArray?, visitorLogin: Boolean, userMd5: ByteArray?): JouzScanResult? {
    // A null advertise array gives null.
    bytes?.let {
        // 只需要判断0~61位就可以了
        var i = 0
        while (i <= 61 && i < bytes.size) { // 从0开始数，所以62是第一个不满足条件的值
            val sectionLength = BytesUtil.byteToInt(bytes[i])
            // 到bytes[i]==0且依然满足循环的条件，说明这个值是0，也肯定找不到我们要的section了
            if (sectionLength == 0) {
                return null
            }
            // The type byte follows the length, so a length at the last index has no type to read.
            if (i + 1 >= bytes.size) {
                return null
            }
            // 如果是我们指定的Type
            if (bytes[i+1] == SECTION_TYPE_USER_IDENTIFIER && sectionLength == SECTION_LENGTH_USER_IDENTIFIER
                && i + sectionLength < bytes.size) {
                // 检测是否符合厂商Uuid
                var uuidAssigned = false
                var isDFUDevice = false

                val byteArray = ByteArray(2)
                // The UUID follows length, type and the 8 id bytes, at i+10 and i+11. The check i
                // + sectionLength < size guarantees i+11 exists.
                System.arraycopy(bytes, i+10, byteArray, 0, 2)

                // 检测是否符合Uuid定下的值
                if (Arrays.equals(byteArray, JouzApp.INSTANCE.selectedProduct.broadcastUuidArray)) {
                    uuidAssigned = true

                } else if (Arrays.equals(byteArray, JouzApp.INSTANCE.selectedProduct.dfuBroadcastUuidArray)) {
                    uuidAssigned = true
                    isDFUDevice = true
                }

                if (uuidAssigned) {
                    val byteArray0 = ByteArray(8)
                    System.arraycopy(bytes, i+2, byteArray0, 0, byteArray0.size)

                    // 出厂设备ID相同时，返回访客结果
                    if (Arrays.equals(ProductConst.VISITOR_IDENTIFIER!!, byteArray0)) {
                        return JouzScanResult(1, isDFUDevice)
                    } else if (!visitorLogin) {
                        // 如果是已登录的用户，正常情况下比对其用户Id
                        if (Arrays.equals(userMd5, byteArray0)) {
                            return JouzScanResult(2, isDFUDevice)
                        }
                    }
                    // The first matching section decides, and a non-matching id returns null
                    // without reading later sections.
                    return null
                } else {
                    // 如果未取到厂商Uuid，本条数据均不符合情况，直接返回
                    return null
                }
            }

            // 由于Length不包括本身的1位，需要加1，跳到下一个Data段
            val temp = sectionLength + 1
            // For example, a length of 2 at i=0 moves to the next section at i=3.
            i += temp
        }
        return null
    } ?: return null
}
