/*
 * Shared styling settings for a chart axis: colors, stroke widths, label size and gap, visibility
 * switches for the axis line, grid and labels, a label count, and a value formatter. Each setting
 * is a plain field with a getter and setter and no checks. The exception is the label count, which
 * is clamped to at least two. Subclasses decide which formatter to return when none has been set.
 */
package com.dortevex.jouz.view.chart.components;

import android.graphics.Color;

import com.dortevex.jouz.view.chart.interfaces.IValueFormatter;

public abstract class BaseAxis {

    //轴值的格式化器
    protected IValueFormatter mValueFormatter;

    public BaseAxis() {
    }

    /**
     * 轴值与轴之间的间隔
     */
    private float mAxisValueWithAxisSpace = 20;

    public float getAxisValueWithAxisSpace() {
        return mAxisValueWithAxisSpace;
    }

    public void setAxisValueWithAxisSpace(float axisValueWithAxisSpace) {
        this.mAxisValueWithAxisSpace = axisValueWithAxisSpace;
    }

    //轴的颜色
    private int mAxisColor = Color.BLACK;

    public int getAxisColor() {
        return mAxisColor;
    }

    public void setAxisColor(int color) {
        this.mAxisColor = color;
    }

    //轴值的主题色
    private int mAxisValueColor = Color.BLACK;

    public int getAxisValueColor() {
        return mAxisValueColor;
    }

    public void setAxisValueColor(int color) {
        this.mAxisValueColor = color;
    }

    //轴值的字体大小
    private float mAxisValueSize = 18;

    public float getAxisValueSize() {
        return mAxisValueSize;
    }

    public void setAxisValueSize(float axisValueSize) {
        this.mAxisValueSize = axisValueSize;
    }

    //网格线颜色
    private int mGridColor = Color.GRAY;

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int mGridColor) {
        this.mGridColor = mGridColor;
    }

    //网格线额外颜色
    private int mLimitColor = Color.BLACK;

    public int getLimitColor() {
        return mLimitColor;
    }

    public void setLimitColor(int limitColor) {
        this.mLimitColor = limitColor;
    }

    //显示网格
    private boolean mGridEnable = true;

    public boolean isGridEnable() {
        return mGridEnable;
    }

    public void setGridEnable(boolean mGridEnable) {
        this.mGridEnable = mGridEnable;
    }

    //显示轴
    private boolean mAxisEnable = true;

    public boolean isAxisEnable() {
        return mAxisEnable;
    }

    public void setAxisEnable(boolean mAxisEnable) {
        this.mAxisEnable = mAxisEnable;
    }

    //轴宽度
    private float mAxisWidth = 1;

    public float getAxisWidth() {
        return mAxisWidth;
    }

    public void setAxisWidth(float mAxisWidth) {
        this.mAxisWidth = mAxisWidth;
    }

    //网格宽度
    private float mGridWidth = 1;

    public float getGridWidth() {
        return mGridWidth;
    }

    public void setGridWidth(float mGridWidth) {
        this.mGridWidth = mGridWidth;
    }

    //轴极限宽度
    private float mLimitWidth = 1;

    public float getLimitWidth() {
        return mLimitWidth;
    }

    public void setLimitWidth(float mLimitWidth) {
        this.mLimitWidth = mLimitWidth;
    }

    //显示轴值
    private boolean mAxisValueEnable = true;

    public void setAxisValueEnable(boolean b) {
        this.mAxisValueEnable = b;
    }

    public boolean isAxisValueEnable() {
        return mAxisValueEnable;
    }

    //设置value输出格式
    public void setValueFormatter(IValueFormatter v) {
        this.mValueFormatter = v;
    }

    /**
     * Subclasses supply the formatter actually used; XAxis and YAxis return a default one when
     * none has been set.
     */
    public abstract IValueFormatter getValueFormatter();

    /**
     * Starts at 2, which is also the lowest value setAxisValueAmount will keep.
     */
    private int mAxisValueAmount = 2;

    // 获取轴的值的数量
    public int getAxisValueAmount() {
        return mAxisValueAmount;
    }

    //设置轴值的数量
    public void setAxisValueAmount(int a) {
        mAxisValueAmount = a;
        // Any request under 2, including zero or negative numbers, ends up stored as 2; for
        // example, setAxisValueAmount(1) leaves the amount at 2.
        if (a < 2)
            mAxisValueAmount = 2;

    }
}
