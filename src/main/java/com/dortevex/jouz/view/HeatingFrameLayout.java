/*
 * FrameLayout that paints a light grey half-disc behind its children. The arc's oval is twice the
 * view's height, so only its upper half falls inside the view, and its flat edge lies along the
 * bottom.
 */
package com.dortevex.jouz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HeatingFrameLayout extends FrameLayout {

    private Paint mPaint;
    private RectF rectF;

    public HeatingFrameLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public HeatingFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeatingFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#f4f4f4"));
        rectF = new RectF();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = getWidth();
        rectF.bottom = getHeight() * 2;
        // Sweeping −180° from 0° runs counterclockwise over the top half; useCenter true closes it
        // into a filled wedge.
        canvas.drawArc(rectF,0,-180,true,mPaint);
        // Runs after the arc so the children are drawn over it.
        super.dispatchDraw(canvas);
    }
}
