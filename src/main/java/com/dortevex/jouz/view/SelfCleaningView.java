/*
 * Draws a progress ring. onDraw insets a rectangle inside the view, turns currentProgress into a
 * sweep angle using the per-unit angle derived from max, and strokes a round-capped gradient arc.
 * setCurrentProgress stores the value and requests a redraw, while setMax changes only the angle
 * unit used by the next draw.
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

public class SelfCleaningView extends View {

    private Paint mPaint;

    /**
     * Declared before ANGEL_UNIT, so that field's initializer sees 600 and gives 0.6 degrees per
     * unit.
     */
    private int max = 600;

    private RectF rectBg;

    private int[] sectionColors;

    private float ANGEL_UNIT = 360.0F / max;

    private int currentProgress;

    private LinearGradient shader;

    public SelfCleaningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }


    public SelfCleaningView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelfCleaningView(Context context) {
        this(context, null);
    }

    private void init(final Context context) {

        sectionColors = new int[]{
                getResources().getColor(R.color.bt_normal_start),
                getResources().getColor(R.color.bt_normal_end)};


        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 6.0F));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        rectBg = new RectF();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The 3 dp inset is half the 6 dp stroke, which keeps the centered stroke from being
        // clipped at the view edges.
        rectBg.left = DensityUtil.dip2px(getContext(), 3.0F);
        rectBg.right = getWidth() - DensityUtil.dip2px(getContext(), 3.0F);
        rectBg.top = DensityUtil.dip2px(getContext(), 3.0F);
        rectBg.bottom = getHeight() - DensityUtil.dip2px(getContext(), 3.0F);

        if (currentProgress == 0) return;


        float rateProgress=(float) currentProgress ;
        // With the default max, progress 150 gives 150 × 0.6 = 90 degrees, a quarter ring.
        float MonthSweep = rateProgress * ANGEL_UNIT;


        Shader shader = null;


        // The top-to-bottom gradient is built from the view size at the first non-zero draw and
        // reused afterwards.
        if (this.shader==null){
            shader = new LinearGradient(getWidth() / 2, 0, getWidth() / 2, getHeight(), sectionColors, null, Shader.TileMode.MIRROR);
            this.shader=(LinearGradient) shader;
        }else{
            shader=this.shader;
        }
        mPaint.setShader(shader);



        // -90 starts the arc at twelve o'clock, and positive sweeps run clockwise.
        canvas.drawArc(rectBg, -90, MonthSweep, false, mPaint);


    }


    public void setCurrentProgress(int progress) {
        this.currentProgress = progress;
        invalidate();
    }

    public int getCurrentProgress(){
        return this.currentProgress;
    }


    public void setMax(int max) {
        this.max = max;
        this.ANGEL_UNIT = 360.0F / max;
    }
}
