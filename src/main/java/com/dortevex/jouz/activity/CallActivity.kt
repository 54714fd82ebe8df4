/*
 * Shows a help-and-contact screen where each tap either opens the feedback screen or hands a
 * per-region phone number to the system dialer. The base activity calls the overrides for layout,
 * title bar and status-bar color, and onClick picks the action by the tapped view's id.
 * dialPhoneNumber builds an ACTION_DIAL intent, which opens the dialer with the number filled in
 * but does not place the call.
 */
package com.dortevex.jouz.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.CallBinding
import com.dortevex.jouz.p.CallP
import com.dortevex.jouz.vm.CallVM
import com.dortevex.jouz.vm.TitleBarVM
import org.jetbrains.anko.startActivity

class CallActivity : BaseActivity<CallBinding, CallP, CallVM>() {


    override fun getLayoutId(): Int = R.layout.activity_call

    override fun initOperation() {
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        return TitleBarVM().apply {
            leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
            centerTitle = getString(R.string.cnn_help_contact)
        }
    }

    override fun getStatusBarBgColor(): Int {
        return resources.getColor(R.color.window_bg)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, so no branch matches, and neither does any id not listed
        // here.
        when (v?.id) {

            // 叫客服:feedback
            R.id.text_feedback -> {
                startActivity<FeedbackActivity>()

            }

            // 日本:jp
            R.id.text_jp -> {
                // The numbers come from string resources, so each one can vary with the active
                // locale like any other resource.
                val phoneNumber = getString(R.string.flag_number_jp)
                dialPhoneNumber(phoneNumber)

            }

            // 韩国:kr
            R.id.text_kr -> {
                val phoneNumber = getString(R.string.flag_number_kr)
                dialPhoneNumber(phoneNumber)

            }

            // 中国:cn
            R.id.text_cn -> {
                val phoneNumber = getString(R.string.flag_number_cn)
                dialPhoneNumber(phoneNumber)

            }

            // 俄罗斯
            R.id.text_ru -> {
                val phoneNumber = getString(R.string.flag_number_ru)
                dialPhoneNumber(phoneNumber)
            }

        }
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        // resolveActivity returns null when no installed app handles dialing, and the tap is then
        // ignored; calling startActivity without this check would throw ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

}
