/*
 * Shows the ratings for one flavor. The flavor id comes from the intent extra "paramFlavorId", and
 * initOperation requests "/v1/flavor/rating/<id>/1/500" with request id 1. onSuccess parses the
 * reply into RatingListM and puts a LinearLayoutManager and a RatingAdapter on the binding, or
 * shows a "No data" toast when there are no ratings.
 */
package com.dortevex.jouz.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.dortevex.jouz.R
import com.dortevex.jouz.adapter.RatingAdapter
import com.dortevex.jouz.databinding.CommentListBinding
import com.dortevex.jouz.m.resp.customtemp.RatingListM
import com.dortevex.jouz.p.CommentListP
import com.dortevex.jouz.vm.CommentListVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.utils.JsonUtil

class CommentListActivity : BaseActivity<CommentListBinding, CommentListP, CommentListVM>() {


    /**
     * Stays null if the extra is missing, and the string template then writes the text null into
     * the request path.
     */
    private var flavorId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_comment_list

    override fun generateTitleBarVM(): TitleBarVM? {
        return TitleBarVM().apply {
            leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)

        }
    }

    override fun getIntentDataFromBefore(intent: Intent?) {
        flavorId = intent?.getStringExtra("paramFlavorId")
    }

    override fun initOperation() {
        val path = "/v1/flavor/rating/$flavorId/1/500"
        networkRequest(1, path)
    }

    override fun onSuccess(json: String?, id: Int) {
        val ratingListM = JsonUtil.fromJsonToObject(json, RatingListM::class.java)
        // Covers an unparsable reply, a missing ratings list and an empty one, all of which end in
        // the toast.
        if (ratingListM?.ratings != null && ratingListM.ratings!!.size > 0) {
            // The adapter is built with the application object as its context, while the layout
            // manager gets applicationContext.
            RatingAdapter(application, R.layout.list_item_rating, ratingListM.ratings!!).also { adapter ->
                mViewDataBinding?.layoutManager = LinearLayoutManager(applicationContext)
                mViewDataBinding?.adapter = adapter
            }
        } else {
            // The text is fixed here, not taken from a string resource, so it is not translated.
            showToast("No data")
        }
    }


}
