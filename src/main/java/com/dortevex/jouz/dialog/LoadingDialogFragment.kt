/*
 * Shows a square loading dialog whose sides are 30% of the screen width; transparent hides the
 * loading frame and removes dimming.
 */
package com.dortevex.jouz.dialog

import android.view.View
import android.widget.FrameLayout
import com.dortevex.jouz.R

class LoadingDialogFragment : BaseDialogFragment() {

    /**
     * Read by initData and dimAmount, so set it before those callbacks run.
     */
    var transparent = false

    override fun initData() {
        val frameLoading = root.findViewById<FrameLayout>(R.id.frame_loading)
        frameLoading.visibility = if (transparent) View.GONE else View.VISIBLE
    }

    override fun initEventListener() {
    }

    override fun setDialogWidthHeight() {
        dialog!!.window?.apply {
            // Example: on a 1080-pixel-wide screen both sides become 324 pixels, truncated by
            // toInt.
            setLayout((resources.displayMetrics.widthPixels * 0.3).toInt(), (resources.displayMetrics.widthPixels * 0.3).toInt())
        }
    }

    override fun dimAmount(): Float {
        return if (transparent) 0f else 0.4f
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_loading
    }
}
