/*
 * Styling for one line series on top of its entries: dot radius and color, line color and width,
 * an end color, shadow colors with an on/off switch, and whether points are joined straight or by
 * a Bézier curve. LineChartData reads the dot radius to find the largest one, and containPoint
 * uses it to size a touch area around a drawn dot.
 */
package com.dortevex.jouz.view.chart.data;

import android.graphics.Color;
import android.graphics.RectF;
import android.support.annotation.ColorInt;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    //小圆点的半径
    private float mCircleR = 10;
    //小圆点的颜色
    private int mCircleColor = Color.BLACK;
    //线条颜色
    @ColorInt
    private int mLineColor = Color.BLUE;
    //渐变线条颜色
    @ColorInt
    private int mEndLineColor = Color.BLUE;
    //阴影部分线条颜色
    @ColorInt
    private int mLineShadowColor = Color.BLUE;
    @ColorInt
    private int mLineEndShadowColor = Color.BLUE;
    /**
     * Off by default; this class only stores and returns it.
     */
    private boolean mShowShadowable = false;
    //线条宽度
    private float mLineWidth = 2;
    //线条模式
    private Mode mLineMode = Mode.LINEAR;

    //构造函数，设置点的数据集合
    public LineDataSet(List<Entry> entrys, String label) {
        super(entrys, label);
    }

    public LineDataSet(List<Entry> entrys, String label, float YMin, float YMax) {
        super(entrys, label, YMin, YMax);
    }

    public void setCircleR(float circleR) {
        mCircleR = circleR;
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
    }

    public void setLineColor(int lineColor) {
        mLineColor = lineColor;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getCircleR() {
        return mCircleR;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    //线条模式枚举
    public enum Mode {
        //两点之间线性关系
        LINEAR,
        //平行Y轴贝塞尔曲线(LineChart用途)
        HORIZONTAL_BEZIER
    }

    public Mode getLineMode() {
        return mLineMode;
    }

    /**
     * 指明该曲线是线性的还是贝塞尔曲线(默认为线性的)
     *
     * @param lineMode 默认为LINEAR
     */
    public void setLineMode(Mode lineMode) {
        mLineMode = lineMode;
    }

    public int getEndLineColor() {
        return mEndLineColor;
    }

    public void setEndLineColor(int endLineColor) {
        mEndLineColor = endLineColor;
    }

    public int getLineShadowColor() {
        return mLineShadowColor;
    }

    public void setLineShadowColor(int lineShadowColor) {
        this.mLineShadowColor = lineShadowColor;
    }

    public int getLineEndShadowColor() {
        return mLineEndShadowColor;
    }

    public void setLineEndShadowColor(int endShadowColor) {
        this.mLineEndShadowColor = endShadowColor;
    }

    public void setShowShadowable(boolean showShadowable) {
        this.mShowShadowable = showShadowable;
    }

    public boolean getShowShadowable() {
        return mShowShadowable;
    }

    /**
     * 判断坐标对应的点是否在这条集合类型的点上
     */
    public boolean containPoint(float x, float y, float p_x, float p_y) {
        // The hit box is a square centred on the dot's screen position, reaching the radius plus
        // 30 pixels in each direction. Example: a radius of 10 at (100, 100) gives a box from 60
        // to 140 on both axes, so a touch at (135, 70) counts and one at (145, 100) does not. A
        // new RectF is allocated on every call.
        RectF r = new RectF(x - mCircleR - 30, y - mCircleR - 30, x + mCircleR + 30, y +
                mCircleR + 30);
        return r.contains(p_x, p_y);
    }
}
