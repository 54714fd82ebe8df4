/*
 * Contract for a set of chart entries that reports its entry count and its x and y value ranges.
 */
package com.dortevex.jouz.view.chart.interfaces;

import com.dortevex.jouz.view.chart.data.Entry;

public interface IDataSet<T extends Entry> {
    void calcMinMax();
    int getDataCount();
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
}
