package com.dortevex.jouz.listener

/**
 * NoLeakSpanClickListener implements this and forwards clicks with a weakly held activity.
 */
interface OnSpanClickListener {
    /**
     * @param textId span 对应的text
     */
    fun onSpanClick(textId: Int)
}
