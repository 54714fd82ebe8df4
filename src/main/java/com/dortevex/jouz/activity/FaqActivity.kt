/*
 * Shows the FAQ list fetched from the server in a RecyclerView whose rows expand when tapped. A
 * successful response is rendered and then cached as raw JSON in shared preferences. On failure
 * the cached copy is shown instead, or the screen closes with a toast if there is none. The
 * feedback button opens FeedbackActivity when the caller passed paramIsLogin, and otherwise
 * broadcasts event 6 through JouzApp; this activity finishes whenever it receives event 6.
 */
package com.dortevex.jouz.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.dortevex.jouz.R
import com.dortevex.jouz.adapter.FaqAdapter
import com.dortevex.jouz.adapter.ItemClickSupport
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.databinding.FaqBinding
import com.dortevex.jouz.m.resp.FaqM
import com.dortevex.jouz.p.FaqP
import com.dortevex.jouz.view.ExpandableLayout
import com.dortevex.jouz.vm.FaqVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.JsonUtil
import com.dortevex.utils.SPUtil

import java.util.Locale

import org.jetbrains.anko.startActivity
import org.json.JSONObject

class FaqActivity : BaseActivity<FaqBinding, FaqP, FaqVM>(), OnResponseListener {

    /**
     * Comes from the paramIsLogin extra and stays false when there is no intent or no extra.
     */
    private var isLogin = false

    override fun notifyObserver(type: Int, data: Any?) {
        when(type){
            // This activity also closes when it sends event 6 from the feedback button itself.
            6 -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_faq
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM.title = getString(R.string.cnn_rename_help)
        return titleBarVM
    }

    override fun getIntentDataFromBefore(intent: Intent?) {
        isLogin = intent?.getBooleanExtra("paramIsLogin", false)?:false
    }

    override fun initOperation() {
        mViewDataBinding?.let {
            it.layoutManager = LinearLayoutManager(this)
        }
        // A tap flips the row's answer open or closed and swaps the arrow on the right of its
        // title.
        ItemClickSupport.addTo(mViewDataBinding?.recyclerFaq)
                .setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
                    override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                        val expandableLayout = v.findViewById<ExpandableLayout>(R.id.expand_faq)
                        val textFaq = v.findViewById<TextView>(R.id.text_faq_title)
                        val isExpand = expandableLayout.isExpanded()
                        // Arrow shows the state after the toggle below
                        val drawable = resources.getDrawable(if (expandableLayout.isExpanded()) R.drawable.common_icon_arrowdown else R.drawable.common_icon_arrowup)
                        // setCompoundDrawables draws using the drawable's own bounds, so without
                        // this line the new arrow would have zero size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                        val drawables = textFaq.getCompoundDrawables()
                        // Only the right slot is replaced; the left, top and bottom drawables are
                        // passed back unchanged.
                        textFaq.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3])
                        expandableLayout.toggle()
                    }
                })
        // Produces "/v1/help/faq/S6020". "%1s" is a string with minimum width 1, so a non-empty
        // argument is inserted as-is.
        val faqUrl = Locale.US.run { String.format(this, "/v1/help/faq/%1s", "S6020") }
        networkRequest(0, faqUrl)
    }

    override fun showLoadingInFirst(): Boolean = true

    private fun showContent(json: String?) {
        // A malformed body makes JSONObject throw here. optString returns an empty value instead
        // of throwing when "data" is absent.
        val data = JSONObject(json).optString("data")
        pageManager?.showContent()
        // The TypeToken subclass supplies the ArrayList<FaqM> element type, which generics alone
        // would lose at runtime.
        val faqList = JsonUtil.fromJsonToList<FaqM>(data, FaqListTypeToken().type)
        val faqAdapter = FaqAdapter(this, R.layout.list_item_faq, faqList)
        mViewDataBinding?.run {
            // This replaces the layout manager already set in initOperation.
            recyclerFaq?.layoutManager = LinearLayoutManager(this@FaqActivity)
            adapter = faqAdapter
        }
    }
    override fun onAfter(result: Boolean, id: Int) {
        // Only failure is handled here; successful responses are rendered in onSuccess.
        if (!result) {
            // Request failed: fall back to the last cached FAQ
            val faqCache = SPUtil.getString(this, "keyFaqCache")
            // With no cache there is nothing to show, so the user is told to check the network and
            // the screen closes.
            if (TextUtils.isEmpty(faqCache)) {
                showToast(R.string.common_check_network)
                finish()
            } else {
                showContent(faqCache)
            }
        }
    }

    override fun onSuccess(json: String?, id: Int) {
        showContent(json)
        // The body is cached only after showContent returns, so a response that fails to parse is
        // never stored.
        SPUtil.putString(this, "keyFaqCache", json)
    }

    override fun onBefore(id: Int) {
    }

    override fun onNot200(errorMessage: String?) {
        showToast(errorMessage)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.feedback -> {
                if (isLogin) {
                    startActivity<FeedbackActivity>()
                } else {
                    JouzApp.INSTANCE.notifyAll(6, null)
                }
            }
            // Both the call button and the contact button lead to the same screen.
            R.id.call_us, R.id.sb_constact -> {
                startActivity<CallActivity>()
            }
        }
    }
}
