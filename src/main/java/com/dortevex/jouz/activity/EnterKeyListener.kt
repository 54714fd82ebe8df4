/*
 * Treats an editor action as handled only when its key event is Enter; actions that carry no
 * KeyEvent, such as IME buttons, return false.
 */
package com.dortevex.jouz.activity

import android.view.KeyEvent
import android.widget.TextView

internal object EnterKeyListener : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return event?.keyCode == KeyEvent.KEYCODE_ENTER
    }
}
