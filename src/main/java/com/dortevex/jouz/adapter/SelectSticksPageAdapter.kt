/*
 * Pager adapter with one page per entry in side_brands, each fragment built by
 * SelectSticksFragFactory from the position and the shared HeatSticksM.
 */
package com.dortevex.jouz.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.dortevex.jouz.frag.SelectSticksFragFactory
import com.dortevex.jouz.m.resp.HeatSticksM

/**
 *Description:
 */
class SelectSticksPageAdapter (fm: FragmentManager?, heatSticksM: HeatSticksM?) : FragmentPagerAdapter(fm) {

    private var heatSticksM = heatSticksM

    override fun getItem(position: Int): Fragment {

       return SelectSticksFragFactory.createInstance(position, heatSticksM)
    }

    override fun getCount(): Int {
        // A null HeatSticksM or a null side_brands gives zero pages.
        return heatSticksM?.side_brands?.size ?:0
    }


}
