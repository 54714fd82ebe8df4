/*
 * Shows a full-width dialog with the bottom animation and 0.4 dimming, holding feedback and
 * call-us rows. A tap on either is passed to the caller's listener, then the dialog closes.
 */
package com.dortevex.jouz.dialog

import android.view.View
import android.widget.LinearLayout
import com.dortevex.jouz.R
import java.lang.ref.WeakReference

class ContactUsDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Held weakly, so once the caller drops its listener, taps only dismiss the dialog.
     */
    private var listener: WeakReference<View.OnClickListener>? = null

    fun setOnClickListener(listener: View.OnClickListener?) {
        this.listener = WeakReference(listener)
    }


    override fun initData() {
    }

    override fun initEventListener() {
        root?.findViewById<View?>(R.id.feedback)?.setOnClickListener(this)
        root?.findViewById<View?>(R.id.call_us)?.setOnClickListener(this)
    }

    override fun setDialogWidthHeight() {
        dialog!!.window!!.setLayout(resources.displayMetrics.widthPixels, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun dimAmount(): Float {
        return 0.4f
    }

    override fun showBottomAnimation(): Boolean {
        return true
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_contact_us
    }


    /**
     * The tapped view is forwarded unchanged so the listener can tell the rows apart by id;
     * dismiss runs even when no listener remains.
     */
    override fun onClick(view: View?) {
        listener?.get()?.onClick(view)
        dismiss()
    }

}
