/*
 * Sets up the S6020 home pager and keeps the title bar icons matched to the visible page.
 * setAdapter binds the adapter and the indicator and opens on page 1, and gotoPage moves the pager
 * and then refreshes the title for that position using the binding root's context.
 */
package com.dortevex.jouz.p.s6020

import android.content.Context
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager

import com.dortevex.jouz.R
import com.dortevex.jouz.adapter.S6020HomePageAdapter
import com.dortevex.jouz.databinding.S6020HomeBinding
import com.dortevex.jouz.p.BaseP

class S6020HomeP : BaseP() {

    fun setAdapter(viewDataBinding: S6020HomeBinding?, supportFragmentManager: FragmentManager?, onPageChangeListener: ViewPager.OnPageChangeListener) {
        // Keeps up to three pages on each side of the current one held in memory instead of
        // rebuilding them when swiped back to.
        viewDataBinding?.pagerHome?.offscreenPageLimit = 3
        viewDataBinding?.pagerHome?.adapter = S6020HomePageAdapter(supportFragmentManager)
        viewDataBinding?.header?.indicator?.setOnPageChangeListener(onPageChangeListener)
        viewDataBinding?.header?.indicator?.setViewPager(viewDataBinding?.pagerHome)
        viewDataBinding?.pagerHome?.currentItem = 1

    }

    fun gotoPage(viewDataBinding: S6020HomeBinding?, position: Int) {
        viewDataBinding?.pagerHome?.currentItem = position
        updateTitle(viewDataBinding?.root?.context, viewDataBinding, position)
    }

    fun updateTitle(context: Context?, viewDataBinding: S6020HomeBinding?, position: Int) {
        // Page 1 shows the menu and more icons; pages 0 and 2 clear both; any other position
        // leaves the icons as they are.
        when(position) {
            1-> {
                setTitleBarLeftIconDrawable(viewDataBinding?.titleBarVM, context?.resources?.getDrawable(R.drawable.common_icon_menu))
                setTitleBarRightIconDrawable(viewDataBinding?.titleBarVM, context?.resources?.getDrawable(R.drawable.common_icon_more))
            }

            0, 2-> {
                setTitleBarLeftIconDrawable(viewDataBinding?.titleBarVM, null)
                setTitleBarRightIconDrawable(viewDataBinding?.titleBarVM, null)
            }
        }
    }


}
