/*
 * Shows the public flavor list fetched from the server at startup, parsing each entry's flavor
 * text into an array before handing the list to TempListAdapter. Tapping a row opens
 * CustomTemp2Activity with that entry, and the title bar's right icon opens it empty to add a new
 * one. An observer notification of type 8 closes the screen.
 */
package com.dortevex.jouz.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.adapter.ItemClickSupport
import com.dortevex.jouz.adapter.TempListAdapter
import com.dortevex.jouz.databinding.TempListBinding
import com.dortevex.jouz.m.resp.customtemp.FlavorArray
import com.dortevex.jouz.m.resp.customtemp.FlavorPublicList
import com.dortevex.jouz.p.TempListP
import com.dortevex.jouz.vm.TempListVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.utils.JsonUtil
import org.jetbrains.anko.startActivity

class TempListActivity : BaseActivity<TempListBinding, TempListP, TempListVM>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_temp_list
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val vm = TitleBarVM()
        vm.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        vm.rightIconDrawable = resources.getDrawable(R.drawable.common_icon_add)
        return vm
    }

    override fun initOperation() {
        // get custom flavor list
        networkRequest(1, "/v1/flavor/public/1/500")
    }

    override fun onSuccess(json: String?, id: Int) {
        super.onSuccess(json, id)
        // temp list
        val flavorList = JsonUtil.fromJsonToObject(json, FlavorPublicList::class.java)
        // A null or empty flavor list leaves the RecyclerView unbound and only shows a toast.
        if (flavorList.flavors != null && flavorList.flavors.size > 0){
            for(flavorPublic in flavorList.flavors){
                val flavor = flavorPublic.flavor
                // Every double quote is stripped from the stored flavor text and the rest is
                // embedded as the flavor value, e.g. "[200,210]" becomes {"flavor":[200,210]}, so
                // the text must form valid JSON once unquoted.
                val flavorArray = JsonUtil.fromJsonToObject("{\"flavor\":${flavor.replace("\"","")}}",FlavorArray::class.java)
                flavorPublic.flavorArray = flavorArray.flavor
            }
            val adapter = TempListAdapter(application, R.layout.list_item_temp, flavorList.flavors)
            mViewDataBinding?.layoutManager = LinearLayoutManager(applicationContext)
            mViewDataBinding?.adapter = adapter
            // The listener indexes the same list given to the adapter, so click positions line up
            // with rows.
            ItemClickSupport.addTo(mViewDataBinding?.recyclerTemp).setOnItemClickListener(object : ItemClickSupport.OnItemClickListener{
                override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                    //to custom
                    startActivity<CustomTemp2Activity>("paramFlavorPublic" to flavorList.flavors[position])
                }
            })
        }else{
            showToast("No data, please add")
        }
    }

    override fun onRightClick(view: View) {
        // add new temp
        startActivity<CustomTemp2Activity>()
    }

    override fun notifyObserver(type: Int, data: Any?) {
        if (type == 8){
            finish()
        }
    }
}
