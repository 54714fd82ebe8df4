/*
 * Base for data-series renderers. It owns a paint for points and an anti-aliased paint for lines,
 * and subclasses restyle both for each data set before drawing.
 */
package com.dortevex.jouz.view.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dortevex.jouz.view.chart.ViewSpaceHandler;
import com.dortevex.jouz.view.chart.data.Entry;
import com.dortevex.jouz.view.chart.data.LineDataSet;

import java.util.List;

public abstract class DataRenderer extends BaseRenderer {

    protected Paint mDataPaint;
    protected Paint mLinePaint;

    public DataRenderer(ViewSpaceHandler viewSpaceHandler) {
        super(viewSpaceHandler);
        this.mDataPaint = new Paint();
        this.mLinePaint = new Paint();
        this.mLinePaint.setAntiAlias(true);
    }

    /**
     * In the line implementation, values are drawn as given, so they must already be pixel
     * positions rather than data values.
     */
    public abstract void rendererDataSet(Canvas canvas, LineDataSet lineDataSet, List<Entry> values);
}
