/*
 * Shows the what's-new text passed in the "paramWhatsNew" extra, under a title bar with a back
 * icon and the firmware-update title. initOperation hands that string and contentVM to the
 * presenter. The string is null when the extra or the Intent is missing, so the presenter can
 * receive null.
 */
package com.dortevex.jouz.activity

import android.content.Intent

import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.WhatsNewBinding
import com.dortevex.jouz.p.WhatsNewP
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.jouz.vm.WhatsNewVM

class WhatsNewActivity : BaseActivity<WhatsNewBinding, WhatsNewP, WhatsNewVM>() {

    private var whatsNew: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_whats_new
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM.title = getString(R.string.cnn_update_firmware_new)
        return titleBarVM
    }

    override fun getIntentDataFromBefore(intent: Intent?) {
        super.getIntentDataFromBefore(intent)
        whatsNew = intent?.getStringExtra("paramWhatsNew")
    }

    override fun initOperation() {
        mPresenter?.setWhatsNew(contentVM, whatsNew)
    }
}
