package com.dortevex.jouz.view

import android.view.View
import kotlin.math.abs

/**
 * An item one slot off-centre (fraction ±1) is drawn at 60% size and half opacity. Fraction is not
 * clamped.
 */
class ScaleTransformer : GalleryLayoutManager.ItemTransformer {
    override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
        // Scale and fade around the item's centre
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f

        // The further the item is from the centre, the more transparent it gets
        val itemAlpha = 1 - 0.5f * abs(fraction)
        // The further the item is from the centre, the smaller it gets
        val itemScale = 1 - 0.4f * abs(fraction)
        item.scaleY = itemScale
        item.scaleX = itemScale
        item.alpha = itemAlpha
    }
}
