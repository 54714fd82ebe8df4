/*
 * Binds each FaqM's question and answer to a row's title and content TextViews; a null item passes
 * null for both.
 */
package com.dortevex.jouz.adapter

import android.content.Context

import com.dortevex.jouz.R
import com.dortevex.jouz.m.resp.FaqM

/**
 *Description:
 */
class FaqAdapter(context: Context?, itemLayoutId: Int, dataList: List<FaqM>?) : CmnAdapter<FaqM>(context, itemLayoutId, dataList){

    override fun onBindViewHolder(holder: CmnVH, data: FaqM?, position: Int) {
        holder.setText(R.id.text_faq_title,data?.question)
            .setText(R.id.text_faq_content, data?.answer)
    }
}
