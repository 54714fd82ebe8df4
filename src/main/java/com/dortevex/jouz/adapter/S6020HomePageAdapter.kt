/*
 * Pager adapter with three fixed pages, each fragment built by HomeFragFactory from its position.
 */
package com.dortevex.jouz.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.dortevex.jouz.frag.HomeFragFactory

/**
 *Description:
 */

const val PAGE_SIZE = 3

class S6020HomePageAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
       return HomeFragFactory.createInstance(position)
    }

    /**
     * The count comes from the file-level PAGE_SIZE constant, not from the factory.
     */
    override fun getCount(): Int = PAGE_SIZE
}
