/*
 * Draws a looping pulse: three concentric stroked rings grow and fade, while two drawables
 * converge on the rings' center and drift apart again. init() builds the paints, the dimensions
 * and ten ValueAnimators, split into a short accelerating phase and a long decelerating phase, and
 * then starts the first phase. Each update listener writes one shared field (a ring radius, the
 * common alpha or the drawable centers) and calls invalidate(), and onDraw reads those fields
 * back. onSizeChanged supplies the drawable start positions, and onDetachedFromWindow stops the
 * loop.
 */
package com.dortevex.jouz.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.dortevex.jouz.R
import com.dortevex.utils.DensityUtil

class SearchJouzView : View {

  /**
   * One stroke paint per ring; the first ring is drawn twice as thick as the other two, and all
   * three take the alpha set in onDraw.
   */
  private var paintLine1: Paint? = null
  private var paintLine2: Paint? = null
  private var paintLine3: Paint? = null

  /**
   * Current ring radii, written by the line animators and read by onDraw; they stay zero until the
   * first update arrives.
   */
  private var radiusLine1 = 0
  private var radiusLine2 = 0
  private var radiusLine3 = 0

  /**
   * Keyframes per ring: the first phase animates Start to Middle and the second Middle to End, so
   * ring 1 goes dip2px(120) to dip2px(135) to dip2px(150), while ring 3 ends much farther out at
   * dip2px(350).
   */
  private var radiusLine1Start = 0
  private var radiusLine1Middle = 0
  private var radiusLine1End = 0
  private var radiusLine2Start = 0
  private var radiusLine2Middle = 0
  private var radiusLine2End = 0
  private var radiusLine3Start = 0
  private var radiusLine3Middle = 0
  private var radiusLine3End = 0

  private var valueAnimatorLine1First: ValueAnimator? = null
  private var valueAnimatorLine1Second: ValueAnimator? = null
  private var valueAnimatorLine2First: ValueAnimator? = null
  private var valueAnimatorLine2Second: ValueAnimator? = null
  private var valueAnimatorLine3First: ValueAnimator? = null
  private var valueAnimatorLine3Second: ValueAnimator? = null

  /**
   * One alpha for all three rings. It runs 0 to 255 during the 400 ms phase and 255 back to 0
   * during the 1600 ms phase, so the rings appear while growing and fade as they spread.
   */
  private var alphaValue = 0

  private var valueAnimatorAlphaFirst: ValueAnimator? = null
  private var valueAnimatorAlphaSecond: ValueAnimator? = null

  private var accelerateInterpolator: AccelerateInterpolator? = null
  private var decelerateInterpolator: DecelerateInterpolator? = null

  private var drawableBlue: Drawable? = null
  private var drawableGreen: Drawable? = null


  /**
   * Resting centers computed in onSizeChanged; the drawable animators add or subtract their
   * current offset from these to get the current centers below.
   */
  private var centerBlueXStart = 0
  private var centerBlueYStart = 0
  private var centerGreenXStart = 0
  private var centerGreenYStart = 0

  private var centerBlueX = 0
  private var centerBlueY = 0
  private var centerGreenX = 0
  private var centerGreenY = 0

  /**
   * Half the side of the square bounds that each drawable is drawn into.
   */
  private var radius = 0

  /**
   * Distance each drawable center moves along both axes within one phase.
   */
  private var diff = 0

  private var isReverse = false


  private var valueAnimatorDrawableFirst: ValueAnimator? = null
  private var valueAnimatorDrawableSecond: ValueAnimator? = null

  constructor(context: Context?) : super(context) {
    init()
  }

  /**
   * This constructor and the context-only one each run init(). The three-argument one reaches it
   * through delegation.
   */
  constructor(context: Context?, attributeSet: AttributeSet) : super(context, attributeSet) {
    init()
  }

  /**
   * defStyleAttr is not forwarded, so this builds the view exactly as the two-argument form does.
   */
  constructor(context: Context?, attributeSet: AttributeSet, defStyleAttr: Int) : this(context, attributeSet)

  private fun init() {
    paintLine1 = Paint()
    paintLine1?.isAntiAlias = true
    paintLine1?.strokeWidth = DensityUtil.dip2px(context, 2f).toFloat()
    paintLine1?.style = Paint.Style.STROKE
    paintLine1?.color = Color.parseColor("#dddddd")

    paintLine2 = Paint()
    paintLine2?.isAntiAlias = true
    paintLine2?.strokeWidth = DensityUtil.dip2px(context, 1f).toFloat()
    paintLine2?.style = Paint.Style.STROKE
    paintLine2?.color = Color.parseColor("#dddddd")

    paintLine3 = Paint()
    paintLine3?.isAntiAlias = true
    paintLine3?.strokeWidth = DensityUtil.dip2px(context, 1f).toFloat()
    paintLine3?.style = Paint.Style.STROKE
    paintLine3?.color = Color.parseColor("#dddddd")

    radiusLine1Start = DensityUtil.dip2px(context, 120f)
    radiusLine2Start = DensityUtil.dip2px(context, 140f)
    radiusLine3Start = DensityUtil.dip2px(context, 160f)

    radiusLine1Middle = DensityUtil.dip2px(context, 135f)
    radiusLine2Middle = DensityUtil.dip2px(context, 150f)
    radiusLine3Middle = DensityUtil.dip2px(context, 170f)

    radiusLine1End = DensityUtil.dip2px(context, 150f)
    radiusLine2End = DensityUtil.dip2px(context, 270f)
    radiusLine3End = DensityUtil.dip2px(context, 350f)

    accelerateInterpolator = AccelerateInterpolator()
    decelerateInterpolator = DecelerateInterpolator()

    drawableBlue = resources.getDrawable(R.drawable.add_img_bluecell)
    drawableGreen = resources.getDrawable(R.drawable.add_img_greencell)

    radius = DensityUtil.dip2px(context, 95f)

    diff = DensityUtil.dip2px(context, 15f)

    // Worked case: value runs 0 to diff. Blue starts at (w/2 - diff, h/2 + dip2px(40) + diff) and
    // moves +value in x and -value in y, so at value = diff it sits at (w/2, h/2 + dip2px(40)),
    // the ring center. Green mirrors this and lands on the same point, so the two meet at the end
    // of this phase.
    valueAnimatorDrawableFirst = ValueAnimator.ofInt(0, diff)
    valueAnimatorDrawableFirst?.duration = 400
    valueAnimatorDrawableFirst?.setInterpolator(accelerateInterpolator)
    valueAnimatorDrawableFirst?.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      centerBlueX = centerBlueXStart + value
      centerBlueY = centerBlueYStart - value
      centerGreenX = centerGreenXStart - value
      centerGreenY = centerGreenYStart + value
      invalidate()
    }

    // Only the two drawable animators get end listeners, so they alone drive the loop. The ring
    // and alpha animators share their durations and are simply restarted alongside them.
    valueAnimatorDrawableFirst?.addListener(animatorListenerDrawableFirst)

    // Runs the offset from diff back to 0 over 1600 ms, returning both drawables to their resting
    // centers.
    valueAnimatorDrawableSecond = ValueAnimator.ofInt(diff, 0)
    valueAnimatorDrawableSecond?.duration = 1600
    valueAnimatorDrawableSecond?.setInterpolator(decelerateInterpolator)
    valueAnimatorDrawableSecond?.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      centerBlueX = centerBlueXStart + value
      centerBlueY = centerBlueYStart - value
      centerGreenX = centerGreenXStart - value
      centerGreenY = centerGreenYStart + value
      invalidate()
    }

    valueAnimatorDrawableSecond?.addListener(animatorListenerDrawableSecond)

    // Three ring animators for the first phase, all 400 ms with the shared accelerate
    // interpolator; the second-phase set below continues each ring from its Middle value.
    valueAnimatorLine1First = ValueAnimator.ofInt(radiusLine1Start, radiusLine1Middle)
    valueAnimatorLine1First?.duration = 400
    valueAnimatorLine1First?.setInterpolator(accelerateInterpolator)
    valueAnimatorLine1First?.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      radiusLine1 = value
      invalidate()
    }

    valueAnimatorLine2First = ValueAnimator.ofInt(radiusLine2Start, radiusLine2Middle)
    valueAnimatorLine2First?.duration = 400
    valueAnimatorLine2First?.setInterpolator(accelerateInterpolator)
    valueAnimatorLine2First?.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      radiusLine2 = value
      invalidate()
    }

    valueAnimatorLine3First = ValueAnimator.ofInt(radiusLine3Start, radiusLine3Middle)
    valueAnimatorLine3First?.duration = 400
    valueAnimatorLine3First?.setInterpolator(accelerateInterpolator)
    valueAnimatorLine3First?.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      radiusLine3 = value
      invalidate()
    }

    valueAnimatorLine1Second = ValueAnimator.ofInt(radiusLine1Middle, radiusLine1End)
    valueAnimatorLine1Second?.duration = 1600
    valueAnimatorLine1Second?.setInterpolator(decelerateInterpolator)
    valueAnimatorLine1Second?.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      radiusLine1 = value
      invalidate()
    }

    valueAnimatorLine2Second = ValueAnimator.ofInt(radiusLine2Middle, radiusLine2End)
    valueAnimatorLine2Second?.duration = 1600
    valueAnimatorLine2Second?.setInterpolator(decelerateInterpolator)
    valueAnimatorLine2Second?.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      radiusLine2 = value
      invalidate()
    }

    valueAnimatorLine3Second = ValueAnimator.ofInt(radiusLine3Middle, radiusLine3End)
    valueAnimatorLine3Second?.duration = 1600
    valueAnimatorLine3Second?.setInterpolator(decelerateInterpolator)
    valueAnimatorLine3Second?.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      radiusLine3 = value
      invalidate()
    }

    // The alpha pair fades the rings in during the first phase and out during the second, in step
    // with the ring animators.
    valueAnimatorAlphaFirst = ValueAnimator.ofInt(0, 255)
    valueAnimatorAlphaFirst?.duration = 400
    valueAnimatorAlphaFirst?.setInterpolator(accelerateInterpolator)
    valueAnimatorAlphaFirst?.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      alphaValue = value
      invalidate()
    }

    valueAnimatorAlphaSecond = ValueAnimator.ofInt(255, 0)
    valueAnimatorAlphaSecond?.duration = 1600
    valueAnimatorAlphaSecond?.setInterpolator(decelerateInterpolator)
    valueAnimatorAlphaSecond?.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      alphaValue = value
      invalidate()
    }

    // The loop starts before any size is known. Until onSizeChanged runs, the start centers are 0,
    // so early updates place the drawables relative to the origin; after that, the next update
    // uses the real starts.
    startAnimatorFirst()
  }

  // The two phases alternate: the end of one starts the other.
  private val animatorListenerDrawableFirst = object : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator?) {
      startAnimatorSecond()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
  }

  private val animatorListenerDrawableSecond = object : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator?) {
      startAnimatorFirst()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
  }

  /**
   * The five first-phase animators start together and each lasts 400 ms, so one full cycle takes
   * 400 + 1600 = 2000 ms.
   */
  private fun startAnimatorFirst() {
    valueAnimatorDrawableFirst?.start()
    valueAnimatorLine1First?.start()
    valueAnimatorLine2First?.start()
    valueAnimatorLine3First?.start()
    valueAnimatorAlphaFirst?.start()
  }


  private fun startAnimatorSecond() {
    valueAnimatorDrawableSecond?.start()
    valueAnimatorLine1Second?.start()
    valueAnimatorLine2Second?.start()
    valueAnimatorLine3Second?.start()
    valueAnimatorAlphaSecond?.start()
  }

  /**
   * The ring center is (w/2, h/2 + dip2px(40)). Blue rests diff left of it and diff below it,
   * green diff right and diff above, so they lie on a diagonal through the center. The current
   * centers are reset to these rest positions so that a frame drawn before the next update is
   * placed correctly.
   */
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    centerBlueXStart = measuredWidth / 2 - diff
    centerBlueYStart = measuredHeight / 2 + DensityUtil.dip2px(context, 40f) + diff
    centerGreenXStart = measuredWidth / 2 + diff
    centerGreenYStart = measuredHeight / 2 + DensityUtil.dip2px(context, 40f) - diff
    centerBlueX = centerBlueXStart
    centerBlueY = centerBlueYStart
    centerGreenX = centerGreenXStart
    centerGreenY = centerGreenYStart
  }


  /**
   * Each drawable is bounded by its current center plus or minus radius. Green is drawn first so
   * that blue overlaps it, and the rings are drawn last, on top of both.
   */
  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    drawableGreen?.setBounds(centerGreenX - radius, centerGreenY - radius, centerGreenX + radius, centerGreenY + radius)
    drawableGreen?.draw(canvas)
    drawableBlue?.setBounds(centerBlueX - radius, centerBlueY - radius, centerBlueX + radius, centerBlueY + radius)
    drawableBlue?.draw(canvas)
    // The alpha is reapplied every frame because alphaValue changes on each alpha update.
    paintLine1?.alpha = alphaValue
    paintLine2?.alpha = alphaValue
    paintLine3?.alpha = alphaValue
    // All three rings share one center, recomputed here from the measured size, so only their
    // radii and paints differ.
    canvas?.drawCircle((measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat() + DensityUtil.dip2px(context, 40f), radiusLine1.toFloat(), paintLine1)
    canvas?.drawCircle((measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat() + DensityUtil.dip2px(context, 40f), radiusLine2.toFloat(), paintLine2)
    canvas?.drawCircle((measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat() + DensityUtil.dip2px(context, 40f), radiusLine3.toFloat(), paintLine3)
  }

  /**
   * Listeners are removed before end(), because end() reports onAnimationEnd, which would
   * otherwise start the other phase again. The line and alpha animators carry only update
   * listeners, so removing those stops their invalidate() calls.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    valueAnimatorDrawableFirst?.removeAllUpdateListeners()
    valueAnimatorDrawableFirst?.removeAllListeners()
    valueAnimatorDrawableFirst?.end()
    valueAnimatorDrawableSecond?.removeAllUpdateListeners()
    valueAnimatorDrawableSecond?.removeAllListeners()
    valueAnimatorDrawableSecond?.end()

    valueAnimatorLine1First?.removeAllUpdateListeners()
    valueAnimatorLine1First?.end()
    valueAnimatorLine2First?.removeAllUpdateListeners()
    valueAnimatorLine2First?.end()
    valueAnimatorLine3First?.removeAllUpdateListeners()
    valueAnimatorLine3First?.end()

    valueAnimatorLine1Second?.removeAllUpdateListeners()
    valueAnimatorLine1Second?.end()
    valueAnimatorLine2Second?.removeAllUpdateListeners()
    valueAnimatorLine2Second?.end()
    valueAnimatorLine3Second?.removeAllUpdateListeners()
    valueAnimatorLine3Second?.end()

    valueAnimatorAlphaFirst?.removeAllUpdateListeners()
    valueAnimatorAlphaFirst?.end()

    valueAnimatorAlphaSecond?.removeAllUpdateListeners()
    valueAnimatorAlphaSecond?.end()
  }
}
