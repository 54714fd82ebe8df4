/*
 * Shared base for axis drawing. It holds the axis settings, a coordinate transformer and four
 * paints. Each base render method only loads colour and width or text size from the axis into the
 * matching paint, so subclasses call super first and then draw with that paint. Text measuring
 * uses the value paint, so results depend on the text size set by the most recent
 * rendererAxisValue call.
 */
package com.dortevex.jouz.view.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dortevex.jouz.view.chart.ViewSpaceHandler;
import com.dortevex.jouz.view.chart.components.BaseAxis;
import com.dortevex.jouz.view.chart.util.Transformer;

public abstract class AxisRenderer extends BaseRenderer {
    protected BaseAxis mAxis;
    protected Transformer mTransformer;

    protected Paint mAxisLinePaint;
    protected Paint mGridPaint;
    protected Paint mLimitPaint;
    protected Paint mAxisValuePaint;

    public AxisRenderer(ViewSpaceHandler viewSpaceHandler, BaseAxis mAxis, Transformer transformer) {
        super(viewSpaceHandler);
        this.mAxis = mAxis;
        this.mTransformer = transformer;
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mGridPaint = new Paint();
        mGridPaint.setStyle(Paint.Style.STROKE);
        // The limit paint's colour is set only here, so later changes to the axis limit colour do
        // not reach it.
        mLimitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitPaint.setColor(this.mAxis.getLimitColor());
        mLimitPaint.setStyle(Paint.Style.STROKE);
        mAxisValuePaint = new Paint();
    }


    /**
     * Only configures the grid paint; subclasses draw the grid lines after calling this.
     */
    public void rendererGrid(Canvas canvas) {
        mGridPaint.setColor(mAxis.getGridColor());
        mGridPaint.setStrokeWidth(mAxis.getGridWidth());
    }

    public void rendererAxis(Canvas canvas) {
        mAxisLinePaint.setColor(mAxis.getAxisColor());
        mAxisLinePaint.setStrokeWidth(mAxis.getAxisWidth());
    }

    public void rendererAxisValue(Canvas canvas) {
        mAxisValuePaint.setColor(mAxis.getAxisValueColor());
        mAxisValuePaint.setTextSize(mAxis.getAxisValueSize());
    }

    /**
     * Formats the value through the axis formatter, then measures the resulting label.
     */
    public void getTextDim(Rect rect,float value) {
        getTextDim(rect,mAxis.getValueFormatter().getFormattedValue(value));
    }

    /**
     * Writes the text's bounding box into rect, reusing the caller's Rect rather than allocating
     * one; text must not be null.
     */
    public void getTextDim(Rect rect, String text) {
        mAxisValuePaint.getTextBounds(text, 0, text.length(), rect);
    }
}
