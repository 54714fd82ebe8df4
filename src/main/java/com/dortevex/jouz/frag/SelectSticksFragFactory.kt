/*
 * Caches one SelectSticksFrag per pager position, built with the side brand at that index of
 * side_brands. A cached fragment keeps its first side brand, and later heatSticksM arguments are
 * ignored until clear empties the cache.
 */
package com.dortevex.jouz.frag

import android.util.SparseArray
import com.dortevex.jouz.m.resp.HeatSticksM

object SelectSticksFragFactory {

    private val fragList = SparseArray<SelectSticksFrag>()

    fun createInstance(position: Int, heatSticksM: HeatSticksM?): SelectSticksFrag {
        var selectSticksFrag = fragList.get(position)

        if (selectSticksFrag == null) {
            selectSticksFrag = SelectSticksFrag()
                    .setSideBrands(heatSticksM?.side_brands?.get(position))
        }

        fragList.put(position, selectSticksFrag)

        return selectSticksFrag
    }

    fun clear() {
        fragList.clear()
    }

    fun getFragment(position: Int): SelectSticksFrag {
        return fragList.get(position)
    }

}
