/*
 * Resets the rename view model's device name to an empty string.
 */
package com.dortevex.jouz.p.s6020

import com.dortevex.jouz.p.BaseP
import com.dortevex.jouz.vm.s6020.S6020RenameVM

/**
 * 重命名
 */

class S6020RenameP : BaseP() {
    fun clear(renameVM: S6020RenameVM?) {
        renameVM?.deviceName = ""
    }
}
