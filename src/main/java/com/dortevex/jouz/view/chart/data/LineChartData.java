/*
 * Line chart data that also records the largest dot radius among its sets, which getMaxCircleR
 * returns.
 */
package com.dortevex.jouz.view.chart.data;

import java.util.List;

public class LineChartData extends ChartData<LineDataSet> {
    public LineChartData(List<LineDataSet> sets) {
        super(sets);
    }


    @Override
    public void calcMinMax() {

        // Runs the shared bound calculation first, then scans each set's radius.
        super.calcMinMax();

        for (LineDataSet set : mDataSets) {
            if (set.getCircleR()  >mMaxCircleR) {
                mMaxCircleR = set.getCircleR();
            }
        }
    }

    public float getMaxCircleR() {
        return mMaxCircleR;
    }

}
