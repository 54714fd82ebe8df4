/*
 * Lets the user type feedback and submit it from the title bar's right button. That button is
 * enabled only while the trimmed text is non-empty and the raw length is at most ILLEGAL_LENGTH.
 * Submitting posts the text with the device's system version, model and brand as JSON; on success
 * it shows a toast and closes. The text watcher is attached in initOperation and detached in
 * destroy.
 */
package com.dortevex.jouz.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.FeedbackBinding
import com.dortevex.jouz.m.reqs.FeedbackM
import com.dortevex.jouz.p.FeedbackP
import com.dortevex.jouz.vm.FeedbackVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.JsonUtil
import com.dortevex.utils.SystemUtil

import java.util.Locale

class FeedbackActivity : BaseActivity<FeedbackBinding, FeedbackP, FeedbackVM>(), TextWatcher, OnResponseListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun getStatusBarBgColor(): Int {
        return resources.getColor(R.color.window_bg)
    }
    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM.centerTitle = getString(R.string.cnn_help_feedback)
        titleBarVM.right = getString(R.string.feedback_submit)
        // Submit starts disabled and is enabled only by afterTextChanged once valid text exists.
        titleBarVM.disableRight = true
        return titleBarVM
    }

    override fun initOperation() {
        mViewDataBinding?.editFeedback?.addTextChangedListener(this)
    }

    override fun destroy() {
        super<BaseActivity>.destroy()
        // Detaches the watcher added in initOperation so edits no longer reach this activity.
        mViewDataBinding?.editFeedback?.removeTextChangedListener(this)
    }

    override fun onRightClick(view: View) {
        // Produces "/v1/help/feedback/S6020".
        val url = Locale.ENGLISH.run { String.format(this, "/v1/help/feedback/%1s", "S6020") }
        // The text is trimmed before sending; it is null if there is no content view model.
        val feedback = contentVM?.feedback?.trim()
        val systemVersion = SystemUtil.getSystemVersion()
        val systemModel = SystemUtil.getSystemModel()
        val brand = SystemUtil.getDeviceBrand()
        val json = JsonUtil.toJson(FeedbackM("sn001", feedback, systemModel, systemVersion, brand))
        networkRequest(ID_FEEDBACK, url, json, 2)
    }

    override fun onSuccess(json: String?, id: Int) {
        showToast(R.string.cnn_help_feedback_sent_tips)
        finish()
    }

    override fun afterTextChanged(s: Editable?) {
        val inputStr = s?.toString()
        val inputTrimStr = inputStr?.trim()
        // Empty or whitespace-only input keeps submit disabled.
        if (TextUtils.isEmpty(inputTrimStr)) {
            mViewDataBinding?.titleBarVM?.disableRight = true
        } else if (s?.length ?: 0 > ILLEGAL_LENGTH) {
            mViewDataBinding?.titleBarVM?.disableRight = true
            showSnackBar(getString(R.string.cnn_help_feedback_length_tips))
        } else {
            mViewDataBinding?.titleBarVM?.disableRight = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
