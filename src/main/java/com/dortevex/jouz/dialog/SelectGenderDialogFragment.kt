/*
 * Shows a full-width gender picker on a 3D wheel, with the bottom animation and 0.4 dimming.
 * selectIndex seeds the wheel when listeners are wired, and each wheel change overwrites it. Save
 * hands the current value to a weakly held listener and closes the dialog, while cancel closes
 * without reporting.
 */
package com.dortevex.jouz.dialog

import android.view.View
import android.widget.LinearLayout
import com.dortevex.jouz.R
import com.dortevex.jouz.listener.OnSaveGenderListener
import com.dortevex.jouz.view.wheel.OnWheelChangedListener
import com.dortevex.jouz.view.wheel.Wheel3DView
import com.dortevex.jouz.view.wheel.WheelView
import java.lang.ref.WeakReference

class SelectGenderDialogFragment : BaseDialogFragment(), OnWheelChangedListener {


    private var onSaveGenderListener: WeakReference<OnSaveGenderListener>? = null
    private var wheel3DView: Wheel3DView? = null
    /**
     * Set before initEventListener runs to preselect a row; afterwards it tracks the wheel.
     */
    var selectIndex: Int = 0

    override fun onChanged(wheel: WheelView?, oldIndex: Int, newIndex: Int) {
        selectIndex = newIndex
    }

    override fun initData() {
    }

    fun setOnSaveGenderListener(onSaveGenderListener: OnSaveGenderListener?) {
        this.onSaveGenderListener = WeakReference(onSaveGenderListener)
    }

    override fun initEventListener() {
        wheel3DView = root?.findViewById(R.id.wheel)
        // Positioned before this fragment registers as listener, so any change event from the
        // initial positioning does not reach onChanged.
        wheel3DView?.setCurrentIndex(selectIndex, false)
        wheel3DView?.setOnWheelChangedListener(this)
        val cancel = root?.findViewById<View>(R.id.text_cancel)
        val save = root?.findViewById<View>(R.id.text_save)
        cancel?.setOnClickListener {
            dismiss()
        }
        save?.setOnClickListener {
            // If the listener was collected or never set, the save tap still dismisses without
            // reporting.
            onSaveGenderListener?.get()?.onSaveGender(selectIndex)
            dismiss()
        }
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
        return R.layout.dialog_select_gender
    }
}
