package com.dortevex.jouz.view.chart.data;

import java.util.List;

/**
 * A data set whose value range is computed from its entries; given Y bounds are kept unless auto.
 */
public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    public DataSet(List<T> entrys, String label) {
        super(entrys, label);
    }

    public DataSet(List<T> entrys, String label, float yMin, float yMax) {
        super(entrys, label, yMin, yMax);
    }

    @Override
    public void calcMinMax() {
        if (mEntrys == null) {
            return;
        }
        for (T entry : mEntrys) {
            if (entry.getX() < mXMin) mXMin = entry.getX();
            if (entry.getX() > mXMax) mXMax = entry.getX();
            if (mAutoYValue) {
                if (entry.getY() < mYMin) mYMin = entry.getY();
                if (entry.getY() > mYMax) mYMax = entry.getY();
            }
        }
    }
}
