/*
 * Shows the heat sticks of one SideBrandM in a vertical list, and forwards a tapped stick that is
 * not yet selected to JouzApp.INSTANCE.notifyAll with code 15. A tap is only forwarded while
 * JouzBleManager reports a connection and FastClickUtil does not flag it as a fast click.
 * setSideBrands must run before the view is created, because onCreateView reads sideBrandM to fill
 * the list. setData rebuilds the adapter and layout manager, while notifyDataChange only redraws
 * the adapter already attached.
 */
package com.dortevex.jouz.frag

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortevex.jouz.R
import com.dortevex.jouz.adapter.ItemClickSupport
import com.dortevex.jouz.adapter.SelectSticksAdapter
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.m.resp.HeatStickM
import com.dortevex.jouz.m.resp.SideBrandM
import com.dortevex.jouz.utils.FastClickUtil

class SelectSticksFrag : Fragment() {

    private var sideBrandM: SideBrandM? = null
    /**
     * Returns this so it can be chained after the constructor. The value is only read in
     * onCreateView, so setting it on a fragment already shown does not change its list unless
     * setData is called.
     */
    fun setSideBrands(side_brands: SideBrandM?): SelectSticksFrag {
        sideBrandM = side_brands
        return this
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: SelectSticksAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.pager_item_select_sticks, container, false)
        recyclerView = rootView.findViewById(R.id.recycler_sticks) as RecyclerView

        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
            override fun onItemClicked(parent: RecyclerView?, position: Int, v: View?) {
                // A null list, a null entry or a null selected flag never equals false, so in
                // those cases nothing is sent.
                if (JouzBleManager.isConnected() && !FastClickUtil.isFastClick()) {
                    // only notify when the clicked stick is not already selected
                    if (sideBrandM?.heatsticks?.get(position)?.selected == false) {
                        JouzApp.INSTANCE.notifyAll(15, sideBrandM?.heatsticks?.get(position))
                    }
                }
            }
        })

        // This runs after recyclerView is assigned; earlier, the safe calls in setData would leave
        // the adapter unattached.
        setData(sideBrandM?.heatsticks)

        return rootView
    }

    /**
     * Each call builds a new adapter over dataList and replaces the layout manager. If called
     * before onCreateView, recyclerView is still null and nothing is shown.
     */
    fun setData(dataList: MutableList<HeatStickM>?) {
        adapter = SelectSticksAdapter(context, R.layout.list_item_select_sticks, dataList)

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = manager
        recyclerView?.adapter = adapter
    }

    /**
     * Only redraws the current adapter, so changes to the existing list show up, while a new list
     * needs setData.
     */
    fun notifyDataChange() {
        adapter?.notifyDataSetChanged()
    }

}
