/*
 * Drives the self-cleaning screen from a clean type: 1 is waiting, 2 is cleaning and 3 is
 * finished, and any other value only stores the type. Each state sets the button text, tip text,
 * ring background, back icon and ring rotation together, so calling updateUI again fully replaces
 * the previous state.
 */
package com.dortevex.jouz.p.s6020

import android.content.Context
import android.view.animation.Animation

import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.S6020CleanBinding
import com.dortevex.jouz.p.BaseP

/**
 * 自清洁
 */

class S6020SelfCleaningP : BaseP() {

    fun updateUI(context: Context, viewDataBinding: S6020CleanBinding?, cleanType: Int, rotateAnimation: Animation?, childLockStatus: Boolean, heatingStatus: Boolean, lowBattery: Boolean) {
        val contentVM = viewDataBinding?.contentVM
        contentVM?.cleanType = cleanType

        when (cleanType) {
            1 -> {
                // 等待清洗模式
                contentVM?.btText = context.resources.getString(R.string.cnn_self_cleaning_start)
                // Tips go by priority: child lock first, then heating, then low battery, else the
                // normal start tip; these flags are only read in this state.
                contentVM?.cleanTipsText = if (childLockStatus) context.resources.getString(R.string.child_lock_open_tips) else if (heatingStatus) context.resources.getString(R.string.heating_tips) else if (lowBattery) context.resources.getString(R.string.self_clean_low_battery) else context.resources.getString(R.string.cnn_self_cleaning_start_tips)

                contentVM?.ringBgDrawable = context.resources.getDrawable(R.drawable.clean_img_ring_start)

                // 返回键
                viewDataBinding?.titleBarVM?.leftIconDrawable = context.resources.getDrawable(R.drawable.common_icon_back)

                viewDataBinding?.imageRing?.clearAnimation()
            }

            2 -> {
                // 清洗中模式
                contentVM?.btText = context.resources.getString(R.string.cnn_self_cleaning_stop)
                contentVM?.cleanTipsText = context.resources.getString(R.string.cnn_self_cleaning_time_tips)

                contentVM?.ringBgDrawable = context.resources.getDrawable(R.drawable.clean_img_ring_stop)

                // The back icon is removed while cleaning runs and restored in states 1 and 3.
                viewDataBinding?.titleBarVM?.leftIconDrawable = null

                // The ring only spins in state 2; states 1 and 3 clear the animation again.
                viewDataBinding?.imageRing?.startAnimation(rotateAnimation)
            }

            3 -> {
                // 完成模式

                contentVM?.btText = ""
                contentVM?.cleanTipsText = context.resources.getString(R.string.cnn_self_cleaning_congrat_tips)

                contentVM?.ringBgDrawable = context.resources.getDrawable(R.drawable.clean_img_ring_start)

                // 返回键
                viewDataBinding?.titleBarVM?.leftIconDrawable = context.resources.getDrawable(R.drawable.common_icon_back)

                viewDataBinding?.imageRing?.clearAnimation()
            }
        }
    }
}
