/*
 * Draws a blue and a green cell image that slide diagonally into each other and apart again, from
 * construction until the view is detached. Two ValueAnimators write the same offset fields. The
 * first speeds the offset up from 0 to diff over 400 ms, and its end listener starts the second.
 * The second slows it back to 0 over 1600 ms and then restarts the first. onSizeChanged fixes the
 * rest centres that each update adds the offset to, and onDetachedFromWindow breaks the loop.
 */
package com.dortevex.jouz.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.dortevex.jouz.R
import com.dortevex.utils.DensityUtil

class HeatingView : View {
    constructor(context: Context?) : super(context) {
        init()
    }

    /**
     * This constructor and the context-only one each run init. The three-argument one reaches it
     * through delegation.
     */
    constructor(context: Context?, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context?, attributeSet: AttributeSet, defStyleAttr: Int) : this(context, attributeSet) {

    }

    private var accelerateInterpolator: AccelerateInterpolator? = null
    private var decelerateInterpolator: DecelerateInterpolator? = null
    private var centerBlueX = 0
    private var centerBlueY = 0
    private var centerGreenX = 0
    private var centerGreenY = 0
    private var radius = 0
    private var diff = 0
    private var centerBlueXStart = 0
    private var centerBlueYStart = 0
    private var centerGreenXStart = 0
    private var centerGreenYStart = 0
    private var isReverse = false

    private var drawableBlue: Drawable? = null
    private var drawableGreen: Drawable? = null
    private var valueAnimatorDrawableFirst: ValueAnimator? = null
    private var valueAnimatorDrawableSecond: ValueAnimator? = null

    private fun init() {
        accelerateInterpolator = AccelerateInterpolator()
        decelerateInterpolator = DecelerateInterpolator()

        drawableBlue = resources.getDrawable(R.drawable.add_img_bluecell)
        drawableGreen = resources.getDrawable(R.drawable.add_img_greencell)
        // Half the side of each drawable's square bounds, so each cell is drawn 190 dp across.
        radius = DensityUtil.dip2px(context, 95f)
        // Largest shift on each axis; at full shift the two centres meet, because at rest they lie
        // 2 × diff apart on both axes.
        diff = DensityUtil.dip2px(context, 15f)

        valueAnimatorDrawableFirst = ValueAnimator.ofInt(0, diff)
        valueAnimatorDrawableFirst?.duration = 400
        valueAnimatorDrawableFirst?.interpolator = accelerateInterpolator
        valueAnimatorDrawableFirst?.addUpdateListener {
            val value = it.animatedValue as Int
            // Blue moves right and up by value while green moves left and down by the same amount.
            // For example, with width 400, height 600, diff 30 and 40 dp = 80 px, blue rests at
            // (170, 410) and green at (230, 350), and both are at (200, 380) when value is 30.
            centerBlueX = centerBlueXStart + value
            centerBlueY = centerBlueYStart - value
            centerGreenX = centerGreenXStart - value
            centerGreenY = centerGreenYStart + value
            invalidate()
        }
        // Property initialisers run before any constructor body calls init, so this listener is
        // already non-null here.
        valueAnimatorDrawableFirst?.addListener(animatorListenerDrawableFirst)

        valueAnimatorDrawableSecond = ValueAnimator.ofInt(diff, 0)
        valueAnimatorDrawableSecond?.duration = 1600
        valueAnimatorDrawableSecond?.interpolator = decelerateInterpolator
        valueAnimatorDrawableSecond?.addUpdateListener {
            val value = it.animatedValue as Int
            centerBlueX = centerBlueXStart + value
            centerBlueY = centerBlueYStart - value
            centerGreenX = centerGreenXStart - value
            centerGreenY = centerGreenYStart + value
            invalidate()
        }
        valueAnimatorDrawableSecond?.addListener(animatorListenerDrawableSecond)

        // The loop starts at construction; updates that fire before onSizeChanged compute the
        // centres from zero start positions.
        startAnimatorFirst()
    }

    private val animatorListenerDrawableFirst = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {}

        override fun onAnimationEnd(animation: Animator?) {
            // Handing off at each end makes the two animators alternate rather than repeat either
            // one.
            startAnimatorSecond()
        }

        override fun onAnimationCancel(animation: Animator?) {}

        override fun onAnimationStart(animation: Animator?) {}
    }

    private fun startAnimatorFirst() {
        valueAnimatorDrawableFirst?.start()
    }

    private val animatorListenerDrawableSecond = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {}

        override fun onAnimationEnd(animation: Animator?) {
            startAnimatorFirst()
        }

        override fun onAnimationCancel(animation: Animator?) {}

        override fun onAnimationStart(animation: Animator?) {}
    }

    private fun startAnimatorSecond() {
        valueAnimatorDrawableSecond?.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both rest centres sit 40 dp below the view's middle: blue diff to the left and diff
        // lower, green diff to the right and diff higher.
        centerBlueXStart = measuredWidth / 2 - diff
        centerBlueYStart = measuredHeight / 2 + DensityUtil.dip2px(context, 40f) + diff
        centerGreenXStart = measuredWidth / 2 + diff
        centerGreenYStart = measuredHeight / 2 + DensityUtil.dip2px(context, 40f) - diff
        // Resets the current centres, so a resize shows the rest layout until the next animator
        // update.
        centerBlueX = centerBlueXStart
        centerBlueY = centerBlueYStart
        centerGreenX = centerGreenXStart
        centerGreenY = centerGreenYStart
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Green is drawn first, so the blue cell covers it where they overlap.
        drawableGreen?.setBounds(centerGreenX - radius, centerGreenY - radius, centerGreenX + radius, centerGreenY + radius)
        drawableGreen?.draw(canvas)
        drawableBlue?.setBounds(centerBlueX - radius, centerBlueY - radius, centerBlueX + radius, centerBlueY + radius)
        drawableBlue?.draw(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        valueAnimatorDrawableFirst?.removeAllUpdateListeners()
        // Listeners are removed before end() because end() reports onAnimationEnd, which would
        // otherwise start the other animator again.
        valueAnimatorDrawableFirst?.removeAllListeners()
        valueAnimatorDrawableFirst?.end()

        valueAnimatorDrawableSecond?.removeAllUpdateListeners()
        valueAnimatorDrawableSecond?.removeAllListeners()
        valueAnimatorDrawableSecond?.end()
    }
}
