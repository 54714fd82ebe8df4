/*
 * Shows the child-lock state on the More page by picking the on or off switch drawable; a null
 * context leaves the drawable null.
 */
package com.dortevex.jouz.p.s6020

import android.content.Context

import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.FragS6020MoreBinding
import com.dortevex.jouz.p.BaseP

/**
 * 首页 - 更多
 */

class FragS6020MoreP : BaseP() {
    fun updateToggle(context: Context?, mViewDataBinding: FragS6020MoreBinding?, childLockStatus: Boolean) {
        mViewDataBinding?.moreVM?.childLockDrawable = context?.resources?.getDrawable(if (childLockStatus) R.drawable.common_btn_on else R.drawable.common_btn_off)
    }

}
