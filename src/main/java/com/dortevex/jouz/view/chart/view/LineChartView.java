/*
 * Line chart view that adds X and Y axes to BaseChartView. init() wires the axes, a Transformer
 * and three renderers to the shared ViewSpaceHandler and installs a LineChartTouchHelper. onDraw
 * prepares the transformer once, draws axis values unclipped, then clips to the visible content
 * and draws axes, grids and every data set's line in that order.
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
import com.dortevex.jouz.view.chart.touchhelp.LineChartTouchHelper;
import com.dortevex.jouz.view.chart.util.Transformer;

/**
 * 包含 XAxis YAxis
 */

public class LineChartView extends BaseChartView<LineChartData> {

    protected XAxis mXAxis;
    protected YAxis mYAxis;

    private XAxisRenderer mXAxisRenderer;
    private YAxisRenderer mYAxisRenderer;
    private LineDataRenderer mLineDataRenderer;

    /**
     * Reused on each draw, so onDraw allocates no rect.
     */
    private RectF mClipRectF; // 裁切区域

    public LineChartView(Context context) {
        super(context);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        // 坐标轴
        mXAxis = new XAxis();
        mYAxis = new YAxis();
        // Created here because the base class leaves mTransformer unset, while refreshData() and
        // onDraw dereference it.
        mTransformer = new Transformer(mViewSpaceHandler);

        mXAxisRenderer = new XAxisRenderer(mViewSpaceHandler, mXAxis, mTransformer);
        mYAxisRenderer = new YAxisRenderer(mViewSpaceHandler, mYAxis, mTransformer);
        mLineDataRenderer = new LineDataRenderer(mViewSpaceHandler);
        // 设置图表触摸处理相关内容
        mChartTouchHelper = new LineChartTouchHelper(this);

        mClipRectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(mChartData == null) {
            return;
        }

        // Preparation runs only while the transformer reports unprepared, using the axis value
        // counts, the largest data-set size and the data bounds; the X bounds are passed max then
        // min, the Y bounds min then max.
        if(!mTransformer.isPrepared()) {
            // 当前可见Y轴等数据范围
            mTransformer.prepare(mXAxis.getAxisValueAmount(), mYAxis.getAxisValueAmount()
                    , mChartData.getDataMaxCount()
                    , mChartData.getXMax(), mChartData.getXMin()
                    , mChartData.getYMin(), mChartData.getYMax());
        }

        // 坐标值在裁切之前绘制
        if(mXAxis.isAxisValueEnable()) {
            // Axis values are drawn before the clip, so labels placed outside the visible content
            // area still appear.
            mXAxisRenderer.rendererAxisValue(canvas);// 坐标值
        }
        if (mYAxis.isAxisValueEnable()) {
            mYAxisRenderer.rendererAxisValue(canvas);
        }

        // 新建图层，进行裁切
        int saveId = canvas.getSaveCount();
        // saveId is read before save(), so restoreToCount below unwinds this save, the clip, and
        // any saves a renderer leaves open.
        canvas.save();
        mClipRectF.set(mViewSpaceHandler.getShowContent());
        canvas.clipRect(mClipRectF);

        // 绘制坐标轴，和网格，还有绘制曲线

        // 1. 坐标轴
        if(mXAxis.isAxisEnable()) {
            // Axes and grids are drawn before the lines, so lines paint over them.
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
            // Screen coordinates for each data set are recomputed by the transformer on every
            // draw.
            mLineDataRenderer.rendererDataSet(canvas
                    , mChartData.getDataSets().get(i)
                    , mTransformer.getLineChartDataCoordinate(mChartData.getDataSets().get(i)));
        }

        // Removes the clip so nothing drawn after this method is limited to the content area.
        canvas.restoreToCount(saveId);
    }

    ///////////////////////////////////////////////////////////////////////////
    // getter && setter
    ///////////////////////////////////////////////////////////////////////////

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }


}
