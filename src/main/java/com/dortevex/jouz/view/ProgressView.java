/*
 * Circular progress ring that draws a full grey track and, for non-zero progress, a gradient arc
 * from twelve o'clock sweeping clockwise in proportion to currentProgress. It also draws the value
 * as centred text such as "42%". setCurrentProgress clamps the value to 0–100 and triggers the
 * redraw.
 */
package com.dortevex.jouz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dortevex.jouz.R;
import com.dortevex.utils.DensityUtil;

public class ProgressView extends View {

    private Paint mPaint;
    private Paint mTextPaint;
    private int currentProgress;
    private RectF rectBg;
    private int[] sectionColors;//色带组
    private float top;
    private float bottom;

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context) {
        this(context, null);

    }

    private void init(Context context) {
        sectionColors = new int[]{getResources().getColor(R.color.bt_normal_start),getResources().getColor(R.color.bt_normal_end)};

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // The stroke is 6dp with round caps; onDraw insets the oval by 3dp, half the stroke, so
        // the ring stays inside the view.
        mPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 6));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(getResources().getColor(R.color.c2));
        mTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.t2));
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Font metrics are measured once here. top is negative (above the baseline) and bottom is
        // positive; onDraw uses both to centre the label.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        top = fm.top;
        bottom = fm.bottom;

        rectBg = new RectF();
    }

    /**
     * 3.6 degrees per percent, so 25% sweeps 90°.
     */
    private static final float ANGEL_UNIT = 360f / 100;
    private LinearGradient shader;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rectBg.left=DensityUtil.dip2px(getContext(), 3);
        rectBg.right=getWidth() - DensityUtil.dip2px(getContext(), 3);
        rectBg.top=DensityUtil.dip2px(getContext(), 3);
        rectBg.bottom=getHeight() - DensityUtil.dip2px(getContext(), 3);

        //画背景
        mPaint.setShader(null);
        mPaint.setColor(getResources().getColor(R.color.c7));
        canvas.drawArc(rectBg, 0, 360, false, mPaint);
        if (currentProgress != 0) {
            float angel = currentProgress * ANGEL_UNIT;

            // Built once, from the width at the first draw: a vertical gradient from the start
            // colour at the top to the end colour at the bottom.
            if (shader == null) {
                shader = new LinearGradient(getWidth() / 2, 0, getWidth() / 2, getHeight(), sectionColors, null, Shader.TileMode.MIRROR);
            }
            mPaint.setShader(shader);
            canvas.drawArc(rectBg, -90, angel, false, mPaint);
        }

        // Offsetting by −(top + bottom)/2 puts the text's vertical middle on the ring's centre;
        // e.g. top −30 and bottom 8 give a baseline at centerY + 11.
        int baseY = (int) (rectBg.centerY() - top / 2 - bottom / 2);
        canvas.drawText(currentProgress + "%", rectBg.centerX(), baseY, mTextPaint);

    }


    public void setCurrentProgress(int currentProgress) {
        if (currentProgress < 0) {
            currentProgress = 0;
        } else if (currentProgress > 100) {
            currentProgress = 100;
        }
        this.currentProgress = currentProgress;
        invalidate();
    }

    public int getCurrentProgress() {
        return currentProgress;
    }
}
