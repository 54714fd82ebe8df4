package com.dortevex.jouz.listener

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard shows or hides, from how much of the window it covers.
 */
class KeyboardChangeListener(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    interface KeyBoardListener {
        fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int)
    }

    private var contentView: View? = activity.window.decorView
    private var keyBoardListener: KeyBoardListener? = null
    private var isShow = false

    init {
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    fun setKeyBoardListener(keyBoardListener: KeyBoardListener?) {
        this.keyBoardListener = keyBoardListener
    }

    override fun onGlobalLayout() {
        val view = contentView ?: return
        val visible = Rect()
        view.getWindowVisibleDisplayFrame(visible)
        val keyboardHeight = view.rootView.height - visible.bottom
        // A quarter of the screen is more than any navigation bar, so this much is the keyboard.
        val show = keyboardHeight > view.rootView.height / 4
        if (show != isShow) {
            isShow = show
            keyBoardListener?.onKeyboardChange(show, if (show) keyboardHeight else 0)
        }
    }

    fun destroy() {
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        contentView = null
        keyBoardListener = null
    }
}
