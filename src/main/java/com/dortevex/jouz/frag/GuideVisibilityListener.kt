/*
 * Listener for guide visibility changes whose shown and dismiss callbacks do nothing.
 */
package com.dortevex.jouz.frag

import com.dortevex.jouz.view.guideview.GuideBuilder

class GuideVisibilityListener : GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {}

    override fun onDismiss() {}
}
