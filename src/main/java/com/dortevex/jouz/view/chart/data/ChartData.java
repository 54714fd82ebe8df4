/*
 * Merges several data sets into one overall range: the widest x and y bounds across all sets and
 * the largest entry count. The range is computed in the constructor. The constructor's calcMinMax
 * call also runs any subclass override.
 */
package com.dortevex.jouz.view.chart.data;

import com.dortevex.jouz.view.chart.interfaces.IDataSet;

import java.util.List;

/**
 * 所有图表数据处理总类
 */
public class ChartData<T extends IDataSet<? extends Entry>> {

    protected List<T> mDataSets;
    protected float mYMax = -Float.MAX_VALUE, mYMin = Float.MAX_VALUE, mXMax = -Float.MAX_VALUE, mXMin = Float.MAX_VALUE;
    protected int mDataMaxCount = 0;
    //所有数据集中最大的圆点半径
    protected float mMaxCircleR=Float.MIN_VALUE;

    //初始化数据并计算最值
    public ChartData(List<T> sets) {
        // The list is kept by reference and must not be null, because calcMinMax iterates it right
        // away.
        mDataSets = sets;
        calcMinMax();
    }
    //计算最值
    public void calcMinMax() {
        // Compares against the current fields, so calling again only widens the bounds; an empty
        // list leaves them at their starting values.
        for (T set : mDataSets) {
            if (set.getXMax() > mXMax)
                mXMax = set.getXMax();
            if (set.getXMin() < mXMin)
                mXMin = set.getXMin();
            if (set.getYMax() > mYMax)
                mYMax = set.getYMax();
            if (set.getYMin() < mYMin)
                mYMin = set.getYMin();
            if(set.getDataCount()>mDataMaxCount)
                mDataMaxCount=set.getDataCount();
        }
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public int getDataMaxCount() {
        return mDataMaxCount;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }


}
