/*
 * Base RecyclerView adapter that holds a context, one item layout id and a nullable data list.
 * Every row is inflated from that single layout into a CmnVH, and each row's item is handed to the
 * subclass's three-argument onBindViewHolder.
 */
package com.dortevex.jouz.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 *Description:　Adapater基类
 */
abstract class CmnAdapter<T>: RecyclerView.Adapter<CmnVH>{

    var context : Context? = null    // 上下文对象
    var dataList : List<T> ?= null   // 数据源List<T>
    var itemLayoutId = 0             // 布局文件ID

    constructor(context: Context?, itemLayoutId: Int, dataList: List<T> ?) : super() {
        this.context = context
        this.dataList = dataList
        this.itemLayoutId = itemLayoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmnVH {
        return CmnVH(LayoutInflater.from(context).inflate(itemLayoutId, parent, false))
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return dataList?.size ?:0
    }

    override fun onBindViewHolder(holder: CmnVH, position: Int) {
        // Passes the item at this position to the subclass binder, or null when dataList is null.
        onBindViewHolder(holder, dataList?.get(position), position)
    }


    abstract fun onBindViewHolder(holder: CmnVH, data: T? , position: Int)

}
