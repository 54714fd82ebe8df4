/*
 * Keeps one fragment per page position in a process-wide SparseArray, so repeated requests return
 * the same instance until clear() empties the cache.
 */
package com.dortevex.jouz.frag

import android.support.v4.app.Fragment
import android.util.SparseArray

object HomeFragFactory {
    private val fragList: SparseArray<Fragment> = SparseArray()

    fun createInstance(position: Int): Fragment {
        var fragment = fragList.get(position)
        fragment ?: run {
            // Any position other than 0–2 also gets a MenuFrag, cached under that position; for
            // example, position 5 gets its own instance, separate from position 0's.
            fragment = when (position) {
                0 -> MenuFrag()
                1 -> S6020HomeFrag()
                2 -> S6020MoreFrag()
                else -> MenuFrag()
            }
        }
        fragList.put(position, fragment)
        return fragment!!
    }

    fun clear() {
        fragList.clear()
    }
}
