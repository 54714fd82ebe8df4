/*
 * Base for a labeled list of chart entries. It tracks the x and y bounds and the entry count. The
 * y bounds are either computed automatically or fixed by the caller.
 */
package com.dortevex.jouz.view.chart.data;

import com.dortevex.jouz.view.chart.interfaces.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据基类
 */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    //自动计算坐标轴最值
    protected boolean mAutoYValue = true;
    protected float mYMax = -Float.MAX_VALUE, mYMin = Float.MAX_VALUE, mXMax = -Float.MAX_VALUE, mXMin = Float.MAX_VALUE;
    protected List<T> mEntrys = null;
    protected int mDataCount;

    private String mLabel;

    public BaseDataSet(List<T> entrys, String label) {
        // Starts the minimum at Float.MAX_VALUE and the maximum at -Float.MAX_VALUE, so any real y
        // value is below the first and above the second.
        this(entrys,label, true, Float.MAX_VALUE, -Float.MAX_VALUE);
    }

    public BaseDataSet(List<T> entrys, String label, float YMin, float YMax) {
        // Fixed y range: autoYValue is false and the given bounds are stored as passed.
        this(entrys, label, false, YMin, YMax);
    }

    public BaseDataSet(List<T> entrys, String label, boolean autoYValue, float yMin, float yMax) {
        this.mAutoYValue = autoYValue;
        this.mYMin = yMin;
        this.mYMax = yMax;
        init(entrys, label);
    }
    //初始化
    private void init(List<T> entrys, String label) {
        mEntrys = entrys;
        mLabel = label;
        // A null list is swapped for an empty one, so getEntrys returns an empty list and the
        // count is 0.
        if (mEntrys == null)
            mEntrys = new ArrayList<>();
        // In this class the count is set only here, from the list size at construction, before
        // calcMinMax runs on the stored list.
        this.mDataCount = mEntrys.size();
        calcMinMax();
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public int getDataCount() {
        return mDataCount;
    }

    public List<T> getEntrys() {
        return mEntrys;
    }


    public boolean isAutoYValue() {
        return mAutoYValue;
    }

    public void setAutoYValue(boolean autoYValue) {
        this.mAutoYValue = autoYValue;
    }
}
