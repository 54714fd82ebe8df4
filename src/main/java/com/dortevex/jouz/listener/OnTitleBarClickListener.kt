/*
 * Callback with one method each for the right, left and second-left buttons.
 */
package com.dortevex.jouz.listener

import android.view.View

interface OnTitleBarClickListener {

    fun onRightClick(view: View)

    fun onLeftClick(view: View)

    fun onLeft2Click(view: View)
}
