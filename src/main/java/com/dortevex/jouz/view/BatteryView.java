/*
 * Battery gauge that stretches a battery drawable over the whole view and then fills a bar inside
 * it whose length follows currentProgress, a percentage that setCurrentProgress clamps to 0–100
 * before asking for a redraw.
 */
package com.dortevex.jouz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dortevex.jouz.R;
import com.dortevex.utils.DensityUtil;

public class BatteryView extends View {

    private static final String TAG = "BatteryView";
    private Drawable batteryBg;
    private Paint mPaint;
    /**
     * Shown until setCurrentProgress is first called.
     */
    private int currentProgress = 80;
    private RectF rectBg;

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context) {
        this(context, null);

    }

    private void init(Context context) {
        batteryBg = context.getResources().getDrawable(R.drawable.home_icon_battery);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        rectBg = new RectF();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画(带动态范围)背景图
        batteryBg.setBounds(0, 0, getWidth(), getHeight());
        batteryBg.draw(canvas);

        //画动态
        mPaint.setColor(currentProgress > 30 ? Color.BLACK : Color.RED);
        rectBg.left = DensityUtil.dip2px(getContext(), 2f);
        // Bar length is (width − 7dp) × progress / 100, starting 2dp from the left edge; at 50 it
        // covers half that span, and at 0 it has no width.
        rectBg.right = rectBg.left
                + (getWidth() - DensityUtil.dip2px(getContext(), 7f)) / 10f * currentProgress / 10f;
        rectBg.top = DensityUtil.dip2px(getContext(), 2f);
        rectBg.bottom = getHeight() - DensityUtil.dip2px(getContext(), 2f);
        canvas.drawRect(rectBg, mPaint);


    }

    public void setCurrentProgress(int currentProgress) {
        // Out-of-range input is clamped, e.g. 150 draws as 100 and −5 as 0.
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
