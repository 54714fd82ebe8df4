/*
 * Draws several line data sets over shared X and Y axes with the same pipeline as LineChartView.
 * init() builds the axes, Transformer and renderers on the shared ViewSpaceHandler. onDraw
 * prepares the transformer once, draws axis values, clips to the visible content, and then draws
 * axes, grids and lines. No touch helper is created here, so the base onTouchEvent falls through
 * to View's own handling.
 */
package com.dortevex.jouz.view.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dortevex.jouz.view.chart.components.XAxis;
import com.dortevex.jouz.view.chart.components.YAxis;
import com.dortevex.jouz.view.chart.data.LineChartData;
import com.dortevex.jouz.view.chart.data.LineDataSet;
import com.dortevex.jouz.view.chart.renderer.LineDataRenderer;
import com.dortevex.jouz.view.chart.renderer.XAxisRenderer;
import com.dortevex.jouz.view.chart.renderer.YAxisRenderer;
import com.dortevex.jouz.view.chart.util.Transformer;

public class MutilLineChartView extends BaseChartView<LineChartData> {

    protected XAxis mXAxis;
    protected YAxis mYAxis;

    private XAxisRenderer mXAxisRenderer;
    private YAxisRenderer mYAxisRenderer;
    private LineDataRenderer mLineDataRenderer;

    /**
     * Kept as a field so each draw reuses one rect.
     */
    private RectF mClipRectF; // 裁切区域

    public MutilLineChartView(Context context) {
        super(context);
    }

    public MutilLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MutilLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        mXAxis = new XAxis();
        mYAxis = new YAxis();
        // Must exist before the renderers below, which receive it in their constructors.
        mTransformer = new Transformer(mViewSpaceHandler);

        mXAxisRenderer = new XAxisRenderer(mViewSpaceHandler, mXAxis, mTransformer);
        mYAxisRenderer = new YAxisRenderer(mViewSpaceHandler, mYAxis, mTransformer);
        mLineDataRenderer = new LineDataRenderer(mViewSpaceHandler);

        mClipRectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(mChartData == null) {
            return;
        }

        // Skipped once prepared; refreshData() clears the transformer's origin coordinate when the
        // data changes.
        if(!mTransformer.isPrepared()) {
            mTransformer.prepare(mXAxis.getAxisValueAmount(), mYAxis.getAxisValueAmount()
                    , mChartData.getDataMaxCount()
                    , mChartData.getXMax(), mChartData.getXMin()
                    , mChartData.getYMin(), mChartData.getYMax());
        }

        // 坐标值
        if(mXAxis.isAxisValueEnable()) {
            // Drawn before clipping, so labels outside the visible content are not cut off.
            mXAxisRenderer.rendererAxisValue(canvas);
        }
        if (mYAxis.isAxisValueEnable()) {
            mYAxisRenderer.rendererAxisValue(canvas);
        }

        // 新建图层，进行裁切
        int saveId = canvas.getSaveCount();
        // saveId is read before save(), so restoreToCount can unwind this save and any nested
        // ones.
        canvas.save();
        mClipRectF.set(mViewSpaceHandler.getShowContent());
        canvas.clipRect(mClipRectF);

        // 绘制坐标轴，和网格，还有绘制曲线

        // 1. 坐标轴
        if(mXAxis.isAxisEnable()) {
            mXAxisRenderer.rendererAxis(canvas);
        }
        if (mXAxis.isGridEnable()) {
            mXAxisRenderer.rendererGrid(canvas);
        }
        if(mYAxis.isAxisEnable()) {
            mYAxisRenderer.rendererAxis(canvas);
        }
        if (mYAxis.isGridEnable()) {
            mYAxisRenderer.rendererGrid(canvas);
        }

        // 2.绘制曲线
        for(int i = 0; i < mChartData.getDataSets().size(); i++) {
            // Each data set is mapped to screen coordinates through the transformer and drawn in
            // list order, so later sets paint over earlier ones.
            mLineDataRenderer.rendererDataSet(canvas
                    , mChartData.getDataSets().get(i)
                    , mTransformer.getLineChartDataCoordinate(mChartData.getDataSets().get(i)));
        }

        // Drops the clip set above.
        canvas.restoreToCount(saveId);

    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

}
