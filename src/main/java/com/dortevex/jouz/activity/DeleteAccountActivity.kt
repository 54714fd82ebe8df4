/*
 * Account deletion screen. The delete button opens a confirmation dialog that reports back through
 * this onClick. Its positive button sends the delete request. On success, the stored user and
 * token keys are cleared, event 6 is sent through the app instance, and the screen closes.
 */
package com.dortevex.jouz.activity

import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.databinding.DeleteAccountBinding
import com.dortevex.jouz.p.DeleteAccountP
import com.dortevex.jouz.utils.showConfirmDialog
import com.dortevex.jouz.vm.DeleteAccountVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.SPUtil

/**
 * Passed to networkRequest to tag the request; onSuccess does not check it, since only one request
 * is made here.
 */
private const val ID_DELETE_USER: Int = 1

class DeleteAccountActivity : BaseActivity<DeleteAccountBinding, DeleteAccountP, DeleteAccountVM>(),
    View.OnClickListener, OnResponseListener {

    override fun generateTitleBarVM(): TitleBarVM? =
        TitleBarVM().apply {
            leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
            title = getString(R.string.cnn_user_profile_delete_account)
        }

    override fun getLayoutId(): Int = R.layout.activity_delete_account

    override fun initOperation() {
        contentVM?.deleteTips = getString(R.string.cnn_del_account_tips)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sb_delete_account -> {
                showConfirmDialog(
                    supportFragmentManager,
                    getString(R.string.cnn_del_account_alert_title),
                    getString(R.string.cnn_del_account_alert),
                    getString(R.string.common_cancel),
                    getString(R.string.common_ok),
                    this
                )
            }

            R.id.st_positive -> {
                networkRequest(ID_DELETE_USER, "/v1/user/delete", 1)
            }
        }
    }

    /**
     * Clears every saved user field, including both tokens, so nothing of the deleted account
     * remains stored on the device.
     */
    override fun onSuccess(json: String?, id: Int) {
        SPUtil.clearKeys(
            this,
            "keyUserInfo",
            "keyUserId",
            "keyUserGender",
            "keyUserNickName",
            "keyAccessToken",
            "keyRefreshToken",
            "keyUserEmail"
        )
        // Sent after the keys are cleared, so any listener that reads preferences sees the account
        // already removed.
        JouzApp.INSTANCE.notifyAll(6, null)
        finish()
    }
}
